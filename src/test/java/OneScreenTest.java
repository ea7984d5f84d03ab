/*
 * Drives one Chess applet opened with no interface parameter, so both colours play from one page
 * by touching squares and pieces through Pages.play. Each test checks two things: the text the
 * applet adds to its output, and the board array, where board[file][row] is a square Piece whose
 * where is the piece on it. A move is two touches, the piece and then its square, and the turn
 * alternates after each accepted move, so every sequence interleaves white and black moves.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Two people at one screen: the page without an interface parameter. */
class OneScreenTest extends Pages {
	private ChessPage page;
	private Chess chess;

	@BeforeEach
	void start() {
		// A fresh page for each test; Pages closes it afterwards, so no game state carries over
		// between tests.
		page = open(null);
		chess = page.applet;
	}

	/**
	 * The row index counts down from rank 8: e2 gives board[4][6] and a8 gives board[0][0]. The
	 * result is null where the square is empty.
	 */
	private Piece at(String square) {
		return chess.board[square.charAt(0) - 'a']['8' - square.charAt(1)].where;
	}

	@Test
	void startSetsUpBoardAndPieces() {
		int squares = 0;
		for (Piece[] file : chess.board)
			for (Piece square : file)
				if (square.Type() == Chess.W_SQUARE || square.Type() == Chess.B_SQUARE)
					squares++;
		assertEquals(64, squares);
		assertEquals(32, chess.Pieces.length);
		for (Piece piece : chess.Pieces) {
			assertSame(piece, piece.where.where);
			// Relies on every black type constant being at or above B_KING.
			boolean black = piece.Type() >= Chess.B_KING;
			// yang is the row index, so black starts in rows 0 and 1 (ranks 8 and 7) and white in
			// rows 6 and 7.
			assertTrue(black ? piece.yang <= 1 : piece.yang >= 6);
		}
		assertSame(chess.Pieces[0], at("e1"));
		assertSame(chess.Pieces[1], at("e8"));
		assertTrue(text(page).contains("<<<Welcome to 3D Virtual Chess>>>"));
		// The player on the move at the start is not black.
		assertFalse(chess.player[chess.type].isBlack);
	}

	@Test
	void moveAtOneScreen() {
		assertEquals("it is not your Piece!\n", play(page, "e7"));
		Piece pawn = at("e2");
		assertEquals("White Pawn moves from e2 to e4\nBlack's turn.\n", play(page, "e2 e4"));
		assertSame(pawn, at("e4"));
		assertNull(at("e2"));
		assertEquals("Black Pawn moves from e7 to e5\nWhite's turn.\n", play(page, "e7 e5"));
	}

	@Test
	void captureSendsThePieceToTheDeadList() {
		play(page, "e2 e4 d7 d5");
		Piece taken = at("d5");
		// The capture is reported before the move, and the taken pawn becomes the first entry of
		// deadBlack.
		assertEquals("White Pawn takes Black Pawn.\nWhite Pawn moves from e4 to d5\nBlack's turn.\n", play(page, "e4 d5"));
		assertSame(taken, chess.deadBlack[0]);
		assertTrue(taken.killed);
		assertEquals(Chess.W_PAWN, at("d5").Type());
		// A dead piece touched by its index is refused with this message.
		assertEquals("That piece is dead.\n", play(page, "A23"));
	}

	@Test
	void castlingMovesTheRookBesideTheKing() {
		play(page, "g1 f3 a7 a6");
		// Refused while the bishop still stands on f1, between king and rook.
		assertEquals("You can't move there!\n", play(page, "e1 g1"));
		play(page, "e2 e3 a6 a5 f1 e2 a5 a4");
		// The rook's move is printed before the king's.
		assertEquals("White Rook moves from h1 to f1\nWhite King moves from e1 to g1\nBlack's turn.\n", play(page, "e1 g1"));
		assertSame(chess.Pieces[0], at("g1"));
		// Pieces[14] is the rook that started on h1.
		assertSame(chess.Pieces[14], at("f1"));
	}

	@Test
	void promotionPutsADeadPieceInThePawnsPlace() {
		// White's b-pawn takes on c6 and then on b7, and the g1 knight is lost on e5, so a white
		// knight is dead before the pawn reaches a8.
		play(page, "b2 b4 b8 c6 b4 b5 d7 d6 b5 c6 d6 d5 g1 f3 d5 d4 f3 e5 f7 f6 c6 b7 f6 e5");
		Piece pawnOnE5 = at("e5");
		String promotion = play(page, "b7 a8");
		assertTrue(promotion.endsWith("White Pawn moves from b7 to a8\nWhite may now choose a dead piece to replace your pawn\n"), promotion);
		// The promoted pawn leaves a8 empty until a dead piece is chosen, and the turn has not
		// passed yet.
		assertNull(at("a8"));
		assertEquals("That piece is not allowed to be promoted.\n", play(page, "A18"));
		// A10 is the dead white knight. It returns on a8, and only then does black get the turn.
		assertEquals("White Knight moves from dead  to a8\nBlack's turn.\n", play(page, "A10"));
		assertSame(chess.Pieces[10], at("a8"));
		// The replacement does not disturb the black pawn that took the knight.
		assertSame(pawnOnE5, at("e5"));
	}

