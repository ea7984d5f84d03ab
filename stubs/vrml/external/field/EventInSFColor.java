/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type SFColor.
 */
package vrml.external.field;

public class EventInSFColor extends EventIn {
	public void setValue(float[] color) {
		value = color.clone();
	}
}
