/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type SFNode.
 */
package vrml.external.field;

import vrml.external.Node;

public class EventInSFNode extends EventIn {
	public void setValue(Node node) {
		value = node;
	}
}
