/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventOut of type SFColor.
 */
package vrml.external.field;

public class EventOutSFColor extends EventOut {
}
