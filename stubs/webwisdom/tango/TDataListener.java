/*
 * Stand-in for the Tango collaboration client library (its server is not rebuilt here): what
 * receives the data that the other participants send.
 */
package webwisdom.tango;

public interface TDataListener {
	void receive(byte[] data);
}
