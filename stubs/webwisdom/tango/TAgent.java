/*
 * Stand-in for the Tango collaboration server and its client library (a server, not rebuilt
 * here): one session for the whole JVM. The agent that joined first and is still there is the
 * master; data sent by one agent reaches the data listeners of every other agent, in the order
 * sent, on a thread of the receiving agent; control listeners hear of joins, leaves and a new
 * master the same way.
 */
package webwisdom.tango;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public class TAgent {
	private static final List<TAgent> session = new ArrayList<>();
	private static int joins;

	private final String userName;
	private final ExecutorService inbox;
	private final List<TDataListener> dataListeners = new CopyOnWriteArrayList<>();
	private final List<TControlListener> controlListeners = new CopyOnWriteArrayList<>();

	/** Joins the session. */
	public TAgent(TLAgentApplet applet) throws TangoException {
		synchronized (session) {
			userName = "user" + ++joins;
			inbox = Executors.newSingleThreadExecutor(task -> {
				Thread thread = new Thread(task, "Tango " + userName);
				thread.setDaemon(true);
				return thread;
			});
			tellOthers((other, listener) -> listener.participantJoined(userName));
			session.add(this);
		}
	}

	public boolean isMaster() {
		synchronized (session) {
			return !session.isEmpty() && session.get(0) == this;
		}
	}

	public String getUserName() {
		return userName;
	}

	public void send(byte[] data) {
		synchronized (session) {
			for (TAgent other : session)
				if (other != this)
					other.inbox.execute(() -> other.dataListeners.forEach(listener -> listener.receive(data)));
		}
	}

	/** Leaves the session; the next agent in the order of joining becomes master if this one was. */
	public void exit() {
		synchronized (session) {
			boolean wasMaster = isMaster();
			session.remove(this);
			tellOthers((other, listener) -> listener.participantLeft(userName));
			if (wasMaster && !session.isEmpty()) {
				TAgent master = session.get(0);
				tellOthers((other, listener) -> listener.masterChanged(other == master, master.userName));
			}
		}
		inbox.shutdown();
	}

	/** Hands an event to the control listeners of every other agent, on that agent's thread. */
	private void tellOthers(BiConsumer<TAgent, TControlListener> event) {
		for (TAgent other : session)
			if (other != this)
				other.inbox.execute(() -> other.controlListeners.forEach(listener -> event.accept(other, listener)));
	}

	public void addTDataListener(TDataListener listener) {
		dataListeners.add(listener);
	}

	public void removeTDataListener(TDataListener listener) {
		dataListeners.remove(listener);
	}

	public void addTControlListener(TControlListener listener) {
		controlListeners.add(listener);
	}

	public void removeTControlListener(TControlListener listener) {
		controlListeners.remove(listener);
	}
}
