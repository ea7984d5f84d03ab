/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type SFVec3f.
 */
package vrml.external.field;

public class EventInSFVec3f extends EventIn {
	public void setValue(float[] vector) {
		value = vector.clone();
	}
}
