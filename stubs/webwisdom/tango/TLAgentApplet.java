/*
 * Stand-in for the Tango collaboration client library (its server is not rebuilt here): the
 * applet on whose behalf an agent joins the session. The stand-in's session needs nothing of it.
 */
package webwisdom.tango;

import java.applet.Applet;

public class TLAgentApplet {
	public TLAgentApplet(Applet applet) {
	}
}
