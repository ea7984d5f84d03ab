/*
 * Stand-in for a node of the VRML browser plug-in's world (a renderer, not rebuilt here): it holds
 * its fields, one object for each name, typed as in VRML 97.
 */
package vrml.external;

import java.util.HashMap;
import java.util.Map;

import vrml.external.exception.InvalidEventInException;
import vrml.external.exception.InvalidEventOutException;
import vrml.external.field.EventIn;
import vrml.external.field.EventInMFNode;
import vrml.external.field.EventInMFVec3f;
import vrml.external.field.EventInSFColor;
import vrml.external.field.EventInSFNode;
import vrml.external.field.EventInSFRotation;
import vrml.external.field.EventInSFTime;
import vrml.external.field.EventInSFVec3f;
import vrml.external.field.EventOut;
import vrml.external.field.EventOutSFColor;
import vrml.external.field.EventOutSFRotation;
import vrml.external.field.EventOutSFTime;
import vrml.external.field.EventOutSFVec3f;

/**
 * Keeps one field object per name, made on first request. Here any node accepts every listed name
 * whatever its type, unlike a VRML browser, which offers only the fields of the node's own type.
 */
public class Node {
	private final Map<String, EventIn> eventIns = new HashMap<>();
	private final Map<String, EventOut> eventOuts = new HashMap<>();

	public synchronized EventIn getEventIn(String name) {
		return eventIns.computeIfAbsent(name, n -> switch (n) {
			case "addChildren" -> new EventInMFNode();
			case "appearance", "material", "geometry" -> new EventInSFNode();
			case "rotation" -> new EventInSFRotation();
			case "scale", "translation" -> new EventInSFVec3f();
			case "diffuseColor", "specularColor" -> new EventInSFColor();
			case "keyValue" -> new EventInMFVec3f();
			case "startTime" -> new EventInSFTime();
			default -> throw new InvalidEventInException(n);
		});
	}

	public synchronized EventOut getEventOut(String name) {
		return eventOuts.computeIfAbsent(name, n -> switch (n) {
			case "rotation" -> new EventOutSFRotation();
			case "scale", "translation" -> new EventOutSFVec3f();
			case "diffuseColor" -> new EventOutSFColor();
			case "touchTime", "time" -> new EventOutSFTime();
			default -> throw new InvalidEventOutException(n);
		});
	}
}
