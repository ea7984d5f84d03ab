/*
 * Runs a two-player 3D chess game in a browser page: the applet builds the board and pieces as
 * nodes of an embedded VRML scene, takes clicks through makeCurrent, checks them against
 * simplified chess rules and animates the moves. init first builds the scene (initThis), then
 * joins a Tango session if the page passes an "interface" parameter (initTango), then assigns
 * players (initApplet); without a session both colours play at one screen. In a session each local
 * move or promotion is sent as a space-separated text message, and receive replays it on the other
 * copies through remoteMakeCurrent and specialMove1 with alwaysMove set, so every board stays in
 * step. Shared state is the two-way link between squares and pieces (square.where and
 * piece.where), current_Piece, isActive and type, where -1 means setup, -2 no game, and 0 or 1 the
 * index in player of the side to move.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.TextArea;
import java.util.StringTokenizer;

import netscape.javascript.JSObject;

import vrml.external.Browser;
import vrml.external.Node;
import vrml.external.exception.InvalidEventInException;
import vrml.external.exception.InvalidNodeException;
import vrml.external.field.EventInMFNode;
import vrml.external.field.EventInSFColor;
import vrml.external.field.EventOutSFColor;
import vrml.external.field.EventOutSFTime;

import webwisdom.tango.TAgent;
import webwisdom.tango.TControlListener;
import webwisdom.tango.TDataListener;
import webwisdom.tango.TLAgentApplet;
import webwisdom.tango.TangoException;

/**
 * The applet is both the Tango data listener, whose incoming bytes end in receive, and the control
 * listener, whose callbacks are left empty.
 */
public class Chess extends Applet implements TDataListener, TControlListener {

	//input tango stuff
	volatile TAgent agent;
	boolean isMaster = true;	//true if the sender's applet is running on master
	String myName;			//name of this participant, when initializing comunication
	/**
	 * channelReceive drops any data tagged with another channel; initTangoJS may replace this
	 * default.
	 */
	private int channel = 70; 	//identifies channel

	private boolean javaOnly = true;

	//this variable identifies if it is running in a Tango environment or not
	boolean inTango = true;
	boolean fromScript = false;		// true if called from JavaScript


	/**
	 * Type codes: white pieces are 0 to 5, black pieces 6 to 11 and squares 12 and 13, so colour
	 * tests in isSame, killPiece, setColor and hotColor use the ranges [W_KING, B_KING) and
	 * [B_KING, W_SQUARE).
	 */
	public static final int W_KING = 0;
	public static final int W_QUEEN = 1;
	public static final int W_KNIGHT = 2;
	public static final int W_ROOK = 3;
	public static final int W_BISHOP = 4;
	public static final int W_PAWN = 5;
	public static final int B_KING = 6;
	public static final int B_QUEEN = 7;
	public static final int B_KNIGHT = 8;
	public static final int B_ROOK = 9;
	public static final int B_BISHOP = 10;
	public static final int B_PAWN = 11;
	public static final int W_SQUARE = 12;
	public static final int B_SQUARE = 13;
	private float white_x = 114f, white_y = 12f, black_x = -114f, black_y = -12f; //positions of dead
													      //pieces
	private int count;
	/**
	 * -1 while building or resetting, where isValid accepts anything and movePiece places pieces
	 * without animation; -2 when no game runs; 0 or 1 as the index in player of the side to move,
	 * flipped by Switch.
	 */
	public  int type = -1;
	/**
	 * True while a piece is selected and the next click is read as its destination.
	 */
	boolean isActive = false;
	TextArea output;
	Browser browser;
	Node material;
	EventInSFColor diffuseColor;
	EventOutSFColor outputColor;
	EventOutSFTime touchTime;
	boolean error = false;
	/**
	 * The selected piece, or the last item clicked; setColor, setScale, setRotation and hotColor
	 * write to this field rather than to their argument, so callers assign it first.
	 */
	Piece current_Piece, From, To;
	/**
	 * Indexed [column][row]: square [i][j] sits at x = -84 + 24*i and scene z = -84 + 24*j; row 0
	 * holds black's back rank and row 7 white's.
	 */
	Piece board[][];
	Node root, reset;
	/**
	 * All 32 pieces in the order createPieces makes them; Pieces[2] is the white queen and
	 * Pieces[3] the black queen, which the turn check uses as colour samples.
	 */
	Piece[] Pieces;
	boolean created = false;
	boolean smooth = false;
	/**
	 * Set by killPiece when a king is captured; makeCurrent and remoteMakeCurrent then call
	 * victory.
	 */
	private boolean Victory = false;
	public Player[] player;
	private boolean first;
	/**
	 * Promotions waiting for a dead piece to be chosen: movePiece raises it when a pawn reaches
	 * the last row, and a chosen revival lowers it.
	 */
	private int revive;
	public Reset res;
	
	String playerName[];

	public static final String messageSpace = " ";
	/**
	 * receive reads the code from character 0 and the data from character 2 on, so each code must
	 * stay one character long and be followed by messageSpace.
	 */
	public static final String messageInit = "1";
	public static final String messagePlayers = "2";
	public static final String messageAccept = "3";
	public static final String messageCurrentStatus = "4";
	public static final String messageMove = "5";
	public static final String messageReset = "6";
	public static final String messageSpecialMove1 = "7";

	/**
	 * Appended as the last token of each message built here; receive never reads that far, so it
	 * only marks the end.
	 */
	public static final String messageEnd = "kimd";

	public static final String itemBlack = "black";
	public static final String itemWhite = "white";

	/**
	 * True once both player names and colours are known; until then makeCurrent refuses every
	 * click.
	 */
	public boolean playerfilled = false;
	/**
	 * volatile because receive spins on it while another thread sets it.
	 */
	public volatile boolean masterReady = false;
	public boolean joined = false;
	public boolean initialized = false;

	/**
	 * Set when the local action must be broadcast as a move; movePiece also sets it for a
	 * promotion, so the pawn's move is still sent.
	 */
	boolean ready2send = false;
	/**
	 * While true, isValid skips the per-piece rules; remote replays and revivals set it for one
	 * call and clear it again.
	 */
	boolean alwaysMove = false;
	/**
	 * bw[k] is the colour name of player[k], sent in player and revival messages.
	 */
	String bw[] = new String[2];		// black or white
	/**
	 * The square the promoting pawn was headed for, where the chosen dead piece is placed.
	 */
	Piece specialBoard;
	// each piece once, and once more for each of the at most 16 promotions that revive one
	Piece deadBlack[] = new Piece[32];
	Piece deadWhite[] = new Piece[32];
	/**
	 * Next free slot in deadBlack and deadWhite; each captured piece keeps its slot in deadIndex
	 * so a revival message can name it.
	 */
	public int deadBlackIndex, deadWhiteIndex;

	/**
	 * 0 on the master, 1 for the joined player, 3 for an observer; at one screen it follows type
	 * so both sides can move.
	 */
	public int me;					// local user

	//for time stamp
	private EventOutSFTime current_Time;
	/**
	 * initThis reads this node's time eventOut into current_Time, which timestamps each animated
	 * move and capture.
	 */
	private Node time;

	/**
	 * Gates printLine, so the trace output is silent unless this is turned on.
	 */
	boolean debugApplet = false; 
	public void printLine(String a)
	{
		if(debugApplet)
			System.out.println(a);
	}

	/**
	 * initTango must run before initApplet, because initApplet branches on inTango and isMaster,
	 * which are decided there.
	 */
	public void init() 
	{
		initThis();
		initTango();
		initApplet();
	}

	public void initTango()
	{
		// getParameter returns null when the page gives no "interface" parameter, which keeps the
		// applet at one screen.
		String arg = null;
		try{
			arg = getParameter("interface");
			inTango = true;
		}
		catch(Exception e) {
			inTango = false;
		}

		if( arg == null )
			inTango = false;

		printLine("<3DChess> arg : " + arg);
		printLine("<3DChess> inTango : " + inTango);

		if( inTango )
			setTango(arg);
	}

