/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): the eventOut of type SFTime, such as a TouchSensor's touchTime or a TimeSensor's time.
 */
package vrml.external.field;

public class EventOutSFTime extends EventOut {
	private volatile double value;

	public double getValue() {
		return value;
	}

	/** What the browser does when the sensor fires: time becomes the value and goes to the observers. */
	public void sendEvent(double time) {
		value = time;
		send(time);
	}
}
