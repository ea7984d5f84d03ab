/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the exception of that name, unchecked.
 */
package vrml.external.exception;

public class InvalidVrmlException extends RuntimeException {
	public InvalidVrmlException(String message) {
		super(message);
	}
}