	public void initThis()
	{
		setBackground(Color.black);
		setForeground(Color.white);
		// Read-only log of moves, captures and turns shown above the scene.
		output = new TextArea("",3,118,TextArea.SCROLLBARS_VERTICAL_ONLY);
		type = -1;
		showStatus("Please wait while the chess board and pieces are " + "created.");
		
		add("North", output);
		output.setEditable(false);
		output.appendText("                                                                                                  <<<Welcome to 3D Virtual Chess>>>                                                     \n");

		// Takes the first embedded object of the page through LiveConnect and uses it as the VRML
		// External Authoring browser; the page must embed the VRML world first.
		this.browser = (Browser) ((JSObject)((JSObject) JSObject.getWindow(this).getMember("document")).getMember("embeds")).getSlot(0);

		try{
			// ROOT and TIME are node names that the VRML world must define; squares are attached
			// under ROOT in add.
			this.root = this.browser.getNode( "ROOT" );
			this.time = this.browser.getNode( "TIME" );
		} catch ( InvalidNodeException e) {
			System.out.println("PROBLEMS " + e );
		}
		this.current_Time = (EventOutSFTime)(this.time.getEventOut("time"));

		// createBoard runs first because pieces are created on its squares, and because Pieces is
		// still null then, so squares never take slots in Pieces.
		createBoard();
		createPieces();

		// After building, the game waits as "no game in session" until initApplet or receive sets
		// a player index.
		type = -2;

		res = new Reset(this);
	}

	/**
	 * Display name for log lines; squares get the empty string.
	 */
	private String Name(Piece which)
	{
		if(which.Type() == W_KING)
			return "White King";
		if(which.Type() == W_QUEEN)
			return "White Queen";
		if(which.Type() == W_BISHOP)
			return "White Bishop";
		if(which.Type() == W_KNIGHT)
			return "White Knight";
		if(which.Type() == W_ROOK)
			return "White Rook";
		if(which.Type() == W_PAWN)
			return "White Pawn";
		if(which.Type() == B_KING)
			return "Black King";
		if(which.Type() == B_QUEEN)
			return "Black Queen";
		if(which.Type() == B_BISHOP)
			return "Black Bishop";
		if(which.Type() == B_KNIGHT)
			return "Black Knight";
		if(which.Type() == B_ROOK)
			return "Black Rook";
		if(which.Type() == B_PAWN)
			return "Black Pawn";
		return "";
	}

	public void initApplet()
	{
		printLine("<3DChess> initApplet");

		if( inTango ) {
			// A non-master sends its user name as an init request and stops here; the master
			// answers it in receive.
			preparePlayers();
			if(!isMaster) {
				sendMessage(messageInit + messageSpace + myName + messageSpace + messageEnd);
				return;
			}

			me = 0;
		}
		// inStandalone mode
		else {
			// At one screen player[0] is Black and player[1] White, and type = 1 lets White move
			// first.
			player = new Player[2];
			player[0] = new Player(1, this);
			player[1] = new Player(1, this);
			player[0].name = "Black";
			player[1].name = "White";
			player[0].isBlack = true;
			player[1].isBlack = false;
			joined = true;
			initialized = true;
			playerfilled = true;
			type = 1;
			me = type;	// insideControl
		}
	}

	// this version is initialized from Java Applet
	public void commJava()
	{
		try
		{
			// The agent is built from this applet itself; if that fails, agent stays null and
			// setTango falls back to one-screen play.
			agent = new TAgent(new TLAgentApplet(this));
		}
		catch (TangoException e)
		{
			e.printStackTrace();
			System.out.println("<3DChess> agent is not proprely assigned");
		}
	}

	// this version is initialized from JavaScript
	public void commJavaScript()
	{
		JSObject MyWindow = JSObject.getWindow(this);
		Object args[] = new Object[1];
		args[0] = this;

		// Hands this applet to the page function appletReadyJS; the page is expected to pass the
		// agent back through initTangoJS.
		MyWindow.call( "appletReadyJS", args );
	}

	public void setTango(String arg)
	{
		// Any other parameter value leaves agent null, so the code below turns inTango off.
		if(arg.equals("javaApplet"))
		{
			fromScript = false;
			commJava();
		}
		else if( arg.equals("javaScript"))
		{
			fromScript = true;
			commJavaScript();
		}

		while(agent == null && fromScript)	// only the page's script hands the agent in later
		{
			printLine("<3DChess> waiting for the agent to be assigned");
			// Checks again every 100 ms; agent is volatile, so an assignment from another thread
			// ends the loop.
			try { Thread.sleep(100); } catch (InterruptedException e) { }
		}
		if(agent == null) { inTango = false; return; }	// no session: play at one screen
		printLine("<3DChess> agent assigned");
		//agent assigned
		agent.addTDataListener(this);
		agent.addTControlListener(this);
		// The master picks the colours and answers init requests in receive.
		isMaster = agent.isMaster();

		printLine("<3DChess> isMaster : " + isMaster);
		myName = agent.getUserName();
	}

	/**
	 * Needs agent to be set already; it registers both listeners and reads isMaster but, unlike
	 * setTango(String), leaves myName as it is.
	 */
	public void setTango(String[] args)
	{
		printLine("<3DChess> Application2 agent assigned");
		agent.addTDataListener(this);
		printLine("<3DChess> Data added");
		agent.addTControlListener(this);
		printLine("<3DChess> Control added");
		isMaster = agent.isMaster();
		printLine("<3DChess> Data Control added");
	}

	//this can be called from javaScript to initialize tango
	public void initTangoJS(TAgent agent, Number channel, Number isMaster)
	{
		// The page encodes the role as a number where 0 means master and any other value means not
		// master.
		this.channel = channel.intValue();
		if(isMaster.intValue() == 0)
			this.isMaster = true;
		else
			this.isMaster = false;

		this.agent = agent;
	}

	//this can be called from javaScript to receive data
	public void channelReceive( int channel, byte[] data)
	{
		// Only data for this applet's channel reaches receive.
		if(this.channel != channel) return;

		//data should processed here
		receive(data);
	}

	//this function can be called from JavaScript
	public void masterChangedJS(Number isMaster, String masterName)
	{
		// Same encoding as in initTangoJS: 0 means this copy is now the master.
		if(isMaster.intValue() == 0)
			this.isMaster = true;
		else
			this.isMaster = false;
	}

	//interface methods, do nothing for now
	public void masterChanged(boolean master, String masterName) { }

	public void participantJoined(String name) {   }

	public void participantLeft(String name) {   }

	public void audioRequested(boolean requested) {}

	/**
	 * The old getBytes form keeps only the low 8 bits of each char, and bytesToString puts a zero
	 * high byte back, so only characters up to 255, such as names in Latin-1, survive the round
	 * trip.
	 */
	private byte[] stringToBytes( String s ) {
		int len = s.length();
		byte[] n = new byte[ len ];
		s.getBytes( 0, len, n, 0 );
		return n;
	}

	private String bytesToString( byte[] b ) {
		return new String( b, 0 );
	}

	/**
	 * When the page's script supplied the agent, only the listeners are removed; otherwise this
	 * applet made the agent and ends it.
	 */
	public void destroy() 
	{
		printLine("<3DChess> inside destroy()");

		if( fromScript )
		{
			agent.removeTControlListener(this);
			agent.removeTDataListener(this);
			printLine("<3DChess> data and control removed");
		}
		else
		{
			//make sure we don't keep it alive
			if(agent != null) agent.exit();

			super.destroy();
		}
	}

	//send message with tango API or print message received
	void sendMessage(String data)
	{
		// Outside a session nothing is sent, so one-screen play needs no agent.
		if( inTango )
		{
			printLine("<3DChess> send : " + data);
			agent.send(stringToBytes(data));
		}
	}

