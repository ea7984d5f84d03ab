/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventOut of type SFRotation.
 */
package vrml.external.field;

public class EventOutSFRotation extends EventOut {
}
