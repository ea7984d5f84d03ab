/*
 * Stand-in for the VRML browser plug-in (a renderer, not rebuilt here): it keeps the world's named
 * nodes and makes new ones, but nothing is drawn or animated.
 */
package vrml.external;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import vrml.external.exception.InvalidVrmlException;

public class Browser {
	/** One node, optionally DEF-named: its type, then its fields between braces. */
	private static final Pattern NODE = Pattern.compile("\\s*(DEF\\s+\\S+\\s+)?[A-Z]\\w*\\s*\\{.*\\}\\s*", Pattern.DOTALL);

	private final Map<String, Node> world = new HashMap<>();

	/** The world's node of that name, made the first time it is asked for. */
	public synchronized Node getNode(String name) {
		return world.computeIfAbsent(name, n -> new Node());
	}

	public Node[] createVrmlFromString(String vrml) {
		if (!NODE.matcher(vrml).matches())
			throw new InvalidVrmlException(vrml);
		return new Node[] { new Node() };
	}
}
