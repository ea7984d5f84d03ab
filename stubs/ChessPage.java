/*
 * Stand-in for the web browser that loads the applet (a browser, not rebuilt here): each applet in
 * a window of its own, with its interface parameter and its status line on standard output, and
 * the touches of the VRML world read from standard input, a line each: [participant] target,
 * where target is a square such as e2 (what stands there is touched), a piece A<n> or reset.
 *
 * ChessPage                      one applet, two people at one screen
 * ChessPage javaApplet|javaScript [N]   N applets (2 by default) in one Tango session
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vrml.external.field.EventOutSFTime;

public class ChessPage implements AppletStub {
	private static final Pattern TOUCH = Pattern.compile("(?:([1-9][0-9]{0,8})\\s+)?(\\S+)");
	/** The browser's context: the status line goes to standard output, and nothing else is offered. */
	private static final AppletContext CONTEXT = (AppletContext) Proxy.newProxyInstance(ChessPage.class.getClassLoader(),
			new Class<?>[] { AppletContext.class }, (proxy, method, args) -> {
				if (method.getName().equals("showStatus"))
					System.out.println(args[0]);
				return null;
			});
	private static int pagesOpen;

	private final String mode;
	final Chess applet = new Chess();
	private final Frame frame = new Frame("3D Virtual Chess");

	private ChessPage(String mode) {
		this.mode = mode;
	}

	/** Loads the page: the applet is initialised and started in its window. */
	static ChessPage open(String mode) {
		ChessPage page = new ChessPage(mode);
		page.applet.setStub(page);
		page.frame.add(page.applet);
		page.applet.init();
		page.applet.start();
		page.frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				page.close();
				if (--pagesOpen == 0)
					System.exit(0);
			}
		});
		page.frame.pack();
		page.frame.setVisible(true);
		pagesOpen++;
		return page;
	}

	/** Leaves the page: the applet is stopped and destroyed, and the page's script leaves Tango. */
	void close() {
		applet.stop();
		applet.destroy();
		if (applet.fromScript)
			applet.agent.exit();
		frame.dispose();
	}

	/** The touch sensor of a target, or null where the target names nothing. */
	private EventOutSFTime sensor(String target) {
		if (target.equals("reset"))
			return applet.res.touchTime_changed;
		if (target.matches("A(3[01]|[12]?[0-9])"))
			return applet.Pieces[Integer.parseInt(target.substring(1))].touchTime_changed;
		if (!target.matches("[a-h][1-8]"))
			return null;
		Piece square = applet.board[target.charAt(0) - 'a']['8' - target.charAt(1)];
		return (square.where != null ? square.where : square).touchTime_changed;
	}

	/** Touches the target in the VRML world now; false where the target names nothing. */
	boolean touch(String target) {
		EventOutSFTime sensor = sensor(target);
		if (sensor != null)
			sensor.sendEvent(System.currentTimeMillis() / 1000.0);
		return sensor != null;
	}

	public static void main(String[] args) throws IOException {
		String mode = args.length > 0 ? args[0] : null;
		ChessPage[] pages = new ChessPage[args.length > 1 ? Integer.parseInt(args[1]) : mode == null ? 1 : 2];
		for (int i = 0; i < pages.length; i++)
			pages[i] = open(mode);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			Matcher touch = TOUCH.matcher(line.trim());
			int participant = touch.matches() && touch.group(1) != null ? Integer.parseInt(touch.group(1)) : 1;
			if (!touch.matches() || participant > pages.length || !pages[participant - 1].touch(touch.group(2)))
				System.out.println("Can't read \"" + line.trim() + "\": write [participant 1.." + pages.length + "] e2, A<0..31> or reset.");
		}
	}

	@Override
	public String getParameter(String name) {
		return name.equals("interface") ? mode : null;
	}

	@Override
	public AppletContext getAppletContext() {
		return CONTEXT;
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public URL getDocumentBase() {
		return null;
	}

	@Override
	public URL getCodeBase() {
		return null;
	}

	@Override
	public void appletResize(int width, int height) {
	}
}
