/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the exception of that name, unchecked.
 */
package vrml.external.exception;

public class InvalidEventInException extends RuntimeException {
	public InvalidEventInException(String message) {
		super(message);
	}
}
