/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type MFNode.
 */
package vrml.external.field;

import vrml.external.Node;

public class EventInMFNode extends EventIn {
	public void setValue(Node[] nodes) {
		value = nodes.clone();
	}
}
