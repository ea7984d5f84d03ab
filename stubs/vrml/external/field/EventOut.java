/*
 * Stand-in for the VRML browser plug-in's External Authoring Interface (a renderer, not rebuilt
 * here): an eventOut, which calls the observers advised on it when it sends an event.
 */
package vrml.external.field;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventOut {
	private record Advice(EventOutObserver observer, Object userData) {
	}

	private final List<Advice> advised = new CopyOnWriteArrayList<>();

	public void advise(EventOutObserver observer, Object userData) {
		advised.add(new Advice(observer, userData));
	}

	/** Calls each observer; what one throws is printed, as the plug-in does, and the rest still hear. */
	protected void send(double time) {
		for (Advice advice : advised)
			try {
				advice.observer().callback(this, time, advice.userData());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
	}
}