	/**
	 * Synchronized on the applet, as makeCurrent is, so a replayed remote move cannot interleave
	 * with a local click.
	 */
	public synchronized void receive(byte[] dat)
	{
		String receivedData = bytesToString(dat);

		printLine("<3DChess> received : " + receivedData);

		// Message layout is "<code> <tokens...> kimd": for example "5 4 6 4 4 kimd" gives code "5"
		// and data "4 6 4 4 kimd".
		String messageNumber = receivedData.substring(0,1);
		String data = receivedData.substring(2);
		StringTokenizer st = new StringTokenizer(data);

		// Initialization
		// - CurrentStatus missing
		if(messageNumber.equals(messageInit))		// assign second player 
		{
			// Only the master assigns the second player; other copies ignore init requests.
			printLine("<3DChess> init request message");
			// Only Master can assign second player
			if(!isMaster) return;

			joined = true;
			initialized = true;
			
			// Spins while holding the applet's monitor until masterReady turns true, so
			// makeCurrent and other synchronized calls wait meanwhile.
			while(masterReady == false){
				printLine("<3DChess> Waiting for Master to choose the Color");
			}
			// On the first request the joiner gets the name from the message and the colour
			// opposite the master's; a later request reuses the earlier assignment.
			if(!playerfilled) {
				player[0].name = myName;
				player[1].name = st.nextToken();

				if(player[0].isBlack)
				{
					player[1].isBlack = false;
					bw[0] = itemBlack;
					bw[1] = itemWhite;
					// type indexes the white player, so White moves first: with player[0] black,
					// type = 1 picks player[1].
					type = 1;
				}
				else {
					player[1].isBlack = true;
					bw[0] = itemWhite;
					bw[1] = itemBlack;
					type = 0;
				}
			}

			// messagePlayer
			sendMessage(messagePlayers + messageSpace + player[0].name + messageSpace + bw[0] + messageSpace +
					player[1].name + messageSpace + bw[1] + messageSpace + messageEnd);
			// messageAccept
			sendMessage(messageAccept + messageSpace + player[1].name + messageSpace + bw[1] + messageSpace + 
					messageEnd);
			// messageCurrentStatus
			if(playerfilled) // means that player switched
				sendMessage(messageCurrentStatus + messageSpace + messageEnd);

			// Set only after the first answer, so a later init request gets the same players again
			// plus a current-status message.
			playerfilled = true;
		}	//	- Init(by Non Master)
		else if( messageNumber.equals(messagePlayers)) // assign player
		{
			// Copies the master's assignment in the same order, player[0] first, and sets type to
			// the index of the white player.
			printLine("<3DChess> messagePlayer");

			player[0].name = st.nextToken();
			String tmp = st.nextToken();
			if(tmp.equals(itemBlack)){
				player[0].isBlack = true;
				bw[0] = itemBlack;
				bw[1] = itemWhite;
				type = 1;
			}
			else{
				player[0].isBlack = false;
				bw[0] = itemWhite;
				bw[1] = itemBlack;
				type = 0;
			}

			player[1].name = st.nextToken();
			tmp = st.nextToken();
			if(tmp.equals(itemBlack))
				player[1].isBlack = true;
			else
				player[1].isBlack = false;
		} // - RetrunPlayers
		else if( messageNumber.equals(messageAccept)) // Observer accept
		{
			printLine("<3DChess> messageAccept");

			// The named user becomes the joined second player with me = 1; every other copy
			// becomes an observer with me = 3 and joined false.
			if(st.nextToken().equals(myName)){
				printLine("<3DChess> Joined");

				joined = true;
				me = 1;
				initialized = true;
			}
			else {
				printLine("<3DChess> Oberser");
				joined = false;
				me = 3;
			}
			playerfilled = true;
		} // - AcceptObserver
		else if( messageNumber.equals(messageCurrentStatus)) //Observer's getting current status
		{
			// Only an observer that has not been set up yet marks itself initialized; joined or
			// initialized copies ignore it.
			if(joined) {
				printLine("<3DChess> Do not need - Joined");
				return;
			}
			if(initialized){
				printLine("<3DChess> Do not need - Initialized");
				return;
			}
			printLine("<3DChess> Need");
			initialized = true;
		} // - ReturnCurrentStatus
		// ---------------------------------------
		// Playing
		else if( messageNumber.equals(messageMove)) // move request
		{
			printLine("<3DChess> messageMove");

			// Integer.valueOf throws NumberFormatException if a coordinate token is not a number.
			int fx = Integer.valueOf(st.nextToken()).intValue();
			int fy = Integer.valueOf(st.nextToken()).intValue();
			int tx = Integer.valueOf(st.nextToken()).intValue();
			int ty = Integer.valueOf(st.nextToken()).intValue();

			// Coordinates outside 0 to 7 would index past board, so such a move is dropped before
			// any state changes.
			if(!isOnBoard(fx, fy) || !isOnBoard(tx, ty))
			{
				printLine("<3DChess> move outside the board ignored");
				return;
			}

			//get time for this touch
			board[tx][ty].lastTouch = this.current_Time.getValue();
			printLine("<3DChess> this.current_Time.getValue() : " + board[tx][ty].lastTouch);

			// Replays the sender's two clicks: the first selects the piece on the from square, the
			// second targets the destination square or the piece on it, and remoteMakeCurrent then
			// moves with the destination's lastTouch just stamped.
			this.current_Piece = board[fx][fy].where;
			if(this.current_Piece == null)
			{
				printLine("<3DChess> Error!!!!!!!");
			}

			remoteMakeCurrent(this.current_Piece);
			if( board[tx][ty].where == null )
			{
				printLine("<3DChess> board[toX][toY].Type() : " + board[tx][ty].Type());
				remoteMakeCurrent(board[tx][ty]);
			}else
			{
				printLine("<3DChess> board[toX][toY].where.Type() : " + board[tx][ty].where.Type());
				remoteMakeCurrent(board[tx][ty].where);
			}
		}
		else if( messageNumber.equals(messageReset) ) // reset board
		{
			// A "black" token makes player[0] white and player[1] black, otherwise the reverse;
			// type again indexes the white player, and resetBoard then sets it the same way.
			if( st.nextToken().equals(itemBlack) )
			{
				player[0].isBlack = false;
				player[1].isBlack = true;
				type = 0;
			}else {
				player[0].isBlack = true;
				player[1].isBlack = false;
				type = 1;
			}

			resetBoard();
		}
		else if(messageNumber.equals(messageSpecialMove1)) //dead piece To board assigned pawn
		{
			String whichone = st.nextToken();
			int whichdead = Integer.valueOf(st.nextToken()).intValue();
			// The colour token picks the dead list, and the index is checked against its length
			// before use.
			Piece[] dead = whichone.equals(itemBlack) ? deadBlack : deadWhite;
			if(whichdead < 0 || whichdead >= dead.length)
				return;
			// pick the right deadPiece
			Piece which = dead[whichdead];

			int tx = Integer.valueOf(st.nextToken()).intValue();
			int ty = Integer.valueOf(st.nextToken()).intValue();

			if(which == null || !isOnBoard(tx, ty))
				return;

			// Balances the revive++ that the replayed promotion move made on this copy.
			revive--;
			specialMove1( which, board[tx][ty]);
		}
	}

	/**
	 * board is 8 by 8, so this accepts x and y from 0 to 7.
	 */
	private boolean isOnBoard(int x, int y)
	{
		return x >= 0 && x < board.length && y >= 0 && y < board[x].length;
	}

	private void preparePlayers()
	{
		printLine("<3DChess> preparePlayer");

		// Each copy builds both Player objects; only the master asks for its own stats.
		player = new Player[2];

		player[0] = new Player(0, this);
		player[1] = new Player(1, this);

		if(this.isMaster)
		{
			player[0].getStats();
		}
	}

