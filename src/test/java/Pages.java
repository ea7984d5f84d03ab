/*
 * Base class for the tests: it opens ChessPage pages and remembers them, touches targets, reads
 * the applet's output text, polls conditions, and presses buttons of the colour dialog. Every page
 * opened through open is closed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;

/** Opens pages as the browser stand-in does, touches them and reads what their applets show. */
abstract class Pages {
	private final List<ChessPage> open = new ArrayList<>();

	ChessPage open(String mode) {
		ChessPage page = ChessPage.open(mode);
		open.add(page);
		return page;
	}

	void close(ChessPage page) {
		open.remove(page);
		page.close();
	}

	@AfterEach
	void closeAll() {
		// Closes the newest page first, so the first page opened leaves last.
		while (!open.isEmpty())
			close(open.get(open.size() - 1));
	}

	/** Touches each target in turn and returns what the applet printed meanwhile. */
	static String play(ChessPage page, String targets) {
		int before = text(page).length();
		// Targets are split on single spaces. A target the page cannot name fails the test with
		// that target as the message.
		for (String target : targets.split(" "))
			assertTrue(page.touch(target), target);
		// Only the text added by these touches is returned, so earlier output does not affect
		// comparisons.
		return text(page).substring(before);
	}

	static String text(ChessPage page) {
		return page.applet.output.getText();
	}

	static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		// Polls every 10 ms until the condition holds and fails after about 5 s.
		while (!condition.getAsBoolean())
			if (System.currentTimeMillis() > end)
				fail("not within 5 s");
			else
				LockSupport.parkNanos(10_000_000);
	}

	/** Presses a button of the colour dialog, as a person would. */
	static void choose(String colour) throws Exception {
		// Searches every visible getChoice frame and matches buttons by trimmed label among the
		// children of the frame's first component.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof getChoice && frame.isVisible())
				for (Component component : ((Container) frame.getComponent(0)).getComponents())
					if (component instanceof Button button && button.getLabel().trim().equals(colour)) {
						// The event is dispatched on the AWT event thread and waited for, so the
						// choice has been handled when choose returns.
						EventQueue.invokeAndWait(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, colour)));
						return;
					}
		fail("no colour dialog");
	}
}
