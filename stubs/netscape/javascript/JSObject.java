/*
 * Stand-in for the web browser's LiveConnect and the script of the page that holds the applet (a
 * browser, not rebuilt here). Each applet's page has a window whose document embeds one VRML
 * browser stand-in, and a script with the one function that a Tango page gives the applet.
 */
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import vrml.external.Browser;

import webwisdom.tango.TAgent;
import webwisdom.tango.TLAgentApplet;
import webwisdom.tango.TangoException;

public class JSObject {
	/** Tango's channel that the page's script opens for the applet. */
	private static final int CHANNEL = 70;

	private static final Map<Applet, JSObject> windows = new WeakHashMap<>();

	private final Map<String, Object> members = new HashMap<>();
	private final Object[] slots;

	private JSObject(Object... slots) {
		this.slots = slots;
	}

	/** The window of the applet's page. */
	public static JSObject getWindow(Applet applet) {
		synchronized (windows) {
			return windows.computeIfAbsent(applet, a -> {
				JSObject document = new JSObject();
				document.members.put("embeds", new JSObject(new Browser()));
				JSObject window = new JSObject();
				window.members.put("document", document);
				return window;
			});
		}
	}

	public Object getMember(String name) {
		return members.get(name);
	}

	public Object getSlot(int index) {
		return slots[index];
	}

	/**
	 * Calls a function of the page's script. appletReadyJS(applet) joins the page to the Tango
	 * session and hands its agent to the applet through initTangoJS, called by name as JavaScript
	 * calls an applet.
	 */
	public Object call(String function, Object[] args) {
		if (!function.equals("appletReadyJS"))
			throw new IllegalArgumentException(function + " is not a function of the page");
		Applet applet = (Applet) args[0];
		try {
			TAgent agent = new TAgent(new TLAgentApplet(applet));
			return applet.getClass().getMethod("initTangoJS", TAgent.class, Number.class, Number.class)
					.invoke(applet, agent, CHANNEL, agent.isMaster() ? 0 : 1);
		} catch (TangoException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