	/**
	 * Marks the piece dead, unlinks it from its square, and animates it to the next free spot in
	 * the capturing side's pile; the square's own where must be reset by the caller.
	 */
	private Piece killPiece( Piece which, double current_Time )	
	{
		which.killed = true;
		// xang -1 makes getXPos print "dead" if a revived piece's move is logged.
		which.xang = -1;
		which.yang = -1;
		if( (which.Type() == W_KING)||(which.Type() == B_KING))
		{
			printLine("<3DChess> Special 2 : King is Killed");
			Victory = true;
		}

		// Clears the square's back link; which.where itself is kept, so movePiece later checks
		// that link before clearing it.
		which.where.where = null;
		if( (which.Type() >= B_KING)&&(which.Type()<W_SQUARE) )	//Black piece was captured
		{
			// Black losses fill columns from (114, 12) in steps of 24: 12, 36, 60, 84; after 84,
			// 84 + 24 = 108 > 84, so the next column starts at x = 138, y = 12, four per column.
			smoothTranslation( current_Time,white_x, which.z, white_y, which );
			if ( white_y + 24 > 84 )
			{
				white_x += 24;
				white_y = 12;
			}
			else white_y += 24;
			which.deadIndex = deadBlackIndex;
			deadBlack[deadBlackIndex] = which;
			printLine("<3DChess> deadBlackIndex : " + deadBlackIndex);
			deadBlackIndex++;
		}
		if( (which.Type() >= W_KING)&&(which.Type()<B_KING)) 	//White piece was captured
		{
			// White losses mirror this on the other side, from (-114, -12) downward to -84, then x
			// = -138.
			smoothTranslation( current_Time,black_x, which.z, black_y, which  );
			if ( black_y - 24 < -84 ) {
				black_x -= 24;
				black_y = -12;
			} else black_y -= 24;
			which.deadIndex = deadWhiteIndex;
			deadWhite[deadWhiteIndex] = which;
			printLine("<3DChess> deadWhiteIndex : " + deadWhiteIndex);
			deadWhiteIndex++;
		}

		return which;
	}

	/**
	 * Switch already passed the turn to the loser, so type is flipped back first: when White takes
	 * the black king, type points to Black after Switch and to White here, then -2 stops further
	 * play.
	 */
	private void victory()
	{
		if(type == 0)
			type = 1;
		else if (type == 1)
			type = 0;

		output.appendText( player[type].name +" Wins!!" + "\n" );
		showStatus( player[type].name +" Wins!!" );
		type = -2;
	}

	/**
	 * Lays out the 64 squares; dark flips before each square and once more at each row end, so
	 * [i][j] is a white square exactly when i + j is even, for example [0][0] white and [1][0]
	 * dark.
	 */
	private void createBoard()
	{
		int dark = 1;
		float a = -84f;
		float b;
		board = new Piece[8][8];
		for(int i = 0; i < 8; i++)
		{
			b = -84f;
			for (int j = 0; j < 8; j++)
			{
				if(dark!=0 )
					dark = 0;
				else
					dark = 1;
				if(dark!=0)
					board[i][j] = new Piece(this, B_SQUARE, a, b, i, j);
				else
					board[i][j] = new Piece(this, W_SQUARE, a, b, i, j);
				// Squares sit at height 0, with a and b as the scene x and z.
				board[i][j] = setTranslation(board[i][j], a, 0, b);
				add(board[i][j]);
				b = b + 24;
			}
			if(dark!=0)
				dark = 0;
			else
				dark = 1;
			a = a + 24;
		}
	}

	/**
	 * Per-type scale written to current_Piece; squares keep their size because the final check
	 * skips them.
	 */
	private void setScale ( Piece which )
	{
		float s[] = new float[3];
		if ( (which.Type() == W_KING)||(which.Type() == B_KING))
		{
			s[0] = 1.1f;
			s[1] = 1.1f;
			s[2] = 1.2f;
		}
		if ( (which.Type() == W_QUEEN)||(which.Type() == B_QUEEN))
		{
			s[0] = 1.1f;
			s[1] = 1.1f;
			s[2] = 1.3f;
		}
		if ( (which.Type() == W_BISHOP)||(which.Type() == B_BISHOP))
		{
			s[0] = 1.05f;
			s[1] = 1.05f;
			s[2] = 1.1f;
		}
		if ( (which.Type() == W_KNIGHT)||(which.Type() == B_KNIGHT))
		{
			s[0] = 1.0f;
			s[1] = 1.0f;
			s[2] = 1.0f;
		}
		if ( (which.Type() == W_ROOK)||(which.Type() == B_ROOK))
		{
			s[2] = .9f;
			s[1] = .9f;
			s[0] = .9f;
		}
		if ( (which.Type() == W_PAWN)||(which.Type() == B_PAWN))
		{
			s[2] = .7f;
			s[1] = .7f;
			s[0] = .7f;
		}
		if ( (which.Type() != W_SQUARE)&&(which.Type() != B_SQUARE) )
			current_Piece.set_scale.setValue(s);
	}

	/**
	 * Only kings and the white knight are turned about the vertical axis; the white knight turns
	 * half a circle, the black knight keeps its model's facing.
	 */
	private void setRotation ( Piece which )
	{
		if ( (which.Type() == W_KING)||(which.Type() == B_KING))
		{
			float s[] = new float[4];
			s[0] = 0.0f;
			s[1] = 1.0f;
			s[2] = 0.0f;
			s[3] = 1.2f;
			current_Piece.set_rotation.setValue(s);
		}
		if ( (which.Type() == W_KNIGHT))
		{
			float s[] = new float[4];
			s[0] = 0.0f;
			s[1] = 1.0f;
			s[2] = 0.0f;
			s[3] = -3.1416f;
			current_Piece.set_rotation.setValue(s);
		}	
	}

	/**
	 * Stores dx in piece.x, the height dy in piece.z and the scene depth dz in piece.y, so
	 * everywhere else y means board depth and z means height.
	 */
	private Piece setTranslation(Piece piece, float dx, float dy, float dz)
	{
		float f[] = new float[3];
		f[0] = dx;
		piece.x = dx;
		f[1] = dy;
		piece.z = dy;
		f[2] = dz;
		piece.y = dz;
		piece.set_translation.setValue(f);
		return piece;
	}

	private void smoothTranslation (double last_touch,float x, float y, float z, Piece which)
	{

		which.smoothTranslation( x, y, z, last_touch );

	}

	/**
	 * Order fixes each piece's slot: 0 and 1 kings, 2 and 3 queens, 4 to 7 bishops, 8 to 11
	 * knights, 12 to 15 rooks, 16 to 31 pawns, white before black in each pair.
	 */
	private void createPieces()
	{
		int index = 0;
		Pieces = new Piece[32];
		Piece f = null;

		// Create new pieces

		if(!created)
		{
			//Place pieces on the chart
			add(setTranslation(new Piece( this, W_KING, board[4][7], 14.5f, index++), 12, 14.5f, 84)); 
			add(setTranslation(new Piece( this, B_KING, board[4][0], 14.5f, index++), 12, 14.5f, -84));
			add(setTranslation(new Piece( this, W_QUEEN, board[3][7], 15.8f, index++), -12, 15.8f, 84));
			add(setTranslation(new Piece( this, B_QUEEN, board[3][0],  15.8f, index++), -12, 15.8f, -84));
			add(setTranslation(new Piece( this, W_BISHOP, board[2][7], 13.5f, index++), -36, 13.5f, 84));
			add(setTranslation(new Piece( this, B_BISHOP, board[2][0], 13.5f, index++), -36, 13.5f, -84));
			add(setTranslation(new Piece( this, W_BISHOP, board[5][7], 13.5f, index++), 36, 13.5f, 84));
			add(setTranslation(new Piece( this, B_BISHOP, board[5][0], 13.5f, index++), 36, 13.5f, -84));
			add(setTranslation(new Piece( this, W_KNIGHT, board[1][7], 12.0f, index++), -60, 12.0f, 84));
			add(setTranslation(new Piece( this, B_KNIGHT, board[1][0], 12.0f, index++), -60, 12.0f, -84));
			add(setTranslation(new Piece( this, W_KNIGHT, board[6][7], 12.0f, index++), 60, 12.0f, 84));
			add(setTranslation(new Piece( this, B_KNIGHT, board[6][0], 12.0f, index++), 60, 12.0f, -84));
			add(setTranslation(new Piece( this, W_ROOK, board[0][7], 11.0f, index++), -84, 11.0f, 84));
			add(setTranslation(new Piece( this, B_ROOK, board[0][0], 11.0f, index++), -84, 11.0f, -84));
			add(setTranslation(new Piece( this, W_ROOK, board[7][7],  11.0f, index++), 84, 11.0f, 84));
			add(setTranslation(new Piece( this, B_ROOK, board[7][0], 11.0f, index++), 84, 11.0f, -84));
			// Scene x of the eight columns, -84 + 24*i.
			float k[] = new float[8];
			k[0] = -84.0f;
			k[1] = -60.0f;
			k[2] = -36.0f;
			k[3] = -12.0f;
			k[4] = 12.0f;
			k[5] = 36.0f;
			k[6] = 60.0f;
			k[7] = 84.0f;
			for(int i = 0; i < 8; i++)
			{
				// White pawns stand on row 6 at depth 60 and black pawns on row 1 at depth -60;
				// alternating creation puts white pawns at even slots 16, 18, … and black pawns at
				// odd slots.
				f = new Piece( this, W_PAWN, board[i][6], 9.0f, index++);
				add(setTranslation(f, k[i], 9.0f, 60));
				f = new Piece( this, B_PAWN, board[i][1], 9.0f, index++);
				add(setTranslation(f, k[i], 9.0f, -60));
			}
		}

		created = true;
	}

