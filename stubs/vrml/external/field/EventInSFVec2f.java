/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventIn of type SFVec2f.
 */
package vrml.external.field;

public class EventInSFVec2f extends EventIn {
}
