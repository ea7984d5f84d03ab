/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type SFRotation.
 */
package vrml.external.field;

public class EventInSFRotation extends EventIn {
	public void setValue(float[] rotation) {
		value = rotation.clone();
	}
}