	@Test
	void takingTheKingWinsAndResetStartsANewGame() {
		play(page, "e2 e4 f7 f6 d1 h5 a7 a6");
		assertEquals("White Queen takes Black King.\nWhite Queen moves from h5 to e8\nBlack's turn.\nWhite Wins!!\n", play(page, "h5 e8"));
		// After a win, moves are ignored and print nothing until reset.
		assertEquals("", play(page, "a6 a5"));
		assertTrue(play(page, "reset").endsWith("Restarting Game...\n"));
		assertEquals("White Pawn moves from e2 to e4\nBlack's turn.\n", play(page, "e2 e4"));
	}

	@Test
	void aPageWhoseInterfaceNamesNoSessionPlaysAtOneScreen() {
		// An interface value that names no session must not make opening wait.
		// assertTimeoutPreemptively aborts after 5 s rather than letting the test hang.
		ChessPage other = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> open("other"));
		assertEquals("White Pawn moves from e2 to e4\nBlack's turn.\n", play(other, "e2 e4"));
	}

	@Test
	void slidingPiecesKeepToOpenLines() {
		String refused = "You can't move there!\n";
		// Queen, rook and bishop are each blocked by their own pawns at the start.
		assertEquals(refused, play(page, "d1 d3"));
		assertEquals(refused, play(page, "a1 a3"));
		assertEquals(refused, play(page, "c1 a3"));
		play(page, "d2 d4 a7 a6");
		// c1 to c3 is no bishop line, and d1 to e3 is no queen line, even with d2 open.
		assertEquals(refused, play(page, "c1 c3"));
		assertEquals(refused, play(page, "d1 e3"));
		assertEquals("White Queen moves from d1 to d3\nBlack's turn.\n", play(page, "d1 d3"));
		play(page, "a6 a5");
		assertEquals("White Bishop moves from c1 to g5\nBlack's turn.\n", play(page, "c1 g5"));
		assertEquals("Black Rook moves from a8 to a6\nWhite's turn.\n", play(page, "a8 a6"));
		play(page, "h2 h3");
		// The rook crosses rank 6, where b6 to g6 are all empty.
		assertEquals("Black Rook moves from a6 to h6\nWhite's turn.\n", play(page, "a6 h6"));
		// The diagonal e4, f5, g6 is open, so the queen reaches h7 and takes the pawn there.
		assertEquals("White Queen takes Black Pawn.\nWhite Queen moves from d3 to h7\nBlack's turn.\n", play(page, "d3 h7"));
	}

	@Test
	void kingKnightAndPawnSteps() {
		String refused = "You can't move there!\n";
		// These are refused: a knight move that is not an L, a pawn's triple step, and a pawn's
		// diagonal step with nothing to take.
		assertEquals(refused, play(page, "g1 g3"));
		assertEquals(refused, play(page, "e2 e5"));
		assertEquals(refused, play(page, "e2 d3"));
		assertEquals("White Knight moves from g1 to f3\nBlack's turn.\n", play(page, "g1 f3"));
		play(page, "f7 f5");
		// The double step is blocked by the knight now on f3.
		assertEquals(refused, play(page, "f2 f4"));
		assertEquals("White Pawn moves from e2 to e3\nBlack's turn.\n", play(page, "e2 e3"));
		play(page, "f5 f4");
		// The king may move one square only.
		assertEquals(refused, play(page, "e1 c3"));
		assertEquals("White King moves from e1 to e2\nBlack's turn.\n", play(page, "e1 e2"));
		play(page, "a7 a6");
		// A pawn moves diagonally only to take.
		assertEquals("White Pawn takes Black Pawn.\nWhite Pawn moves from e3 to f4\nBlack's turn.\n", play(page, "e3 f4"));
		play(page, "a6 a5 f3 e5");
		// A pawn cannot step straight onto an occupied square; the white knight stands on e5.
		assertEquals(refused, play(page, "e7 e5"));
		play(page, "g8 f6 a2 a3 f6 g4");
		// Nor can it double-step onto one; the black knight is on g4.
		assertEquals(refused, play(page, "g2 g4"));
	}

	@Test
	void blackCastlesQueenSide() {
		// Clears b8, c8 and d8 for black and moves the h8 rook, while white makes filler moves.
		play(page, "a2 a3 b8 a6 a3 a4 d7 d6 h2 h3 c8 e6 h3 h4 d8 d7 g2 g3");
		play(page, "g8 f6 b2 b3 h7 h5 b3 b4 h8 h6 b4 b5");
		// Kingside castling is refused: the f8 bishop is still there and the h8 rook has moved.
		assertEquals("You can't move there!\n", play(page, "e8 g8"));
		assertEquals("Black Rook moves from a8 to d8\nBlack King moves from e8 to c8\nWhite's turn.\n", play(page, "e8 c8"));
	}

	@Test
	void aPieceCannotTakeItsOwnSide() {
		play(page, "g1");
		// Fires the e2 square's own sensor rather than the pawn's, which Pages.play would pick. e2
		// is a knight's move from g1 but holds a white pawn.
		chess.board[4][6].touchTime_changed.sendEvent(1);
		assertTrue(text(page).endsWith("You can't move there!\n"));
		assertEquals(Chess.W_KNIGHT, at("g1").Type());
		assertEquals(Chess.W_PAWN, at("e2").Type());
	}

	@Test
	void receiveIgnoresMovesOffTheBoardAndUnknownDeadPieces() {
		String before = text(page);
		// The messages go straight into receive, as Tango data would arrive. One points off the
		// board and the other names an unknown dead piece, and neither may change the output or
		// the board.
		chess.receive("5 4 6 4 8 kimd".getBytes());
		chess.receive("7 black 16 4 0 kimd".getBytes());
		assertEquals(before, text(page));
		assertEquals(Chess.W_PAWN, at("e2").Type());
	}
}
