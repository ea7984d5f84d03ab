/*
 * Stand-in for the Tango collaboration client library (its server is not rebuilt here): what is
 * told of the session's changes.
 */
package webwisdom.tango;

public interface TControlListener {
	void masterChanged(boolean master, String masterName);

	void participantJoined(String name);

	void participantLeft(String name);

	void audioRequested(boolean requested);
}
