/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventOut of type SFVec3f.
 */
package vrml.external.field;

public class EventOutSFVec3f extends EventOut {
}
