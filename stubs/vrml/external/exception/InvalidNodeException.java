/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the exception of that name, unchecked.
 */
package vrml.external.exception;

public class InvalidNodeException extends RuntimeException {
	public InvalidNodeException(String message) {
		super(message);
	}
}
