/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type MFVec3f.
 */
package vrml.external.field;

public class EventInMFVec3f extends EventIn {
	public void setValue(float[][] vectors) {
		value = vectors.clone();
	}
}
