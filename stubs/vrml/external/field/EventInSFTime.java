/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type SFTime.
 */
package vrml.external.field;

public class EventInSFTime extends EventIn {
	public void setValue(double time) {
		value = time;
	}
}