	/**
	 * type = -1 first, so the movePiece calls below skip rule checks and captures and place pieces
	 * at once instead of animating; each placement is also logged to output.
	 */
	public void resetBoard()
	{
		type = -1;
		white_x = 114f;
		white_y = 12f;
		black_x = -114f;
		black_y = -12f;	
		// Reset square's position
		for(int i = 0; i < 8; i++)
			for(int j = 0; j < 8; j++) {
				board[i][j].xang = i;
				board[i][j].yang = j;
				board[i][j].where = null;
				current_Piece = board[i][j];
				setRotation(current_Piece);
				setScale(current_Piece);
				setColor(current_Piece);
			}
		// Reset pieces' position
		// Central pieces
		Pieces[0] = setTranslation(Pieces[0], 12, 14.5f, 84);
		Pieces[1] = setTranslation(Pieces[1], 12, 14.5f, -84);
		Pieces[2] = setTranslation(Pieces[2], -12, 15.8f, 84);
		Pieces[3] = setTranslation(Pieces[3], -12, 15.8f, -84);
		Pieces[4] = setTranslation(Pieces[4], -36, 13.5f, 84);
		Pieces[5] = setTranslation(Pieces[5], -36, 13.5f, -84);
		Pieces[6] = setTranslation(Pieces[6], 36, 13.5f, 84);
		Pieces[7] = setTranslation(Pieces[7], 36, 13.5f, -84);
		Pieces[8] = setTranslation(Pieces[8], -60, 12.0f, 84);
		Pieces[9] = setTranslation(Pieces[9], -60, 12.0f, -84);
		Pieces[10] = setTranslation(Pieces[10], 60, 12.0f, 84);
		Pieces[11] = setTranslation(Pieces[11], 60, 12.0f, -84);
		Pieces[12] = setTranslation(Pieces[12], -84, 11.0f, 84);
		Pieces[13] = setTranslation(Pieces[13], -84, 11.0f, -84);
		Pieces[14] = setTranslation(Pieces[14], 84, 11.0f, 84);
		Pieces[15] = setTranslation(Pieces[15], 84, 11.0f, -84);
		// Pawn slots start at 16: each step raises index once for the white pawn and once for the
		// black one.
		int index = 15;		// Pawns number
		float k[] = new float[8];
		k[0] = -84.0f;
		k[1] = -60.0f;
		k[2] = -36.0f;
		k[3] = -12.0f;
		k[4] = 12.0f;
		k[5] = 36.0f;
		k[6] = 60.0f;
		k[7] = 84.0f;
		// Pawns
		for(int i = 0; i < 8; i++)
		{
			index++;
			Pieces[index] = setTranslation(Pieces[index], k[i], 9.0f, 60);
			index++;
			Pieces[index] = setTranslation(Pieces[index], k[i], 9.0f, -60);
		}

		// Reset belongings of pieces
		for(int i = 0; i < 32; i++) {
			// Clears the old square link so movePiece does not touch a square that may now hold
			// another piece.
			Pieces[i].where = null;
			current_Piece = Pieces[i];
			setRotation(current_Piece);
			setScale(current_Piece);
			setColor(current_Piece);
		}

		// Each placement reuses the height that setTranslation just stored in piece.z.
		this.movePiece(Pieces[0], board[4][7], 0.0 );
		this.movePiece(Pieces[1], board[4][0], 0.0 );
		this.movePiece(Pieces[2], board[3][7],  0.0);
		this.movePiece(Pieces[3], board[3][0],  0.0);
		this.movePiece(Pieces[4], board[2][7],  0.0);
		this.movePiece(Pieces[5], board[2][0], 0.0 );
		this.movePiece(Pieces[6], board[5][7],  0.0);
		this.movePiece(Pieces[7], board[5][0],  0.0);
		this.movePiece(Pieces[8], board[1][7],  0.0);
		this.movePiece(Pieces[9], board[1][0],  0.0);
		this.movePiece(Pieces[10], board[6][7], 0.0 );
		this.movePiece(Pieces[11], board[6][0], 0.0 );
		this.movePiece(Pieces[12], board[0][7], 0.0 );
		this.movePiece(Pieces[13], board[0][0], 0.0 );
		this.movePiece(Pieces[14], board[7][7], 0.0 );
		this.movePiece(Pieces[15], board[7][0], 0.0 );

		index = 0;
		for(int i = 0; i < 8; i++)
		{
			index++;
			this.movePiece(Pieces[15 + index], board[i][6],  0.0);
			index++;
			this.movePiece(Pieces[15 + index], board[i][1],  0.0);
		}
		// White moves first: type becomes the index of the white player, and at one screen me
		// follows it.
		if(player[0].isBlack)
			type = 1;	// black
		else
			type = 0;
		if( !inTango ) this.me = type;
		Victory = false;
		isActive = false;

		// Must follow the placements, because movePiece marks every placed piece as moved, which
		// would block pawn double steps and castling.
		for(int i=0; i<32; i++){
			Pieces[i].killed = false;
			Pieces[i].moved = false;
		}

		// Captured-piece lists start empty again; the old entries are overwritten as pieces die.
		deadBlackIndex = 0;
		deadWhiteIndex = 0;
		output.appendText("                                                                                                  <<<Welcome to 3D Virtual Chess>>>                                                     \n");
		output.appendText("Restarting Game...\n");
	}

	/**
	 * Makes the item current, records it in Pieces once that array exists, and applies its
	 * rotation, scale and colour through current_Piece.
	 */
	private void add(Piece piece)
	{
		this.current_Piece = piece;

		// Pieces is null while createBoard runs, so squares are not counted.
		if ( Pieces != null)
		{	 
			Pieces[count] = this.current_Piece;
			count++;
		}

		// Only squares are attached to ROOT here; a failure means the browser lacks the External
		// Authoring event.
		if ( (piece.Type() == W_SQUARE) || (piece.Type() == B_SQUARE) ) 
		{
			try	{
				((EventInMFNode)(this.root.getEventIn("addChildren"))).setValue(this.current_Piece.transArray);
			} catch (InvalidEventInException e)	{
				output.appendText("You do not have the correct type of VRML browser for External Authoring " + 
					"Interface\n" + "please go to cosmo's homepage at http://cosmo.sgi.com \n" + "to download an " + "appropriate one");
			}
		}

		setRotation(this.current_Piece);
		setScale(this.current_Piece);
		setColor(this.current_Piece);
	}

