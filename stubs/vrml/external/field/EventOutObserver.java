/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the interface through which an eventOut calls the code advised on it.
 */
package vrml.external.field;

public interface EventOutObserver {
	void callback(EventOut eventOut, double time, Object userData);
}
