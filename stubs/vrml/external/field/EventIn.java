/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): an eventIn, which keeps the last value sent to it.
 */
package vrml.external.field;

public class EventIn {
	/** The last value sent to this eventIn, or null before the first. */
	protected Object value;
}