	/**
	 * True only when both items are black pieces or both white pieces; a square on either side
	 * gives false.
	 */
	private boolean isSame(Piece which, Piece piece)
	{
		if((which.Type() >= B_KING)&&(which.Type()<W_SQUARE))	//Black piece
			if( (piece.Type() >= B_KING)&&(piece.Type()<W_SQUARE) )
				return true;
			else
				return false;
		else if((which.Type() >= W_KING)&&(which.Type()<B_KING)) 	//White piece
			if ( (piece.Type() >= W_KING)&&(piece.Type() < B_KING))
				return true;
			else
				return false;
		return false;
	}

	/**
	 * Steps from which toward piece, excluding both ends; for (2,7) to (5,4) the step is +1 in x
	 * and -1 in y, so (3,6) and (4,5) must be empty.
	 */
	private boolean checkDiagonal(Piece which, Piece piece)		// Check piece diagonal blocked by another or not
	{
		if(Math.abs(piece.xang - which.xang) != Math.abs(piece.yang - which.yang)) return false;
		int y = which.yang;
		for(int x = which.xang + ((piece.xang - which.xang)/Math.abs(piece.xang - which.xang));
				x != piece.xang; x += (piece.xang - which.xang)/Math.abs(piece.xang - which.xang)) {
			y += (piece.yang - which.yang)/Math.abs(piece.yang - which.yang);
			if(board[x][y].where != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Same walk along a row or column; for (7,7) to (4,7) it checks (6,7) and (5,7). A move that
	 * is neither gives false.
	 */
	private boolean checkStraight(Piece which, Piece piece)	//Check piece straight blocked by another or not
	{
		// x constant
		if(piece.yang - which.yang == 0) {
			for(int x = which.xang + ((piece.xang - which.xang)/Math.abs(piece.xang - which.xang));
					x != piece.xang; x += (piece.xang - which.xang)/Math.abs(piece.xang - which.xang)) {
				if(board[x][piece.yang].where != null) {
					return false;
				}
			}
			return true;
		}
		// y constant
		if(piece.xang - which.xang == 0) {
			for(int y = which.yang + ((piece.yang - which.yang)/Math.abs(piece.yang - which.yang));
					y != piece.yang; y += (piece.yang - which.yang)/Math.abs(piece.yang - which.yang)) {
				if(board[piece.xang][y].where != null) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	private boolean isValid(Piece which, Piece piece, double last_touch)
			// Check valid move or not
	{
		// During setup or with no game running every move passes.
		if ( (this.type == -1)||(this.type == -2) ) return true;

		// Check castling
		//White
		if( (current_Piece.Type() == W_KING)&&(!current_Piece.moved)) {	//castling possible
			// Castling is tried before the alwaysMove shortcut, so a replayed remote king move
			// also carries the rook. Clicking board[6][7] with the white king unmoved needs an
			// unmoved rook on board[7][7] and empty (6,7) and (5,7); the rook jumps to board[5][7]
			// before the king moves.
			if(piece == board[2][7])
				if(board[0][7].where != null && !board[0][7].where.moved && checkStraight(board[0][7].where, board[4][7])) {	//queen side
					movePiece(board[0][7].where, board[3][7], last_touch);
					return true;
				}
				else {
				}
			else if(piece == board[6][7])
				if(board[7][7].where != null && !board[7][7].where.moved && checkStraight(board[7][7].where, board[4][7])) {	//King side castling
					movePiece(board[7][7].where, board[5][7], last_touch);
					return true;
				}
				else {
				}
		}
		if( (current_Piece.Type() == B_KING)&&(!current_Piece.moved)) {	//castling possible
			if(piece == board[2][0])
				if(board[0][0].where != null && !board[0][0].where.moved && checkStraight(board[0][0].where, board[4][0])) {	//queen side
					movePiece(board[0][0].where, board[3][0], last_touch);
					return true;
				}
				else {
				}
			else if(piece == board[6][0])
				if(board[7][0].where != null && !board[7][0].where.moved && checkStraight(board[7][0].where, board[4][0])) {	//King side castling
					movePiece(board[7][0].where, board[5][0], last_touch);
					return true;
				}
				else {
				}
		}

		// Check pieces' moves
		if(alwaysMove) return true;

		// King: one square in any direction
		if ((which.Type() == W_KING)||(which.Type() == B_KING))
		{
			// The king moves one square in any direction; castling was handled above.
			if ((Math.abs(piece.xang - which.xang) <= 1)&&(Math.abs(piece.yang - which.yang) <= 1)) {
				return true;
			}
			else {
				output.appendText("You can't move there!\n");
				return false;
			}
		}

		// Sliding pieces: the path must not be blocked by other pieces
		else if ((which.Type() == W_QUEEN)||(which.Type() == B_QUEEN)) {
			// diagonal or straight move
			if ((Math.abs(piece.xang - which.xang) == Math.abs(piece.yang - which.yang))||(Math.abs(piece.yang - which.yang) == 0)||(Math.abs(piece.xang - which.xang) == 0)) {
				// One step in any line is accepted at once; longer moves must pass the straight
				// walk or, failing that, the diagonal walk.
				if ((Math.abs(piece.yang - which.yang) == 1)||(Math.abs(piece.xang - which.xang) == 1)) {
					return true;
				}
				else if (checkStraight (which, piece)) { // straight move	
					return true;
				}
				else if (checkDiagonal (which, piece)) {
					return true;
				}
			} 
			output.appendText("You can't move there!\n");
			return false;
		}
		else if ((which.Type() == W_BISHOP)||(which.Type() == B_BISHOP)) {
			// diagonal move
			if (Math.abs(piece.xang - which.xang) == Math.abs(piece.yang - which.yang)) {
				// Equal offsets mark a diagonal; longer ones need an empty path.
				if ((Math.abs(piece.xang - which.xang) <=1)&&(Math.abs(piece.yang - which.yang) <=1)) {
					return true;
				}
				else if (checkDiagonal (which, piece)) {
					return true;
				}
			} 
			output.appendText("You can't move there!\n");
			return false;
		}
		else if ((which.Type() == W_ROOK)||(which.Type() == B_ROOK)) {
			// straight move	
			if ((Math.abs(piece.yang - which.yang) == 0)||(Math.abs(piece.xang - which.xang) == 0)) {
				// Row or column moves only; one step is accepted without the walk.
				if ((Math.abs(piece.xang - which.xang) <=1)&&(Math.abs(piece.yang - which.yang) <=1)) 
					return true;
				else if (checkStraight (which, piece))
					return true;
			} 
			output.appendText("You can't move there!\n");
			return false;
		}
		else if ((which.Type() == W_KNIGHT)||(which.Type() == B_KNIGHT)) {
			// L-shaped move
			if ((Math.abs(piece.xang - which.xang) == 1)&&(Math.abs(piece.yang - which.yang) == 2))
				return true;
			else if ((Math.abs(piece.xang - which.xang) == 2)&&(Math.abs(piece.yang - which.yang) == 1))
				return true;
			else {
				// Reached when the offset is neither (1, 2) nor (2, 1).
				output.appendText("You can't move there!\n");
				return false;
			}
		}
		else if (which.Type() == W_PAWN) {
			// double step from the starting square
			if ((!which.moved)&&(Math.abs(piece.xang - which.xang) == 0)&&(piece.yang - which.yang == -2)) {
				// White pawns move toward row 0: from (4,6) an unmoved pawn may go to (4,4) if
				// that square and (4,5) are empty.
				if (piece.where == null && checkStraight (which, piece))
					return true;
				else {
					output.appendText("You can't move there!\n");
					return false;
				}
			}
			else if(piece.where != null) {
				// An occupied target is only allowed one column aside and one row forward, a
				// capture; whether it is an enemy is checked in movePiece.
				if ((Math.abs(piece.xang - which.xang) == 1)&&(piece.yang - which.yang == -1))
					return true;
				else {
					output.appendText("You can't move there!\n");
					return false;
				}
			}
			else if ((Math.abs(piece.xang - which.xang) == 0)&&(piece.yang - which.yang == -1))
				return true;
			else {
				output.appendText("You can't move there!\n");
				return false;
			}
		}
		else if (which.Type() == B_PAWN) {
			// double step from the starting square
			if ((!which.moved)&&(Math.abs(piece.xang - which.xang) == 0)&&(piece.yang - which.yang == 2)){
				// Black pawns mirror this toward row 7, so their forward offset is +1 or +2.
				if (piece.where == null && checkStraight (which, piece))
					return true;
				else {
					output.appendText("You can't move there!\n");
					return false;
				}
			}
			else if(piece.where != null) {
				if ((Math.abs(piece.xang - which.xang) == 1)&&(piece.yang - which.yang == 1))
					return true;
				else {
					output.appendText("You can't move there!\n");
					return false;
				}
			}
			else if ((Math.abs(piece.xang - which.xang) == 0)&&(piece.yang - which.yang == 1))
				return true;
			else {			
				output.appendText("You can't move there!\n");
				return false;
			}
		}

		// Types not listed above, such as a square as mover, are refused.
		return false;
	}

	/**
	 * Returns true when the move is done and the turn may pass; false for a refused move or a
	 * promotion that still waits for a chosen piece.
	 */
	private boolean movePiece( Piece which, Piece piece, double last_touch )
	{
		int x=0;

		// With type -1 a refusal is ignored and the move is carried out.
		if(!isValid(which, piece, last_touch) && (this.type != -1))
			return false;

		// A target holding a piece of the mover's own colour is refused; any other occupant is
		// captured first.
		if (( piece.where != null )&&( this.type != -1 ))
		{
			if (isSame (piece.where, which))
			{
				x = 0;
				output.appendText("You can't move there!\n");
				return false;
			}
			else 
			{
				output.appendText(Name(which)+" takes "+Name(piece.where)+"."+"\n");
				// piece.where briefly refers to the dead piece; the link is replaced below or
				// cleared by a promotion.
				piece.where = killPiece(piece.where, current_Time.getValue());
				x = 1;
			}
		}
		else x = 1;

		if ( x != 0 ) //True : Truly executed move!!		
		{
			// Logs in chess notation: column 0 to 7 gives a to h and row 0 to 7 gives rank 8 to 1,
			// so the white king on board[4][7] is "e1".
			output.appendText(Name(which)+" moves from "+getXPos(which.xang)+getYPos(which.yang)+" to "+getXPos(piece.xang)+getYPos(piece.yang)+"\n");
			which.moved = true;
			// During setup the piece snaps to the square; otherwise it glides there, stamped with
			// the scene's current time.
			if ( this.type == -1 )
				which = this.setTranslation( which,  piece.x, which.z, piece.y );
			else
			{
				//moved adn piece.y is 84 or -84
				if( ((this.current_Piece.Type() == W_PAWN)&&(piece.y == -84)) ||
						((this.current_Piece.Type() == B_PAWN)&&(piece.y == 84))){

					// A white pawn arriving at depth -84 (row 0) or a black pawn at 84 (row 7)
					// leaves the board: it is killed, revive rises, and the target is kept in
					// specialBoard for the dead piece the player picks next.
					printLine("<3DChess> Special 1 pawn reaches the end of the board");

					piece.where = null;
					this.killPiece( this.current_Piece, this.current_Time.getValue() );
					output.appendText(player[type].name+" may now choose a dead piece to replace your pawn" + "\n");
					this.revive++;
					this.ready2send = true;
					x = 0;		// will be calcuated at make current

					this.specialBoard = piece;

					// Returns false so the turn does not pass until the replacement is placed by
					// specialMove1.
					return false;
				}
				else{
					this.smoothTranslation( this.current_Time.getValue(),piece.x, which.z, piece.y , which);
				}
			}
			// Clears the old square only if it still points to this piece, since a revived piece's
			// old square may now hold another.
			if(which.where != null)
				if(which.where.where == which)
					which.where.where = null;
			if ( x != 0 )
			{
				// Links the target square and the piece both ways and copies its coordinates.
				piece.where = which;
				which.where = piece;
				which.xang = piece.xang;
				which.yang = piece.yang;
			}
		}
		return true;
	}

	/**
	 * Any value outside 0 to 7, such as a dead piece's -1, prints "dead".
	 */
	public String getXPos(int a){
		String xPos=null;

		if (a == 0) xPos = "a";
		else if (a == 1) xPos = "b";
		else if (a == 2) xPos = "c";
		else if (a == 3) xPos = "d";
		else if (a == 4) xPos = "e";
		else if (a == 5) xPos = "f";
		else if (a == 6) xPos = "g";
		else if (a == 7) xPos = "h";
		else xPos = "dead";
		return xPos;
	}

	/**
	 * Row 0 is rank 8 and row 7 rank 1; other values print a blank.
	 */
	public String getYPos(int a){
		String yPos=null;

		if (a == 0) yPos = "8";
		else if (a == 1) yPos = "7";
		else if (a == 2) yPos = "6";
		else if (a == 3) yPos = "5";
		else if (a == 4) yPos = "4";
		else if (a == 5) yPos = "3";
		else if (a == 6) yPos = "2";
		else if (a == 7) yPos = "1";
		else yPos = " ";
		return yPos;
	}

	//pass the turn to the other player
	private void Switch()
	{
		// Only 0 and 1 are swapped; -1 and -2 stay as they are.
		if ( type == 0 )
			type = 1;
		else if ( type == 1 )
			type = 0;

		output.appendText( player[type].name +"'s turn." + "\n" );

		// At one screen the local user follows the turn, so both colours are played there.
		if( !inTango ) this.me = type;
	}

	// makeCurrent for the local user.
	public synchronized boolean makeCurrent(Piece which)
	{
		// Local click handler: the first click selects a piece of the side to move, the second on
		// a square or enemy piece moves it, and a successful move is broadcast and passes the
		// turn.
		if(!playerfilled) {
			output.appendText("Wait for Other Player Ready.\n");
			return false;
		}
		ready2send = false;
		int fx = 0, fy = 0, tx = 0, ty = 0;
		// A dead piece can only be clicked to fill a pending promotion.
		if(which.killed){
			if(revive>0) {
				// Kings and pawns cannot be chosen; this returns true without using up the
				// promotion.
				if((which.Type() == W_KING)||(which.Type() == W_PAWN)||(which.Type() == B_KING)||
						(which.Type() == B_PAWN)||(which.Type() == W_SQUARE)||(which.Type() == B_SQUARE)) {
					output.appendText("That piece is not allowed to be promoted.\n");
					return true;
				}
				revive--;
				which.killed = false;
				ready2send = true;

				// Sends colour, dead-list slot and target square so other copies revive the same
				// piece.
				sendMessage( messageSpecialMove1 + messageSpace + bw[me] + messageSpace + which.deadIndex + messageSpace + 
						specialBoard.xang + messageSpace + specialBoard.yang + messageSpace + messageEnd );

				specialMove1(which, specialBoard);
				return true;
			}
			else{
				output.appendText("That piece is dead.\n");
				return false;
			}
		}

		printLine("<3DChess> which.Type() : " + which.Type());
		//potentialy compute a move
		if(isActive&&(which!=this.current_Piece))
		{	
			// The move's origin for the broadcast comes from the selected piece's square.
			fx = current_Piece.where.xang;
			fy = current_Piece.where.yang;

			if((which.Type() != W_SQUARE)&&(which.Type() != B_SQUARE))
			{
				// A piece target needs the other colour and a selected piece; clicking a piece of
				// one's own colour lands in the else branch.
				if(!isSame(which, current_Piece)&&
						(this.current_Piece.Type() != W_SQUARE)&&
						(this.current_Piece.Type() != B_SQUARE))
				{
					if( this.type == -2 )
						output.appendText("There is no game in session!!");
					else
					{
						// The destination is the square under the clicked enemy piece.
						tx = which.where.xang;
						ty = which.where.yang;
						printLine("<3DChess> destination Piece info Type : " + Name(which) + "   "+ "Loc : (" + tx + ", " + ty + ")");
						if( this.movePiece( this.current_Piece, which.where, which.lastTouch ) )
						{
							// Only a completed move is broadcast and passes the turn.
							ready2send = true;
							Switch();
						}
					}
					setColor(this.current_Piece);
				}else	
				{
					// Drops the old selection; below, current_Piece becomes the clicked piece and,
					// with isActive false, it is selected if it belongs to the side to move.
					isActive = false;
					setColor(this.current_Piece);
				}
			} else {
				if( this.type == -2 )
					output.appendText("There is no game in session!!");
				else
				{
					// A square target is used as it is.
					tx = which.xang;
					ty = which.yang;
					if( this.movePiece( this.current_Piece, which, which.lastTouch ) ) {
						ready2send = true;
						Switch();
					}
				}
				setColor(this.current_Piece);
			}
		}

		// A promotion also sends its move, since movePiece set ready2send even though it returned
		// false.
		if(ready2send)
		{
			sendMessage( messageMove + messageSpace + fx + messageSpace +
					fy + messageSpace + tx + messageSpace + ty + messageSpace + messageEnd );
		}
		// Victory to someone
		if(Victory){
			// Returns before current_Piece changes, leaving the game stopped by victory.
			victory();
			return true;
		}
		// After a move attempt isActive is still true, so the clicked target only gets its normal
		// colour back and nothing stays selected.
		this.current_Piece = which;
		if( isActive )					
		{
			isActive = false;
			setColor(which);
		}
		else
		{		
			if((which.Type()!=W_SQUARE)&&(which.Type()!=B_SQUARE)) {
				boolean ownPiece;
				// Ownership is judged against the side to move, comparing with the black queen or
				// the white queen as colour sample.
				if(player[type].isBlack)
					ownPiece = isSame( Pieces[3], this.current_Piece );	// check Black
				else
					ownPiece = isSame( Pieces[2], this.current_Piece ); 	// check White
				if( ownPiece )
				{
					isActive = true;
					hotColor(which);
				}
				else
				{
					output.appendText("it is not your Piece!\n");
				}
			}
		}
		return true;
	}

	// makeCurrent for remote user.
	// 	This can be called by main thread or remote agent
	//	thread(for remote move)
	public boolean remoteMakeCurrent(Piece which)
	{
		// Same flow as makeCurrent for a replayed move, with alwaysMove set so piece rules are
		// skipped, and no message is sent.
		alwaysMove = true;

		printLine("<3DChess> which.Type() : " + which.Type() + "  ("+ Name(which) + ")");
		// A dead piece is only accepted while a promotion is pending, and it is revived without
		// further checks.
		if(which.killed){
			if(revive<=0) {
				output.appendText("That piece is dead.\n");
				alwaysMove = false;
				return false;
			}
			revive--;
			which.killed = false;
		}

		//potentialy compute a move
		if(isActive&&(which!=this.current_Piece))
		{	
			if((which.Type() != W_SQUARE)&&(which.Type() != B_SQUARE))
			{
				if(!isSame(which, current_Piece)&&
						(this.current_Piece.Type() != W_SQUARE)&&
						(this.current_Piece.Type() != B_SQUARE))
				{
					if( this.type == -2 )
						output.appendText("There is no game in session!!");
					else
						if( this.movePiece( this.current_Piece, which.where, which.lastTouch ) )
						{
							Switch();
						}
					setColor(this.current_Piece);
				}else	
				{
					isActive = false;
					setColor(this.current_Piece);
				}
			} else {
				if( this.type == -2 )
					output.appendText("There is no game in session!!");
				else
				{			
					if( this.movePiece( this.current_Piece, which, which.lastTouch ) ) 
					{
						Switch();
					}
				}
				setColor(this.current_Piece);
			}
		}

		// After a replayed move current_Piece is the moved piece and where is its new square.
		printLine("<3DChess> remote moved piece info" + "   type : " + this.current_Piece.Type() + "    position(x, y) : (" + this.current_Piece.where.xang + ", " + this.current_Piece.where.yang + ")");

		// Victory to someone
		if(Victory){
			alwaysMove = false;
			victory();
			return true;
		}

		// Every return path clears alwaysMove again so later local moves are checked.
		this.current_Piece = which;

		if( isActive )					
		{
			isActive = false;
			setColor(which);
		}
		else
		{		
			if((which.Type()!=W_SQUARE)&&(which.Type()!=B_SQUARE)) {
				boolean ownPiece;
				if(player[type].isBlack)
					ownPiece = isSame( Pieces[3], this.current_Piece );	// check Black
				else
					ownPiece = isSame( Pieces[2], this.current_Piece ); 	// check White
				if( ownPiece )
				{
					isActive = true;
					hotColor(which);
				}
				else
				{
					// At this point the clicked piece is not of the colour whose turn it is.
					output.appendText("it is not your turn!\n");
				}
			}
		}
		alwaysMove = false;
		return true;
	}

	public void specialMove1( Piece a, Piece destination )
	{
		// Places a revived piece on the promotion square without rule checks, then passes the turn
		// that the promoting move held back.
		alwaysMove = true;
		a.killed = false;
		this.movePiece( a, destination,  0.0 );
		alwaysMove = false;
		Switch();
	}

	public Browser getBrowser()
	{
		return this.browser;
	}

	/**
	 * Diffuse and specular colours by type: black pieces, white pieces, white squares and dark
	 * squares each get fixed values, written to current_Piece.
	 */
	private void setColor(Piece which)
	{
		float col[] = new float[3];
		float escol[] = new float[3];
		float hue[] = new float[1];

		//Black pieces
		if ((which.Type() >= B_KING)&&(which.Type()<W_SQUARE) )
		{
			col[0] = 0.25f;
			escol[2] = 0.6f;
			escol[1] = 0.6f;
			escol[0] = 0.6f;
			col[1] = 0.25f;
			hue[0] = 0.7f;
			col[2] = 0.35f;
		}
		//White pieces
		if ((which.Type() >= W_KING)&&(which.Type()<B_KING))
		{
			col[0] = 0.8f;
			escol[2] = 1.0f;
			escol[1] = 1.0f;
			escol[0] = 1.0f;
			col[1] = 0.8f;
			hue[0] = 0.7f;
			col[2] = 0.6f;
		}
		//Board square white
		if (which.Type() == W_SQUARE )
		{
			col[0] = 1.0f;
			escol[2] = .9f;
			escol[1] = .9f;
			escol[0] = .9f;
			col[1] = 1.0f;
			hue[0] = .95f;
			col[2] = 1.0f;
		}
		//Board square Black
		if (which.Type() == B_SQUARE )
		{
			escol[0] = 0.4f;
			col[2] = 0.1f;
			col[1] = 0.1f;
			col[0] = 0.1f;
			escol[1] = 0.2f;
			hue[0] = .95f;
			escol[2] = 0.2f;
		}
		current_Piece.set_diffuseColor.setValue(col);
		current_Piece.set_specularColor.setValue(escol);
	}

	/**
	 * Highlights the selected piece through current_Piece; squares are left unchanged because
	 * neither range matches.
	 */
	private void hotColor(Piece which)
	{
		float escol[] = new float[3];
		if ((which.Type() >= B_KING)&&(which.Type()<W_SQUARE))	//Black piece
		{
			escol[0] = 0.4f;
			escol[1] = 0.4f;
			escol[2] = 0.3f;
			current_Piece.set_diffuseColor.setValue(escol);
		}
		if ((which.Type() >= W_KING)&&(which.Type()<B_KING)) 	//White piece
		{
			escol[0] = 1.0f;
			escol[1] = 1.0f;
			escol[2] = 1.0f;
			current_Piece.set_diffuseColor.setValue(escol);
		}
	}
}
