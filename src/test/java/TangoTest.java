/*
 * Plays on several pages joined to one Tango session, opened with interface javaApplet or
 * javaScript. session opens the master's page and a second page, picks White in the colour dialog,
 * and waits until both pages have their players. After that, a move is made on one page and
 * awaited on the other, because it arrives on the receiving agent's own thread. awaitText and
 * awaitTurn are the only synchronisation, so every check on the other page comes after one of
 * them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

/** Participants of one Tango session, each with a page of its own. */
class TangoTest extends Pages {
	private static final String WHITE_OPENS = "White Pawn moves from e2 to e4\n";

	/** The master's page, then the other's, with the master playing white. */
	private ChessPage[] session(String mode) throws Exception {
		// The first page opened joins first, so it is master.
		ChessPage master = open(mode);
		ChessPage other = open(mode);
		choose("White");
		await(() -> other.applet.me == 1 && other.applet.playerfilled && master.applet.playerfilled);
		assertEquals(0, master.applet.me);
		return new ChessPage[] { master, other };
	}

	private static void awaitText(ChessPage page, String text) {
		await(() -> text(page).contains(text));
	}

	/** Waits until the other side's move has been made on this page and its player may touch. */
	private static void awaitTurn(ChessPage page) {
		Chess chess = page.applet;
		// Both conditions must hold: the turn index equals this page's player, and alwaysMove is
		// off.
		await(() -> chess.type == chess.me && !chess.alwaysMove);
	}

	@Test
	void movesFromTheAppletReachBothBoards() throws Exception {
		ChessPage[] pages = session("javaApplet");
		// Only the opening line is compared, because more text may follow it on the master's page.
		assertEquals(WHITE_OPENS, play(pages[0], "e2 e4").substring(0, WHITE_OPENS.length()));
		awaitText(pages[1], WHITE_OPENS);
		awaitTurn(pages[1]);
		play(pages[1], "e7 e5");
		awaitText(pages[0], "Black Pawn moves from e7 to e5\n");
		// board[4][3] is e5.
		assertEquals(Chess.B_PAWN, pages[0].applet.board[4][3].where.Type());
	}

	/** Plays the moves in turn, white's on the master's page, each once the other page has made the one before. */
	private static void playInTurn(ChessPage[] pages, String moves) {
		// Moves are comma-separated. One move may hold more than two targets, such as a promotion
		// with its choice.
		String[] each = moves.split(",");
		for (int i = 0; i < each.length; i++) {
			// Even indices go to the master's page, which plays white.
			play(pages[i % 2], each[i]);
			if (i + 1 < each.length)
				awaitTurn(pages[(i + 1) % 2]);
		}
	}

	@Test
	void aPromotionReachesTheOtherBoard() throws Exception {
		ChessPage[] pages = session("javaApplet");
		// This is the same line as the one-screen promotion test. The last entry lifts the pawn,
		// lands on a8 and picks the dead knight A10 in a single play.
		playInTurn(pages, "b2 b4,b8 c6,b4 b5,d7 d6,b5 c6,d6 d5,g1 f3,d5 d4,f3 e5,f7 f6,c6 b7,f6 e5,b7 a8 A10");
		awaitTurn(pages[1]);
		for (ChessPage page : pages)
			assertSame(page.applet.Pieces[10], page.applet.board[0][0].where);
		// The dead-piece rule also holds on the page that did not promote.
		assertEquals("That piece is dead.\n", play(pages[1], "A9"));
		play(pages[1], "e7 e6");
		awaitText(pages[0], "Black Pawn moves from e7 to e6\n");
	}

	@Test
	void onlyTheMasterResetsAndChoosesTheColoursAgain() throws Exception {
		ChessPage[] pages = session("javaApplet");
		playInTurn(pages, "e2 e4,f7 f6,d1 h5,a7 a6,h5 e8");
		awaitText(pages[1], "Wins!!");
		assertEquals("Only the Master can reset the Game.\n", play(pages[1], "reset"));
		play(pages[0], "reset");
		// The master picks Black this time, so the other page plays white.
		choose("Black");
		Chess other = pages[1].applet;
		await(() -> text(pages[1]).contains("Restarting Game...") && other.type == 1);
		// player[1], the other page's player, is now white and on the move (type 1).
		assertFalse(other.player[1].isBlack);
		assertEquals(1, pages[0].applet.type);
		// Its queen is blocked by the d2 pawn again, which shows that the new game starts from the
		// initial position.
		assertEquals("You can't move there!\n", play(pages[1], "d1 d3"));
		play(pages[1], "e2 e4");
		awaitText(pages[0], WHITE_OPENS);
	}

	@Test
	void thePageScriptHandsTheAgentIn() throws Exception {
		ChessPage[] pages = session("javaScript");
		Chess master = pages[0].applet;
		play(pages[0], "e2 e4");
		awaitText(pages[1], WHITE_OPENS);
		master.channelReceive(71, "5 4 1 4 3 kimd".getBytes());
		assertEquals(Chess.B_PAWN, master.board[4][1].where.Type());
		// The same data on channel 70 is applied: black's e7 pawn moves to e5, and the turn
		// returns to player 0.
		master.channelReceive(70, "5 4 1 4 3 kimd".getBytes());
		assertTrue(text(pages[0]).endsWith("Black Pawn moves from e7 to e5\n" + master.player[0].name + "'s turn.\n"));
		// Hands mastership to the other page, after which this page can no longer reset.
		master.masterChangedJS(1, pages[1].applet.myName);
		assertEquals("Only the Master can reset the Game.\n", play(pages[0], "reset"));
	}

	@Test
	void aThirdParticipantOnlyWatches() throws Exception {
		ChessPage[] pages = session("javaApplet");
		ChessPage observer = open("javaApplet");
		await(() -> observer.applet.me == 3 && observer.applet.initialized);
		play(pages[0], "e2 e4");
		awaitText(observer, WHITE_OPENS);
		// The observer's touches make no move, so e7 still holds a black pawn on the observer's
		// board and on the black player's.
		play(observer, "e7 e5");
		assertEquals(Chess.B_PAWN, observer.applet.board[4][1].where.Type());
		assertEquals(Chess.B_PAWN, pages[1].applet.board[4][1].where.Type());
	}

	@Test
	void leavingThePageLeavesTheSession() throws Exception {
		ChessPage[] pages = session("javaApplet");
		close(pages[0]);
		// The other page's agent is master as soon as the master's page has closed, with no
		// waiting.
		assertTrue(pages[1].applet.agent.isMaster());
		close(pages[1]);

		ChessPage[] scripted = session("javaScript");
		Chess other = scripted[1].applet;
		// Destroys the applet without leaving the session, so its agent still receives data.
		other.destroy();
		List<String> heard = new CopyOnWriteArrayList<>();
		other.agent.addTDataListener(data -> heard.add(new String(data)));
		play(scripted[0], "e2 e4");
		await(() -> !heard.isEmpty());
		// board[4][6] is e2; the destroyed applet did not apply the move.
		assertEquals(Chess.W_PAWN, other.board[4][6].where.Type());
	}
}
