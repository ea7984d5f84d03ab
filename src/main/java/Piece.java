/*
 * Builds one chess piece or board square as live nodes in a VRML scene through the external
 * browser interface, and keeps handles to the events that move, scale, colour and animate it. Both
 * constructors fill in position and numbering, then preparePiece creates Shape, Material,
 * Appearance and TouchSensor nodes, picks an inline IndexedFaceSet by type, and hangs them under a
 * Transform. Pieces reuse scene nodes named from their number for the transform and the keyframe
 * animation, while squares get a fresh Transform. Clicks return through callback to the owning
 * Chess object, and smoothTranslation drives moves through the animation events.
 */
import vrml.external.Browser;
import vrml.external.Node;
import vrml.external.exception.InvalidEventInException;
import vrml.external.exception.InvalidEventOutException;
import vrml.external.exception.InvalidVrmlException;
import vrml.external.field.EventInMFNode;
import vrml.external.field.EventInMFVec3f;
import vrml.external.field.EventInSFColor;
import vrml.external.field.EventInSFNode;
import vrml.external.field.EventInSFRotation;
import vrml.external.field.EventInSFTime;
import vrml.external.field.EventInSFVec2f;
import vrml.external.field.EventInSFVec3f;
import vrml.external.field.EventOut;
import vrml.external.field.EventOutObserver;
import vrml.external.field.EventOutSFColor;
import vrml.external.field.EventOutSFRotation;
import vrml.external.field.EventOutSFTime;
import vrml.external.field.EventOutSFVec3f;

/**
 * Each instance is advised on its own TouchSensor's touchTime output, so the browser calls
 * callback on this object whenever its own shape is clicked.
 */
public class Piece implements EventOutObserver {

	/**
	 * Owning game object; preparePiece takes the browser from it, and callback reports to it
	 * through printLine, joined, me, type and makeCurrent.
	 */
	Chess parent;
	/**
	 * Browser handle copied from parent at the start of preparePiece; every named-node lookup and
	 * every createVrmlFromString call goes through it.
	 */
	Browser browser;
	
	/**
	 * Static, so one value is shared by every instance; each preparePiece sets it to false on
	 * exit, even when one of the VRML exceptions was caught.
	 */
	private static boolean first=true;
	/**
	 * Nodes returned by parsing a new Transform. For squares its first element becomes transform;
	 * for pieces transform is the scene node named "A"+num instead.
	 */
	public Node transArray[];
	/**
	 * Transform that receives the shape and touch sensor as children and whose rotation, scale and
	 * translation events are cached below. For pieces it is looked up by name, so the loaded scene
	 * must already contain a node such as A5 for num 5.
	 */
	Node transform;
	/**
	 * Material created fresh for each instance and given only to this object's Appearance, so
	 * colour writes through set_diffuseColor or set_specularColor change this shape alone.
	 */
	Node material;
	Node PositionInterpolator;
	/**
	 * The rotation, scale and translation handles write straight into the transform's fields, so a
	 * value sent here places the shape directly, whereas smoothTranslation moves it through the
	 * Pos and Time nodes.
	 */
	public EventInSFRotation set_rotation;
	public EventInSFVec3f set_scale;
	public EventInSFVec3f set_translation;
	/**
	 * Colour inputs of this object's own Material; diffuse and specular colour are separate fields
	 * and can be set independently.
	 */
	public EventInSFColor set_diffuseColor;
	public EventInSFColor set_specularColor;
	public EventInSFVec2f set_shininess;
	/**
	 * keyValue input of the scene node "Pos"+num; smoothTranslation writes a two-key path here.
	 * Set only for pieces and left null for the two square types.
	 */
	public EventInMFVec3f set_keyValue;
	/**
	 * startTime input of the scene node "Time"+num; smoothTranslation writes its when argument
	 * here after the path. Set only for pieces.
	 */
	public EventInSFTime set_startTime;
	/**
	 * Scene node found by the name "Pos"+num, for example Pos3 when num is 3; only its keyValue
	 * input is used.
	 */
	public Node pos;
	/**
	 * Scene node found by the name "Time"+num. Inside callback the double parameter called time
	 * hides this field, so that method never sees the node.
	 */
	public Node time;
	/**
	 * Output handles for reading back the transform's current rotation, scale and translation;
	 * they are fetched once in preparePiece so later reads need no getEventOut lookup.
	 */
	public EventOutSFRotation rotation_changed;
	public EventOutSFVec3f scale_changed;
	public EventOutSFVec3f translation_changed;
	/**
	 * Reads back the Material's diffuse colour, which reflects whatever was last sent through
	 * set_diffuseColor.
	 */
	public EventOutSFColor diffuseColor_changed;
	/**
	 * touchTime output of this instance's TouchSensor. preparePiece advises this object on it with
	 * a null user object, so callback always receives null as obj.
	 */
	public EventOutSFTime touchTime_changed;

	/**
	 * Integer values copied from the square by the first constructor or passed in by the second;
	 * this class only stores them.
	 */
	public int xang;	
	public int yang;	
	/**
	 * Both flags start false and nothing in this class changes them.
	 */
	public boolean killed=false,moved=false;
	/**
	 * Browser timestamp of the most recent click on this shape, written by callback before the
	 * join check, so it also advances for clicks that are then ignored.
	 */
	public double lastTouch;
	/**
	 * Two-way link between a piece and a square: the first constructor points this piece at the
	 * square and the square back at this piece. Objects built by the second constructor keep null
	 * here until a piece is placed on them.
	 */
	public Piece where;
	/**
	 * x, z and y track the shape's place in the scene: smoothTranslation uses them as the start
	 * key and then overwrites them with the target. For a piece, x and y come from its square
	 * while z is the zHeight passed in.
	 */
	public float x;
	public float y;
	public float z;
	/**
	 * Piece number, -1 unless the first constructor sets it. preparePiece builds the names "Pos",
	 * "Time" and "A" from it, and -1 selects the unnamed Transform, so it has to be set before
	 * preparePiece runs.
	 */
	public int num=-1;
	public int deadIndex;
	/**
	 * Type constant from Chess, read through Type(). It stays -1 if one of the first
	 * createVrmlFromString calls in preparePiece throws before the assignment is reached.
	 */
	private int pieceType=-1;
	/**
	 * Static and shared: the piece whose smoothTranslation ran last. Every move overwrites it, so
	 * it names only the most recent mover.
	 */
	private static Piece previous=null;

	// animates the piece from its current position to the new one, starting at the given time
	public void smoothTranslation(float newx,float newz,float newy,double when){
		// Two keyframes of three floats: row 0 is the start, row 1 the target. Each row is ordered
		// x, z, y, so the stored z, the height from the constructor, becomes the middle component,
		// which VRML treats as vertical. A piece at x=24, z=5, y=48 moved with newx=48, newz=5,
		// newy=72 gives the keys {24,5,48} and {48,5,72}.
		float keys[][]=new float[2][3];
		keys[0][0]=x;
		keys[0][1]=z;
		keys[0][2]=y;
		keys[1][0]=newx;
		keys[1][1]=newz;
		keys[1][2]=newy;
		// The path is written before the start time is sent, so the new keys are in place when
		// startTime arrives. set_keyValue is null for squares, so calling this method on a square
		// throws NullPointerException here.
		set_keyValue.setValue(keys);
		// Records this piece in the shared static field as the latest mover before its animation
		// is started.
		previous=this;
		// when is a double on the browser's clock, the same time base as the touch timestamps that
		// callback receives.
		set_startTime.setValue(when);
		// The stored position jumps to the target at once while the shape is still travelling, so
		// a second call before the first animation ends takes the first target as its start key,
		// not the place where the shape is drawn.
		x=newx;
		z=newz;
		y=newy;
	}


	/**
	 * Places a piece on an existing square: the two objects are linked both ways, the piece takes
	 * the square's x, y, xang and yang, and zHeight becomes its own z. num is assigned before
	 * preparePiece because the scene node names are built from it.
	 */
	Piece(Chess parent,int pieceType,Piece where,float zHeight,int n) {
		
		this.num=n;
		// If the square already pointed at another piece, that piece's where still names this
		// square; only the square's link moves to the new piece.
		this.where=where;
		where.where=this;
		x=where.x;
		y=where.y;
		xang=where.xang;
		yang=where.yang;
		z=zHeight;
		// Runs last, after num and the position are set, because it reads num to find the scene
		// nodes.
		preparePiece(parent,pieceType);
	}

	/**
	 * Builds an object from explicit coordinates with num left at -1, where null and z at 0;
	 * preparePiece skips the named-node lookups only for the two square types.
	 */
	Piece(Chess parent,int pieceType,float x,float y,int xang,int yang) {
		this.x=x;
		this.y=y;
		this.xang=xang;
		this.yang=yang;
		preparePiece(parent,pieceType);
	}

	/**
	 * Shared tail of both constructors: resolve the per-piece scene nodes, create the nodes every
	 * object needs, choose geometry by type, then wire the node graph and cache the event handles.
	 * An InvalidVrmlException, InvalidEventInException or InvalidEventOutException ends the wiring
	 * at the failing step, is printed, and leaves every later handle null; other runtime
	 * exceptions reach the caller.
	 */
	private void preparePiece(Chess parent,int pieceType) {
		this.parent=parent;
		browser=this.parent.getBrowser();
		// Squares have no animation nodes in the scene, so only pieces look up their Pos and Time
		// nodes; for num 3 these are Pos3 and Time3.
		if ((pieceType!=Chess.W_SQUARE) && (pieceType!=Chess.B_SQUARE)) {
			pos=browser.getNode("Pos"+String.valueOf(num));
			time=browser.getNode("Time"+String.valueOf(num));
		}
		try {
			
			// Pieces use the Transform already defined as A+num in the scene, so their shape and
			// sensor are added to that existing node.
			if ((pieceType!=Chess.W_SQUARE) && (pieceType!=Chess.B_SQUARE))
				transform=browser.getNode("A"+String.valueOf(num));
			// A Transform carrying the DEF name A+num is parsed here; for pieces transform already
			// holds the scene node, and only squares adopt transArray[0] below.
			transArray=browser.createVrmlFromString("DEF A"+String.valueOf(num)+" Transform {}");
			// With num -1 the named Transform is replaced by an unnamed one, so objects from the
			// second constructor keep no node named A-1.
			if (num==-1) transArray=browser.createVrmlFromString("Transform {}");

			// One Shape, Material, Appearance and TouchSensor are parsed per instance; the first
			// element of each returned array is the node used below.
			Node shapeA[]=browser.createVrmlFromString("Shape {}");
			Node mat[]=browser.createVrmlFromString("Material {}");
			Node app[]=browser.createVrmlFromString("Appearance {}");
			// The TouchSensor is later added as a sibling of the Shape under the same transform,
			// which makes that shape clickable and feeds its touchTime to callback.
			Node touch[]=browser.createVrmlFromString("TouchSensor {}");

			// Stays null when pieceType matches none of the fourteen constants tested below; the
			// geometry binding then throws a NullPointerException that none of the catch clauses
			// handle.
			Node geom1[]=null;

			// CREATE EACH TYPE OF OBJECT, DEPENDING ON PARAMETERS
			this.pieceType=pieceType;

			// KING
			if ((pieceType==Chess.W_KING) || (pieceType==Chess.B_KING)) {
				// Every branch parses its string again, so each object gets its own IndexedFaceSet
				// node even when two pieces share a type.
				geom1=browser.createVrmlFromString(King);
			}

			// QUEEN
			if ((pieceType==Chess.W_QUEEN) || (pieceType==Chess.B_QUEEN)) {
				geom1=browser.createVrmlFromString(Queen);
			}

			// BISHOP
			if ((pieceType==Chess.W_BISHOP) || (pieceType==Chess.B_BISHOP)) {
				geom1=browser.createVrmlFromString(Bishop);
			}

			// KNIGHT
			if ((pieceType==Chess.W_KNIGHT) || (pieceType==Chess.B_KNIGHT)) {
				geom1=browser.createVrmlFromString(Knight);
			}

			// ROOK
			if ((pieceType==Chess.W_ROOK) || (pieceType==Chess.B_ROOK)) {
				geom1=browser.createVrmlFromString(Rook);
			}

			// PAWN
			if ((pieceType==Chess.W_PAWN) || (pieceType==Chess.B_PAWN)) {
				geom1=browser.createVrmlFromString(Pawn);
			}	

			// BOARD SQUARES
			if((pieceType==Chess.B_SQUARE) || (pieceType==Chess.W_SQUARE))
				geom1=browser.createVrmlFromString(Square);

			// FIND ALL REFERENCES AND "BIND" THEM
			if ((pieceType==Chess.W_SQUARE) || (pieceType==Chess.B_SQUARE)) transform=transArray[0];
			// The Shape is assembled first, appearance holding this material plus the geometry,
			// and only then added to the transform.
			material=mat[0];
			((EventInSFNode)shapeA[0].getEventIn("appearance")).setValue(app[0]);
			((EventInSFNode)app[0].getEventIn("material")).setValue(material);
			((EventInSFNode)shapeA[0].getEventIn("geometry")).setValue(geom1[0]);
			// addChildren appends rather than replaces, so the two setValue calls add the Shape
			// and then the TouchSensor next to any children the scene's A+num node already has.
			EventInMFNode transfi=((EventInMFNode)transform.getEventIn("addChildren"));
			transfi.setValue(shapeA);
			transfi.setValue(touch);
			// Input handles are fetched once by field name and cast to their VRML field types; an
			// unknown name raises InvalidEventInException and stops the setup at that point.
			set_rotation=((EventInSFRotation)transform.getEventIn("rotation"));
			set_scale=((EventInSFVec3f)transform.getEventIn("scale"));
			set_translation=((EventInSFVec3f)transform.getEventIn("translation"));

			// Colour inputs come from the Material, not the transform, since colour lives in the
			// appearance chain.
			set_diffuseColor=((EventInSFColor)material.getEventIn("diffuseColor"));
			set_specularColor=((EventInSFColor)material.getEventIn("specularColor"));
			// Squares skip the keyframe and timer handles, leaving set_keyValue and set_startTime
			// null, so smoothTranslation works only on pieces.
			if ((pieceType!=Chess.W_SQUARE) && (pieceType!=Chess.B_SQUARE)) {
				set_keyValue= ((EventInMFVec3f)pos.getEventIn("keyValue"));
				set_startTime= ((EventInSFTime)time.getEventIn("startTime"));
			}
			// Output handles use the same field names as the inputs; an unknown name raises
			// InvalidEventOutException.
			rotation_changed=((EventOutSFRotation)transform.getEventOut("rotation"));
			scale_changed=((EventOutSFVec3f)transform.getEventOut("scale"));
			translation_changed=((EventOutSFVec3f)transform.getEventOut("translation"));

			diffuseColor_changed=((EventOutSFColor)material.getEventOut("diffuseColor"));
			// This is the touchTime of the sensor created in this call, so each object hears only
			// clicks on its own shape.
			touchTime_changed=((EventOutSFTime)touch[0].getEventOut("touchTime"));
			// Registered after every other handle has been set, so a click delivered to callback
			// finds the object fully wired. The null second argument is what callback later
			// receives as obj.
			touchTime_changed.advise(this,null);

		}
		catch (InvalidVrmlException e) {System.out.println("PROBLEMS!: "+e);}
		catch (InvalidEventInException e) {System.out.println("PROBLEMS!: "+e);}
		catch (InvalidEventOutException e) {System.out.println("PROBLEMS!: "+e);}
		// Runs whether or not an exception was caught, so the static flag is false after the first
		// construction attempt of any kind.
		first=false;
	}

	/**
	 * Called by the browser for each touchTime event from this object's TouchSensor. Here time is
	 * the click timestamp parameter, which hides the field named time.
	 */
	public void callback(EventOut eventOut, double time, Object obj) {
		// Stored before the join check, so lastTouch advances even for clicks that are then
		// ignored.
		lastTouch=time;
		// Logs both identifiers of the parent on every click, before any filtering.
		parent.printLine("<3DChess> me : "+parent.me+"    type : "+parent.type);

		// Until the game is joined, a click only updates lastTouch and the log.
		if (!parent.joined) return;

		// The test compares only two fields of the parent, so squares and pieces of either colour
		// are handed to makeCurrent alike; Type() tells them apart.
		if (parent.me==parent.type)
			parent.makeCurrent(this);
	}

	/**
	 * Returns the constant given at construction, or -1 when preparePiece stopped before recording
	 * it.
	 */
	public int Type(){
		return pieceType;
	}

	/**
	 * King mesh: vertices 0–79 are ten rings of eight points, each ring at one height from y=-12
	 * up to y=11.335, and 80–87 are eight copies of (0,12,0). Each side between ring k and ring
	 * k+1 is two triangles, such as 0,9,8 and 0,1,9 joining base points 0 and 1 to points 8 and 9.
	 * Taken counter-clockwise, 0,9,8 gives a normal with negative x on the piece's -x side, which
	 * is outward, matching ccw TRUE. Vertices 88–111 form a separate solid between y=12.326 and
	 * y=15.703.
	 */
	private static final String King="IndexedFaceSet {"+
		"ccw TRUE "+
		"coord Coordinate { "+
		"	point ["+
		"-8.3216 -12 0,"+
		"-5.8827 -12 5.8827,"+
		"0 -12 8.3216,"+
		"5.8827 -12 5.8827,"+
		"8.3216 -12 0,"+
		"5.8827 -12 -5.8827,"+
		"0 -12 -8.3216,"+
		"-5.8827 -12 -5.8827,"+
		"-6.4 -10.266 0,"+
		"-4.5243 -10.266 4.5243,"+
		"0 -10.266 6.4,"+
		"4.5243 -10.266 4.5243,"+
		"6.4 -10.266 0,"+
		"4.5243 -10.266 -4.5243,"+
		"0 -10.266 -6.4,"+
		"-4.5243 -10.266 -4.5243,"+
		"-8.4709 -8.0924 0,"+
		"-5.9882 -8.0924 5.9882,"+
		"0 -8.0924 8.4709,"+
		"5.9882 -8.0924 5.9882,"+
		"8.4709 -8.0924 0,"+
		"5.9882 -8.0924 -5.9882,"+
		"0 -8.0924 -8.4709,"+
		"-5.9882 -8.0924 -5.9882,"+
		"-5.3703 -5.7333 0,"+
		"-3.7963 -5.7333 3.7963,"+
		"0 -5.7333 5.3703,"+
		"3.7963 -5.7333 3.7963,"+
		"5.3703 -5.7333 0,"+
		"3.7963 -5.7333 -3.7963,"+
		"0 -5.7333 -5.3703,"+
		"-3.7963 -5.7333 -3.7963,"+
		"-5.1924 -4.4625 0,"+
		"-3.6706 -4.4625 3.6706,"+
		"0 -4.4625 5.1924,"+
		"3.6706 -4.4625 3.6706,"+
		"5.1924 -4.4625 0,"+
		"3.6706 -4.4625 -3.6706,"+
		"0 -4.4625 -5.1924,"+
		"-3.6706 -4.4625 -3.6706,"+
		"-3.8527 -4.0058 0,"+
		"-2.7235 -4.0058 2.7235,"+
		"0 -4.0058 3.8527,"+
		"2.7235 -4.0058 2.7235,"+
		"3.8527 -4.0058 0,"+
		"2.7235 -4.0058 -2.7235,"+
		"0 -4.0058 -3.8527,"+
		"-2.7235 -4.0058 -2.7235,"+
		"-2.5648 4.0157 0,"+
		"-1.8131 4.0157 1.8131,"+
		"0 4.0157 2.5648,"+
		"1.8131 4.0157 1.8131,"+
		"2.5648 4.0157 0,"+
		"1.8131 4.0157 -1.8131,"+
		"0 4.0157 -2.5648,"+
		"-1.8131 4.0157 -1.8131,"+
		"-4.9743 4.7397 0,"+
		"-3.5164 4.7397 3.5164,"+
		"0 4.7397 4.9743,"+
		"3.5164 4.7397 3.5164,"+
		"4.9743 4.7397 0,"+
		"3.5164 4.7397 -3.5164,"+
		"0 4.7397 -4.9743,"+
		"-3.5164 4.7397 -3.5164,"+
		"-2.4824 5.457 0,"+
		"-1.7549 5.457 1.7549,"+
		"0 5.457 2.4824,"+
		"1.7549 5.457 1.7549,"+
		"2.4824 5.457 0,"+
		"1.7549 5.457 -1.7549,"+
		"0 5.457 -2.4824,"+
		"-1.7549 5.457 -1.7549,"+
		"-5.1161 11.335 0,"+
		"-3.6167 11.335 3.6167,"+
		"0 11.335 5.1161,"+
		"3.6167 11.335 3.6167,"+
		"5.1161 11.335 0,"+
		"3.6167 11.335 -3.6167,"+
		"0 11.335 -5.1161,"+
		"-3.6167 11.335 -3.6167,"+
		"0 12 0,"+
		"0 12 0,"+
		"0 12 0,"+
		"0 12 0,"+
		"0 12 0,"+
		"0 12 0,"+
		"0 12 0,"+
		"0 12 0,1.3775 15.703 1.1947,"+
		"0.1293 15.703 -1.8188,"+
		"0.44135 14.352 -1.0654,"+
		"-0.18274 15.027 -2.5722,"+
		"-0.18274 13.001 -2.5722,"+
		"0.44135 13.677 -1.0654,"+
		"0.1293 12.326 -1.8188,"+
		"1.3775 12.326 1.1947,"+
		"1.0654 13.677 0.44135,"+
		"1.6895 13.001 1.9481,"+
		"1.6895 15.027 1.9481,"+
		"1.0654 14.352 0.44135,"+
		"-0.1293 15.703 1.8188,"+
		"-1.3775 15.703 -1.1947,"+
		"-1.0654 14.352 -0.44135,"+
		"-1.6895 15.027 -1.9481,"+
		"-1.6895 13.001 -1.9481,"+
		"-1.0654 13.677 -0.44135,"+
		"-1.3775 12.326 -1.1947,"+
		"-0.1293 12.326 1.8188,"+
		"-0.44135 13.677 1.0654,"+
		"0.18275 13.001 2.5722,"+
		"0.18275 15.027 2.5722,"+
		"-0.44135 14.352 1.0654"+
		"]"+
		"} "+
		"coordIndex ["+
		"0, 9, 8, -1,"+
		"0, 1, 9, -1,"+
		"1, 10, 9, -1,"+
		"1, 2, 10, -1,"+
		"2, 11, 10, -1,"+
		"2, 3, 11, -1,"+
		"3, 12, 11, -1,"+
		"3, 4, 12, -1,"+
		"4, 13, 12, -1,"+
		"4, 5, 13, -1,"+
		"5, 14, 13, -1,"+
		"5, 6, 14, -1,"+
		"6, 15, 14, -1,"+
		"6, 7, 15, -1,"+
		"7, 8, 15, -1,"+
		"7, 0, 8, -1,"+
		"8, 17, 16, -1,"+
		"8, 9, 17, -1,"+
		"9, 18, 17, -1,"+
		"9, 10, 18, -1,"+
		"10, 19, 18, -1,"+
		"10, 11, 19, -1,"+
		"11, 20, 19, -1,"+
		"11, 12, 20, -1,"+
		"12, 21, 20, -1,"+
		"12, 13, 21, -1,"+
		"13, 22, 21, -1,"+
		"13, 14, 22, -1,"+
		"14, 23, 22, -1,"+
		"14, 15, 23, -1,"+
		"15, 16, 23, -1,"+
		"15, 8, 16, -1,"+
		"16, 25, 24, -1,"+
		"16, 17, 25, -1,"+
		"17, 26, 25, -1,"+
		"17, 18, 26, -1,"+
		"18, 27, 26, -1,"+
		"18, 19, 27, -1,"+
		"19, 28, 27, -1,"+
		"19, 20, 28, -1,"+
		"20, 29, 28, -1,"+
		"20, 21, 29, -1,"+
		"21, 30, 29, -1,"+
		"21, 22, 30, -1,"+
		"22, 31, 30, -1,"+
		"22, 23, 31, -1,"+
		"23, 24, 31, -1,"+
		"23, 16, 24, -1,"+
		"24, 33, 32, -1,"+
		"24, 25, 33, -1,"+
		"25, 34, 33, -1,"+
		"25, 26, 34, -1,"+
		"26, 35, 34, -1,"+
		"26, 27, 35, -1,"+
		"27, 36, 35, -1,"+
		"27, 28, 36, -1,"+
		"28, 37, 36, -1,"+
		"28, 29, 37, -1,"+
		"29, 38, 37, -1,"+
		"29, 30, 38, -1,"+
		"30, 39, 38, -1,"+
		"30, 31, 39, -1,"+
		"31, 32, 39, -1,"+
		"31, 24, 32, -1,"+
		"32, 41, 40, -1,"+
		"32, 33, 41, -1,"+
		"33, 42, 41, -1,"+
		"33, 34, 42, -1,"+
		"34, 43, 42, -1,"+
		"34, 35, 43, -1,"+
		"35, 44, 43, -1,"+
		"35, 36, 44, -1,"+
		"36, 45, 44, -1,"+
		"36, 37, 45, -1,"+
		"37, 46, 45, -1,"+
		"37, 38, 46, -1,"+
		"38, 47, 46, -1,"+
		"38, 39, 47, -1,"+
		"39, 40, 47, -1,"+
		"39, 32, 40, -1,"+
		"40, 49, 48, -1,"+
		"40, 41, 49, -1,"+
		"41, 50, 49, -1,"+
		"41, 42, 50, -1,"+
		"42, 51, 50, -1,"+
		"42, 43, 51, -1,"+
		"43, 52, 51, -1,"+
		"43, 44, 52, -1,"+
		"44, 53, 52, -1,"+
		"44, 45, 53, -1,"+
		"45, 54, 53, -1,"+
		"45, 46, 54, -1,"+
		"46, 55, 54, -1,"+
		"46, 47, 55, -1,"+
		"47, 48, 55, -1,"+
		"47, 40, 48, -1,"+
		"48, 57, 56, -1,"+
		"48, 49, 57, -1,"+
		"49, 58, 57, -1,"+
		"49, 50, 58, -1,"+
		"50, 59, 58, -1,"+
		"50, 51, 59, -1,"+
		"51, 60, 59, -1,"+
		"51, 52, 60, -1,"+
		"52, 61, 60, -1,"+
		"52, 53, 61, -1,"+
		"53, 62, 61, -1,"+
		"53, 54, 62, -1,"+
		"54, 63, 62, -1,"+
		"54, 55, 63, -1,"+
		"55, 56, 63, -1,"+
		"55, 48, 56, -1,"+
		"56, 65, 64, -1,"+
		"56, 57, 65, -1,"+
		"57, 66, 65, -1,"+
		"57, 58, 66, -1,"+
		"58, 67, 66, -1,"+
		"58, 59, 67, -1,"+
		"59, 68, 67, -1,"+
		"59, 60, 68, -1,"+
		"60, 69, 68, -1,"+
		"60, 61, 69, -1,"+
		"61, 70, 69, -1,"+
		"61, 62, 70, -1,"+
		"62, 71, 70, -1,"+
		"62, 63, 71, -1,"+
		"63, 64, 71, -1,"+
		"63, 56, 64, -1,"+
		"64, 73, 72, -1,"+
		"64, 65, 73, -1,"+
		"65, 74, 73, -1,"+
		"65, 66, 74, -1,"+
		"66, 75, 74, -1,"+
		"66, 67, 75, -1,"+
		"67, 76, 75, -1,"+
		"67, 68, 76, -1,"+
		"68, 77, 76, -1,"+
		"68, 69, 77, -1,"+
		"69, 78, 77, -1,"+
		"69, 70, 78, -1,"+
		"70, 79, 78, -1,"+
		"70, 71, 79, -1,"+
		"71, 72, 79, -1,"+
		"71, 64, 72, -1,"+
		"72, 81, 80, -1,"+
		"72, 73, 81, -1,"+
		"73, 82, 81, -1,"+
		"73, 74, 82, -1,"+
		"74, 83, 82, -1,"+
		"74, 75, 83, -1,"+
		"75, 84, 83, -1,"+
		"75, 76, 84, -1,"+
		"76, 85, 84, -1,"+
		"76, 77, 85, -1,"+
		"77, 86, 85, -1,"+
		"77, 78, 86, -1,"+
		"78, 87, 86, -1,"+
		"78, 79, 87, -1,"+
		"79, 80, 87, -1,"+
		"79, 72, 80, -1,"+

		"83, 84, 85, -1,"+
		"82, 83, 85, -1,"+
		"81, 82, 85, -1,"+
		"81, 85, 86, -1,"+
		"81, 86, 87, -1,"+
		"80, 81, 87, -1,"+
		"88, 89, 101, -1,"+
		"88, 101, 100, -1,"+
		"89, 90, 102, -1,"+
		"89, 102, 101, -1,"+
		"90, 91, 103, -1,"+
		"90, 103, 102, -1,"+
		"91, 92, 104, -1,"+
		"91, 104, 103, -1,"+
		"92, 93, 105, -1,"+
		"92, 105, 104, -1,"+
		"93, 94, 106, -1,"+
		"93, 106, 105, -1,"+
		"94, 95, 107, -1,"+
		"94, 107, 106, -1,"+
		"95, 96, 108, -1,"+
		"95, 108, 107, -1,"+
		"96, 97, 109, -1,"+
		"96, 109, 108, -1,"+
		"97, 98, 110, -1,"+
		"97, 110, 109, -1,"+
		"98, 99, 111, -1,"+
		"98, 111, 110, -1,"+
		"99, 88, 100, -1,"+
		"99, 100, 111, -1,"+
		"97, 99, 98, -1,"+
		"96, 99, 97, -1,"+
		"94, 96, 95, -1,"+
		"93, 96, 94, -1,"+
		"91, 93, 92, -1,"+
		"90, 93, 91, -1,"+
		"88, 90, 89, -1,"+
		"99, 90, 88, -1,"+
		"93, 99, 96, -1,"+
		"93, 90, 99, -1,"+
		"109, 110, 111, -1,"+
		"108, 109, 111, -1,"+
		"106, 107, 108, -1,"+
		"105, 106, 108, -1,"+
		"103, 104, 105, -1,"+
		"102, 103, 105, -1,"+
		"100, 101, 102, -1,"+
		"111, 100, 102, -1,"+
		"105, 108, 111, -1,"+
		"105, 111, 102, -1"+
		"]"+
	"}";


	/**
	 * Queen mesh: vertices 0–95 are twelve rings of eight points, from radius 8 at y=-12 to radius
	 * about 0.31 at y=12, stitched two triangles per side as in the king, and six triangles among
	 * 88–95 close the top ring. Vertices 96–143 come in sixteen groups of three, each group a
	 * standalone triangle such as 97,98,96, placed between y=7.52 and y=11.33 around the upper
	 * body.
	 */
	private static final String Queen="IndexedFaceSet {"+
		"ccw TRUE "+
		"coord Coordinate { "+
		"point [-8 -12 0,"+
		"-5.6554 -12 5.6554,"+
		"0 -12 8,"+
		"5.6554 -12 5.6554,"+
		"8 -12 0,"+
		"5.6554 -12 -5.6554,"+
		"0 -12 -8,"+
		"-5.6554 -12 -5.6554,"+
		"-6.4 -10.266 0,"+
		"-4.5243 -10.266 4.5243,"+
		"0 -10.266 6.4,"+
		"4.5243 -10.266 4.5243,"+
		"6.4 -10.266 0,"+
		"4.5243 -10.266 -4.5243,"+
		"0 -10.266 -6.4,"+
		"-4.5243 -10.266 -4.5243,"+
		"-7.598 -8.6759 0,"+
		"-5.3712 -8.6759 5.3712,"+
		"0 -8.6759 7.598,"+
		"5.3712 -8.6759 5.3712,"+
		"7.598 -8.6759 0,"+
		"5.3712 -8.6759 -5.3712,"+
		"0 -8.6759 -7.598,"+
		"-5.3712 -8.6759 -5.3712,"+
		"-3.6 -4.3863 0,"+
		"-2.5449 -4.3863 2.5449,"+
		"0 -4.3863 3.6,"+
		"2.5449 -4.3863 2.5449,"+
		"3.6 -4.3863 0,"+
		"2.5449 -4.3863 -2.5449,"+
		"0 -4.3863 -3.6,"+
		"-2.5449 -4.3863 -2.5449,"+
		"-2.1283 2.7472 0,"+
		"-1.5046 2.7472 1.5046,"+
		"0 2.7472 2.1283,"+
		"1.5046 2.7472 1.5046,"+
		"2.1283 2.7472 0,"+
		"1.5046 2.7472 -1.5046,"+
		"0 2.7472 -2.1283,"+
		"-1.5046 2.7472 -1.5046,"+
		"-4.5378 3.4711 0,"+
		"-3.2079 3.4711 3.2079,"+
		"0 3.4711 4.5378,"+
		"3.2079 3.4711 3.2079,"+
		"4.5378 3.4711 0,"+
		"3.2079 3.4711 -3.2079,"+
		"0 3.4711 -4.5378,"+
		"-3.2079 3.4711 -3.2079,"+
		"-2 4.4675 0,"+
		"-1.4138 4.4675 1.4138,"+
		"0 4.4675 2,"+
		"1.4138 4.4675 1.4138,"+
		"2 4.4675 0,"+
		"1.4138 4.4675 -1.4138,"+
		"0 4.4675 -2,"+
		"-1.4138 4.4675 -1.4138,"+
		"-2.8649 7.276 0,"+
		"-2.0253 7.276 2.0253,"+
		"0 7.276 2.8649,"+
		"2.0253 7.276 2.0253,"+
		"2.8649 7.276 0,"+
		"2.0253 7.276 -2.0253,"+
		"0 7.276 -2.8649,"+
		"-2.0253 7.276 -2.0253,"+
		"-2.3366 9.6094 0,"+
		"-1.6518 9.6094 1.6518,"+
		"0 9.6094 2.3366,"+
		"1.6518 9.6094 1.6518,"+
		"2.3366 9.6094 0,"+
		"1.6518 9.6094 -1.6518,"+
		"0 9.6094 -2.3366,"+
		"-1.6518 9.6094 -1.6518,"+
		"-0.8 10.481 0,"+
		"-0.56554 10.481 0.56554,"+
		"0 10.481 0.8,"+
		"0.56554 10.481 0.56554,"+
		"0.8 10.481 0,"+
		"0.56554 10.481 -0.56554,"+
		"0 10.481 -0.8,"+
		"-0.56554 10.481 -0.56554,"+
		"-1.0162 11.703 0,"+
		"-0.71839 11.703 0.71839,"+
		"0 11.703 1.0162,"+
		"0.71839 11.703 0.71839,"+
		"1.0162 11.703 0,"+
		"0.71839 11.703 -0.71839,"+
		"0 11.703 -1.0162,"+
		"-0.71839 11.703 -0.71839,"+
		"-0.30812 12 0,"+
		"-0.21781 12 0.21781,"+
		"0 12 0.30812,"+
		"0.21781 12 0.21781,"+
		"0.30812 12 0,"+
		"0.21781 12 -0.21781,"+
		"0 12 -0.30812,"+
		"-0.21781 12 -0.21781,"+
		"4.0651 11.316 1.7061,"+
		"2.9491 7.5252 0.08084,"+
		"2.128 7.5252 2.0629,"+
		"-4.0977 11.316 -1.6753,"+
		"-2.154 7.5252 -2.0331,"+
		"-2.9751 7.5252 -0.050989,"+
		"-4.0809 11.316 1.7182,"+
		"-2.1422 7.5252 2.0715,"+
		"-2.9631 7.5252 0.089389,"+
		"4.0821 11.316 -1.6628,"+
		"2.9611 7.5252 -0.04218,"+
		"2.1401 7.5252 -2.0243,"+
		"-1.6819 11.316 4.1172,"+
		"-0.061129 7.5252 2.9915,"+
		"-2.0432 7.5252 2.1705,"+
		"1.6995 11.316 -4.0456,"+
		"2.0528 7.5252 -2.1116,"+
		"0.070705 7.5252 -2.9327,"+
		"-1.6817 11.316 -4.0736,"+
		"-2.0431 7.5252 -2.1315,"+
		"-0.060994 7.5252 -2.9525,"+
		"1.6993 11.316 4.0894,"+
		"0.07057 7.5252 2.9717,"+
		"2.0527 7.5252 2.1507,"+
		"4.1056 11.329 1.7229,"+
		"2.9785 7.5206 0.081533,"+
		"2.1493 7.5206 2.0833,"+
		"-4.138 11.329 -1.6919,"+
		"-2.1751 7.5206 -2.0533,"+
		"-3.0043 7.5206 -0.051601,"+
		"-4.121 11.329 1.7351,"+
		"-2.1631 7.5206 2.0919,"+
		"-2.9922 7.5206 0.090167,"+
		"4.1228 11.329 -1.6794,"+
		"2.9906 7.5206 -0.042705,"+
		"2.1615 7.5206 -2.0445,"+
		"-1.6982 11.329 4.1579,"+
		"-0.061507 7.5206 3.021,"+
		"-2.0632 7.5206 2.1918,"+
		"1.7166 11.329 -4.0857,"+
		"2.0733 7.5206 -2.1326,"+
		"0.071632 7.5206 -2.9618,"+
		"-1.6981 11.329 -4.114,"+
		"-2.0631 7.5206 -2.1528,"+
		"-0.061372 7.5206 -2.9819,"+
		"1.7164 11.329 4.1298,"+
		"0.071496 7.5206 3.001,"+
		"2.0733 7.5206 2.1719"+
		"]"+
		"			}"+
		" coordIndex ["+
		"0, 9, 8, -1,"+
		"0, 1, 9, -1,"+
		"1, 10, 9, -1,"+
		"1, 2, 10, -1,"+
		"2, 11, 10, -1,"+
		"2, 3, 11, -1,"+
		"3, 12, 11, -1,"+
		"3, 4, 12, -1,"+
		"4, 13, 12, -1,"+
		"4, 5, 13, -1,"+
		"5, 14, 13, -1,"+
		"5, 6, 14, -1,"+
		"6, 15, 14, -1,"+
		"6, 7, 15, -1,"+
		"7, 8, 15, -1,"+
		"7, 0, 8, -1,"+
		"8, 17, 16, -1,"+
		"8, 9, 17, -1,"+
		"9, 18, 17, -1,"+
		"9, 10, 18, -1,"+
		"10, 19, 18, -1,"+
		"10, 11, 19, -1,"+
		"11, 20, 19, -1,"+
		"11, 12, 20, -1,"+
		"12, 21, 20, -1,"+
		"12, 13, 21, -1,"+
		"13, 22, 21, -1,"+
		"13, 14, 22, -1,"+
		"14, 23, 22, -1,"+
		"14, 15, 23, -1,"+
		"15, 16, 23, -1,"+
		"15, 8, 16, -1,"+
		"16, 25, 24, -1,"+
		"16, 17, 25, -1,"+
		"17, 26, 25, -1,"+
		"17, 18, 26, -1,"+
		"18, 27, 26, -1,"+
		"18, 19, 27, -1,"+
		"19, 28, 27, -1,"+
		"19, 20, 28, -1,"+
		"20, 29, 28, -1,"+
		"20, 21, 29, -1,"+
		"21, 30, 29, -1,"+
		"21, 22, 30, -1,"+
		"22, 31, 30, -1,"+
		"22, 23, 31, -1,"+
		"23, 24, 31, -1,"+
		"23, 16, 24, -1,"+
		"24, 33, 32, -1,"+
		"24, 25, 33, -1,"+
		"25, 34, 33, -1,"+
		"25, 26, 34, -1,"+
		"26, 35, 34, -1,"+
		"26, 27, 35, -1,"+
		"27, 36, 35, -1,"+
		"27, 28, 36, -1,"+
		"28, 37, 36, -1,"+
		"28, 29, 37, -1,"+
		"29, 38, 37, -1,"+
		"29, 30, 38, -1,"+
		"30, 39, 38, -1,"+
		"30, 31, 39, -1,"+
		"31, 32, 39, -1,"+
		"31, 24, 32, -1,"+
		"32, 41, 40, -1,"+
		"32, 33, 41, -1,"+
		"33, 42, 41, -1,"+
		"33, 34, 42, -1,"+
		"34, 43, 42, -1,"+
		"34, 35, 43, -1,"+
		"35, 44, 43, -1,"+
		"35, 36, 44, -1,"+
		"36, 45, 44, -1,"+
		"36, 37, 45, -1,"+
		"37, 46, 45, -1,"+
		"37, 38, 46, -1,"+
		"38, 47, 46, -1,"+
		"38, 39, 47, -1,"+
		"39, 40, 47, -1,"+
		"39, 32, 40, -1,"+
		"40, 49, 48, -1,"+
		"40, 41, 49, -1,"+
		"41, 50, 49, -1,"+
		"41, 42, 50, -1,"+
		"42, 51, 50, -1,"+
		"42, 43, 51, -1,"+
		"43, 52, 51, -1,"+
		"43, 44, 52, -1,"+
		"44, 53, 52, -1,"+
		"44, 45, 53, -1,"+
		"45, 54, 53, -1,"+
		"45, 46, 54, -1,"+
		"46, 55, 54, -1,"+
		"46, 47, 55, -1,"+
		"47, 48, 55, -1,"+
		"47, 40, 48, -1,"+
		"48, 57, 56, -1,"+
		"48, 49, 57, -1,"+
		"49, 58, 57, -1,"+
		"49, 50, 58, -1,"+
		"50, 59, 58, -1,"+
		"50, 51, 59, -1,"+
		"51, 60, 59, -1,"+
		"51, 52, 60, -1,"+
		"52, 61, 60, -1,"+
		"52, 53, 61, -1,"+
		"53, 62, 61, -1,"+
		"53, 54, 62, -1,"+
		"54, 63, 62, -1,"+
		"54, 55, 63, -1,"+
		"55, 56, 63, -1,"+
		"55, 48, 56, -1,"+
		"56, 65, 64, -1,"+
		"56, 57, 65, -1,"+
		"57, 66, 65, -1,"+
		"57, 58, 66, -1,"+
		"58, 67, 66, -1,"+
		"58, 59, 67, -1,"+
		"59, 68, 67, -1,"+
		"59, 60, 68, -1,"+
		"60, 69, 68, -1,"+
		"60, 61, 69, -1,"+
		"61, 70, 69, -1,"+
		"61, 62, 70, -1,"+
		"62, 71, 70, -1,"+
		"62, 63, 71, -1,"+
		"63, 64, 71, -1,"+
		"63, 56, 64, -1,"+
		"64, 73, 72, -1,"+
		"64, 65, 73, -1,"+
		"65, 74, 73, -1,"+
		"65, 66, 74, -1,"+
		"66, 75, 74, -1,"+
		"66, 67, 75, -1,"+
		"67, 76, 75, -1,"+
		"67, 68, 76, -1,"+
		"68, 77, 76, -1,"+
		"68, 69, 77, -1,"+
		"69, 78, 77, -1,"+
		"69, 70, 78, -1,"+
		"70, 79, 78, -1,"+
		"70, 71, 79, -1,"+
		"71, 72, 79, -1,"+
		"71, 64, 72, -1,"+
		"72, 81, 80, -1,"+
		"72, 73, 81, -1,"+
		"73, 82, 81, -1,"+
		"73, 74, 82, -1,"+
		"74, 83, 82, -1,"+
		"74, 75, 83, -1,"+
		"75, 84, 83, -1,"+
		"75, 76, 84, -1,"+
		"76, 85, 84, -1,"+
		"76, 77, 85, -1,"+
		"77, 86, 85, -1,"+
		"77, 78, 86, -1,"+
		"78, 87, 86, -1,"+
		"78, 79, 87, -1,"+
		"79, 80, 87, -1,"+
		"79, 72, 80, -1,"+
		"80, 89, 88, -1,"+
		"80, 81, 89, -1,"+
		"81, 90, 89, -1,"+
		"81, 82, 90, -1,"+
		"82, 91, 90, -1,"+
		"82, 83, 91, -1,"+
		"83, 92, 91, -1,"+
		"83, 84, 92, -1,"+
		"84, 93, 92, -1,"+
		"84, 85, 93, -1,"+
		"85, 94, 93, -1,"+
		"85, 86, 94, -1,"+
		"86, 95, 94, -1,"+
		"86, 87, 95, -1,"+
		"87, 88, 95, -1,"+
		"87, 80, 88, -1,"+
		"91, 92, 93, -1,"+
		"90, 91, 93, -1,"+
		"89, 90, 93, -1,"+
		"89, 93, 94, -1,"+
		"89, 94, 95, -1,"+
		"88, 89, 95, -1,"+
		"97, 98, 96, -1,"+
		"101, 100, 99, -1,"+
		"103, 104, 102, -1,"+
		"107, 106, 105, -1,"+
		"109, 110, 108, -1,"+
		"113, 112, 111, -1,"+
		"115, 116, 114, -1,"+
		"119, 118, 117, -1,"+
		"122, 121, 120, -1,"+
		"124, 125, 123, -1,"+
		"128, 127, 126, -1,"+
		"130, 131, 129, -1,"+
		"134, 133, 132, -1,"+
		"136, 137, 135, -1,"+
		"140, 139, 138, -1,"+
		"142, 143, 141, -1"+
		"] "+
	"}";

	/**
	 * Bishop mesh: twelve rings of twelve points, vertices 0–143, so index k on one ring sits
	 * below index k+12 on the next. The band triangles follow that step, for example 0,13,12 and
	 * 0,1,13, and each band's last side wraps back with 11,0,12 and 11,12,23. Rings run from
	 * radius 8 at y=-12 to radius 0.4 at y=12, and ten triangles fanned around vertex 142 close
	 * the top ring.
	 */
	private static final String Bishop= "IndexedFaceSet {"+
		"ccw TRUE "+
		"coord Coordinate { "+
		"	point [-8 -12 0,"+
		"-6.9069 -12 4.036,"+
		"-4.036 -12 6.9069,"+
		"0 -12 8,"+
		"4.036 -12 6.9069,"+
		"6.9069 -12 4.036,"+
		"8 -12 0,"+
		"6.9069 -12 -4.036,"+
		"4.036 -12 -6.9069,"+
		"0 -12 -8,"+
		"-4.036 -12 -6.9069,"+
		"-6.9069 -12 -4.036,"+
		"-6.4 -10.266 0,"+
		"-5.5255 -10.266 3.2288,"+
		"-3.2288 -10.266 5.5255,"+
		"0 -10.266 6.4,"+
		"3.2288 -10.266 5.5255,"+
		"5.5255 -10.266 3.2288,"+
		"6.4 -10.266 0,"+
		"5.5255 -10.266 -3.2288,"+
		"3.2288 -10.266 -5.5255,"+
		"0 -10.266 -6.4,"+
		"-3.2288 -10.266 -5.5255,"+
		"-5.5255 -10.266 -3.2288,"+
		"-7.598 -8.6759 0,"+
		"-6.5598 -8.6759 3.8332,"+
		"-3.8332 -8.6759 6.5598,"+
		"0 -8.6759 7.598,"+
		"3.8332 -8.6759 6.5598,"+
		"6.5598 -8.6759 3.8332,"+
		"7.598 -8.6759 0,"+
		"6.5598 -8.6759 -3.8332,"+
		"3.8332 -8.6759 -6.5598,"+
		"0 -8.6759 -7.598,"+
		"-3.8332 -8.6759 -6.5598,"+
		"-6.5598 -8.6759 -3.8332,"+
		"-3.6 -4.3863 0,"+
		"-3.1081 -4.3863 1.8162,"+
		"-1.8162 -4.3863 3.1081,"+
		"0 -4.3863 3.6,"+
		"1.8162 -4.3863 3.1081,"+
		"3.1081 -4.3863 1.8162,"+
		"3.6 -4.3863 0,"+
		"3.1081 -4.3863 -1.8162,"+
		"1.8162 -4.3863 -3.1081,"+
		"0 -4.3863 -3.6,"+
		"-1.8162 -4.3863 -3.1081,"+
		"-3.1081 -4.3863 -1.8162,"+
		"-1.6 1.6055 0,"+
		"-1.3814 1.6055 0.8072,"+
		"-0.8072 1.6055 1.3814,"+
		"0 1.6055 1.6,"+
		"0.8072 1.6055 1.3814,"+
		"1.3814 1.6055 0.8072,"+
		"1.6 1.6055 0,"+
		"1.3814 1.6055 -0.8072,"+
		"0.8072 1.6055 -1.3814,"+
		"0 1.6055 -1.6,"+
		"-0.8072 1.6055 -1.3814,"+
		"-1.3814 1.6055 -0.8072,"+
		"-4.4 2.101 0,"+
		"-3.7988 2.101 2.2198,"+
		"-2.2198 2.101 3.7988,"+
		"0 2.101 4.4,"+
		"2.2198 2.101 3.7988,"+
		"3.7988 2.101 2.2198,"+
		"4.4 2.101 0,"+
		"3.7988 2.101 -2.2198,"+
		"2.2198 2.101 -3.7988,"+
		"0 2.101 -4.4,"+
		"-2.2198 2.101 -3.7988,"+
		"-3.7988 2.101 -2.2198,"+
		"-2 3.072 0,"+
		"-1.7267 3.072 1.009,"+
		"-1.009 3.072 1.7267,"+
		"0 3.072 2,"+
		"1.009 3.072 1.7267,"+
		"1.7267 3.072 1.009,"+
		"2 3.072 0,"+
		"1.7267 3.072 -1.009,"+
		"1.009 3.072 -1.7267,"+
		"0 3.072 -2,"+
		"-1.009 3.072 -1.7267,"+
		"-1.7267 3.072 -1.009,"+
		"-3.6 6.0328 0,"+
		"-3.1081 6.0328 1.8162,"+
		"-1.8162 6.0328 3.1081,"+
		"0 6.0328 3.6,"+
		"1.8162 6.0328 3.1081,"+
		"3.1081 6.0328 1.8162,"+
		"3.6 6.0328 0,"+
		"3.1081 6.0328 -1.8162,"+
		"1.8162 6.0328 -3.1081,"+
		"0 6.0328 -3.6,"+
		"-1.8162 6.0328 -3.1081,"+
		"-3.1081 6.0328 -1.8162,"+
		"-3.6 8.1379 0,"+
		"-3.1081 8.1379 1.8162,"+
		"-1.8162 8.1379 3.1081,"+
		"0 8.1379 3.6,"+
		"1.8162 8.1379 3.1081,"+
		"3.1081 8.1379 1.8162,"+
		"3.6 8.1379 0,"+
		"3.1081 8.1379 -1.8162,"+
		"1.8162 8.1379 -3.1081,"+
		"0 8.1379 -3.6,"+
		"-1.8162 8.1379 -3.1081,"+
		"-3.1081 8.1379 -1.8162,"+
		"-0.8 10.481 0,"+
		"-0.69069 10.481 0.4036,"+
		"-0.4036 10.481 0.69069,"+
		"0 10.481 0.8,"+
		"0.4036 10.481 0.69069,"+
		"0.69069 10.481 0.4036,"+
		"0.8 10.481 0,"+
		"0.69069 10.481 -0.4036,"+
		"0.4036 10.481 -0.69069,"+
		"0 10.481 -0.8,"+
		"-0.4036 10.481 -0.69069,"+
		"-0.69069 10.481 -0.4036,"+
		"-1.2 11.246 0,"+
		"-1.036 11.246 0.6054,"+
		"-0.6054 11.246 1.036,"+
		"0 11.246 1.2,"+
		"0.6054 11.246 1.036,"+
		"1.036 11.246 0.6054,"+
		"1.2 11.246 0,"+
		"1.036 11.246 -0.6054,"+
		"0.6054 11.246 -1.036,"+
		"0 11.246 -1.2,"+
		"-0.6054 11.246 -1.036,"+
		"-1.036 11.246 -0.6054,"+
		"-0.4 12 0,"+
		"-0.34534 12 0.2018,"+
		"-0.2018 12 0.34534,"+
		"0 12 0.4,"+
		"0.2018 12 0.34534,"+
		"0.34534 12 0.2018,"+
		"0.4 12 0,"+
		"0.34534 12 -0.2018,"+
		"0.2018 12 -0.34534,"+
		"0 12 -0.4,"+
		"-0.2018 12 -0.34534,"+
		"-0.34534 12 -0.2018"+
		"] "+
	"} "+
	"coordIndex ["+
		"0, 13, 12, -1,"+
		"0, 1, 13, -1,"+
		"1, 14, 13, -1,"+
		"1, 2, 14, -1,"+
		"2, 15, 14, -1,"+
		"2, 3, 15, -1,"+
		"3, 16, 15, -1,"+
		"3, 4, 16, -1,"+
		"4, 17, 16, -1,"+
		"4, 5, 17, -1,"+
		"5, 18, 17, -1,"+
		"5, 6, 18, -1,"+
		"6, 19, 18, -1,"+
		"6, 7, 19, -1,"+
		"7, 20, 19, -1,"+
		"7, 8, 20, -1,"+
		"8, 21, 20, -1,"+
		"8, 9, 21, -1,"+
		"9, 22, 21, -1,"+
		"9, 10, 22, -1,"+
		"10, 23, 22, -1,"+
		"10, 11, 23, -1,"+
		"11, 12, 23, -1,"+
		"11, 0, 12, -1,"+
		"12, 25, 24, -1,"+
		"12, 13, 25, -1,"+
		"13, 26, 25, -1,"+
		"13, 14, 26, -1,"+
		"14, 27, 26, -1,"+
		"14, 15, 27, -1,"+
		"15, 28, 27, -1,"+
		"15, 16, 28, -1,"+
		"16, 29, 28, -1,"+
		"16, 17, 29, -1,"+
		"17, 30, 29, -1,"+
		"17, 18, 30, -1,"+
		"18, 31, 30, -1,"+
		"18, 19, 31, -1,"+
		"19, 32, 31, -1,"+
		"19, 20, 32, -1,"+
		"20, 33, 32, -1,"+
		"20, 21, 33, -1,"+
		"21, 34, 33, -1,"+
		"21, 22, 34, -1,"+
		"22, 35, 34, -1,"+
		"22, 23, 35, -1,"+
		"23, 24, 35, -1,"+
		"23, 12, 24, -1,"+
		"24, 37, 36, -1,"+
		"24, 25, 37, -1,"+
		"25, 38, 37, -1,"+
		"25, 26, 38, -1,"+
		"26, 39, 38, -1,"+
		"26, 27, 39, -1,"+
		"27, 40, 39, -1,"+
		"27, 28, 40, -1,"+
		"28, 41, 40, -1,"+
		"28, 29, 41, -1,"+
		"29, 42, 41, -1,"+
		"29, 30, 42, -1,"+
		"30, 43, 42, -1,"+
		"30, 31, 43, -1,"+
		"31, 44, 43, -1,"+
		"31, 32, 44, -1,"+
		"32, 45, 44, -1,"+
		"32, 33, 45, -1,"+
		"33, 46, 45, -1,"+
		"33, 34, 46, -1,"+
		"34, 47, 46, -1,"+
		"34, 35, 47, -1,"+
		"35, 36, 47, -1,"+
		"35, 24, 36, -1,"+
		"36, 49, 48, -1,"+
		"36, 37, 49, -1,"+
		"37, 50, 49, -1,"+
		"37, 38, 50, -1,"+
		"38, 51, 50, -1,"+
		"38, 39, 51, -1,"+
		"39, 52, 51, -1,"+
		"39, 40, 52, -1,"+
		"40, 53, 52, -1,"+
		"40, 41, 53, -1,"+
		"41, 54, 53, -1,"+
		"41, 42, 54, -1,"+
		"42, 55, 54, -1,"+
		"42, 43, 55, -1,"+
		"43, 56, 55, -1,"+
		"43, 44, 56, -1,"+
		"44, 57, 56, -1,"+
		"44, 45, 57, -1,"+
		"45, 58, 57, -1,"+
		"45, 46, 58, -1,"+
		"46, 59, 58, -1,"+
		"46, 47, 59, -1,"+
		"47, 48, 59, -1,"+
		"47, 36, 48, -1,"+
		"48, 61, 60, -1,"+
		"48, 49, 61, -1,"+
		"49, 62, 61, -1,"+
		"49, 50, 62, -1,"+
		"50, 63, 62, -1,"+
		"50, 51, 63, -1,"+
		"51, 64, 63, -1,"+
		"51, 52, 64, -1,"+
		"52, 65, 64, -1,"+
		"52, 53, 65, -1,"+
		"53, 66, 65, -1,"+
		"53, 54, 66, -1,"+
		"54, 67, 66, -1,"+
		"54, 55, 67, -1,"+
		"55, 68, 67, -1,"+
		"55, 56, 68, -1,"+
		"56, 69, 68, -1,"+
		"56, 57, 69, -1,"+
		"57, 70, 69, -1,"+
		"57, 58, 70, -1,"+
		"58, 71, 70, -1,"+
		"58, 59, 71, -1,"+
		"59, 60, 71, -1,"+
		"59, 48, 60, -1,"+
		"60, 73, 72, -1,"+
		"60, 61, 73, -1,"+
		"61, 74, 73, -1,"+
		"61, 62, 74, -1,"+
		"62, 75, 74, -1,"+
		"62, 63, 75, -1,"+
		"63, 76, 75, -1,"+
		"63, 64, 76, -1,"+
		"64, 77 , 76, -1,"+
		"64, 65, 77, -1,"+
		"65, 78, 77, -1,"+
		"65, 66, 78, -1,"+
		"66, 79, 78, -1,"+
		"66, 67, 79, -1,"+
		"67, 80, 79, -1,"+
		"67, 68, 80, -1,"+
		"68, 81, 80, -1,"+
		"68, 69, 81, -1,"+
		"69, 82, 81, -1,"+
		"69, 70, 82, -1,"+
		"70, 83, 82, -1,"+
		"70, 71, 83, -1,"+
		"71, 72, 83, -1,"+
		"71, 60, 72, -1,"+
		"72, 85, 84, -1,"+
		"72, 73, 85, -1,"+
		"73, 86, 85, -1,"+
		"73, 74, 86, -1,"+
		"74, 87, 86, -1,"+
		"74, 75, 87, -1,"+
		"75, 88, 87, -1,"+
		"75, 76, 88, -1,"+
		"76, 89, 88, -1,"+
		"76, 77, 89, -1,"+
		"77, 90, 89, -1,"+
		"77, 78, 90, -1,"+
		"78, 91, 90, -1,"+
		"78, 79, 91, -1,"+
		"79, 92, 91, -1,"+
		"79, 80, 92, -1,"+
		"80, 93, 92, -1,"+
		"80, 81, 93, -1,"+
		"81, 94, 93, -1,"+
		"81, 82, 94, -1,"+
		"82, 95, 94, -1,"+
		"82, 83, 95, -1,"+
		"83, 84, 95, -1,"+
		"83, 72, 84, -1,"+
		"84, 97, 96, -1,"+
		"84, 85, 97, -1,"+
		"85, 98, 97, -1,"+
		"85, 86, 98, -1,"+
		"86, 99, 98, -1,"+
		"86, 87, 99, -1,"+
		"87, 100, 99, -1,"+
		"87, 88, 100, -1,"+
		"88, 101, 100, -1,"+
		"88, 89, 101, -1,"+
		"89, 102, 101, -1,"+
		"89, 90, 102, -1,"+
		"90, 103, 102, -1,"+
		"90, 91, 103, -1,"+
		"91, 104, 103, -1,"+
		"91, 92, 104, -1,"+
		"92, 105, 104, -1,"+
		"92, 93, 105, -1,"+
		"93, 106, 105, -1,"+
		"93, 94, 106, -1,"+
		"94, 107, 106, -1,"+
		"94, 95, 107, -1,"+
		"95, 96, 107, -1,"+
		"95, 84, 96, -1,"+
		"96, 109, 108, -1,"+
		"96, 97, 109, -1,"+
		"97, 110, 109, -1,"+
		"97, 98, 110, -1,"+
		"98, 111, 110, -1,"+
		"98, 99, 111, -1,"+
		"99, 112, 111, -1,"+
		"99, 100, 112, -1,"+
		"100, 113, 112, -1,"+
		"100, 101, 113, -1,"+
		"101, 114, 113, -1,"+
		"101, 102, 114, -1,"+
		"102, 115, 114, -1,"+
		"102, 103, 115, -1,"+
		"103, 116, 115, -1,"+
		"103, 104, 116, -1,"+
		"104, 117, 116, -1,"+
		"104, 105, 117, -1,"+
		"105, 118, 117, -1,"+
		"105, 106, 118, -1,"+
		"106, 119, 118, -1,"+
		"106, 107, 119, -1,"+
		"107, 108, 119, -1,"+
		"107, 96, 108, -1,"+
		"108, 121, 120, -1,"+
		"108, 109, 121, -1,"+
		"109, 122, 121, -1,"+
		"109, 110, 122, -1,"+
		"110, 123, 122, -1,"+
		"110, 111, 123, -1,"+
		"111, 124, 123, -1,"+
		"111, 112, 124, -1,"+
		"112, 125, 124, -1,"+
		"112, 113, 125, -1,"+
		"113, 126, 125, -1,"+
		"113, 114, 126, -1,"+
		"114, 127, 126, -1,"+
		"114, 115, 127, -1,"+
		"115, 128, 127, -1,"+
		"115, 116, 128, -1,"+
		"116, 129, 128, -1,"+
		"116, 117, 129, -1,"+
		"117, 130, 129, -1,"+
		"117, 118, 130, -1,"+
		"118, 131, 130, -1,"+
		"118, 119, 131, -1,"+
		"119, 120, 131, -1,"+
		"119, 108, 120, -1,"+
		"120, 133, 132, -1,"+
		"120, 121, 133, -1,"+
		"121, 134, 133, -1,"+
		"121, 122, 134, -1,"+
		"122, 135, 134, -1,"+
		"122, 123, 135, -1,"+
		"123, 136, 135, -1,"+
		"123, 124, 136, -1,"+
		"124, 137, 136, -1,"+
		"124, 125, 137, -1,"+
		"125, 138, 137, -1,"+
		"125, 126, 138, -1,"+
		"126, 139, 138, -1,"+
		"126, 127, 139, -1,"+
		"127, 140, 139, -1,"+
		"127, 128, 140, -1,"+
		"128, 141, 140, -1,"+
		"128, 129, 141, -1,"+
		"129, 142, 141, -1,"+
		"129, 130, 142, -1,"+
		"130, 143, 142, -1,"+
		"130, 131, 143, -1,"+
		"131, 132, 143, -1,"+
		"131, 120, 132, -1,"+
		"140, 141, 142, -1,"+
		"139, 140, 142, -1,"+
		"138, 139, 142, -1,"+
		"137, 138, 142, -1,"+
		"136, 137, 142, -1,"+
		"135, 136, 142, -1,"+
		"134, 135, 142, -1,"+
		"133, 134, 142, -1,"+
		"132, 133, 142, -1,"+
		"143, 132, 142, -1"+
		"]"+
		"		} ";


	/**
	 * Knight mesh: nineteen rings of eight points, vertices 0–151, joined band by band with the
	 * same two-triangle pattern. Several consecutive rings repeat the same points, such as 24–47
	 * three times at y=-5.7778 and 48–71 three times at y=-4, so those bands have zero height.
	 * From y=-4 upward the rings sit off the axis along z: the ring at y=7.5556 spans z from 5 to
	 * -8. The last ring, 144–151, is eight copies of (0,12,-2), closing the top to a single point.
	 */
	private static final String Knight="IndexedFaceSet {"+
		"ccw TRUE "+
		"coord Coordinate { "+
		"	point ["+
		"-8 -12 0,"+
		"-5.6554 -12 5.6554,"+
		"0 -12 8,"+
		"5.6554 -12 5.6554,"+
		"8 -12 0,"+
		"5.6554 -12 -5.6554,"+
		"0 -12 -8,"+
		"-5.6554 -12 -5.6554,"+
		"-7 -10.222 0,"+
		"-4.9484 -10.222 4.9484,"+
		"0 -10.222 7,"+
		"4.9484 -10.222 4.9484,"+
		"7 -10.222 0,"+
		"4.9484 -10.222 -4.9484,"+
		"0 -10.222 -7,"+
		"-4.9484 -10.222 -4.9484,"+
		"-8 -8.4444 0,"+
		"-5.6554 -8.4444 5.6554,"+
		"0 -8.4444 8,"+
		"5.6554 -8.4444 5.6554,"+
		"8 -8.4444 0,"+
		"5.6554 -8.4444 -5.6554,"+
		"0 -8.4444 -8,"+
		"-5.6554 -8.4444 -5.6554,"+
		"-6 -5.7778 0,"+
		"-4.2415 -5.7778 4.2415,"+
		"0 -5.7778 6,"+
		"4.2415 -5.7778 4.2415,"+
		"6 -5.7778 0,"+
		"4.2415 -5.7778 -4.2415,"+
		"0 -5.7778 -6,"+
		"-4.2415 -5.7778 -4.2415,"+
		"-6 -5.7778 0,"+
		"-4.2415 -5.7778 4.2415,"+
		"0 -5.7778 6,"+
		"4.2415 -5.7778 4.2415,"+
		"6 -5.7778 0,"+
		"4.2415 -5.7778 -4.2415,"+
		"0 -5.7778 -6,"+
		"-4.2415 -5.7778 -4.2415,"+
		"-6 -5.7778 0,"+
		"-4.2415 -5.7778 4.2415,"+
		"0 -5.7778 6,"+
		"4.2415 -5.7778 4.2415,"+
		"6 -5.7778 0,"+
		"4.2415 -5.7778 -4.2415,"+
		"0 -5.7778 -6,"+
		"-4.2415 -5.7778 -4.2415,"+
		"-7 -4 -0.5,"+
		"-4.9484 -4 4.8019,"+
		"0 -4 7,"+
		"4.9484 -4 4.8019,"+
		"7 -4 -0.5,"+
		"4.9484 -4 -5.8019,"+
		"0 -4 -8,"+
		"-4.9484 -4 -5.8019,"+
		"-7 -4 -0.5,"+
		"-4.9484 -4 4.8019,"+
		"0 -4 7,"+
		"4.9484 -4 4.8019,"+
		"7 -4 -0.5,"+
		"4.9484 -4 -5.8019,"+
		"0 -4 -8,"+
		"-4.9484 -4 -5.8019,"+
		"-7 -4 -0.5,"+
		"-4.9484 -4 4.8019,"+
		"0 -4 7,"+
		"4.9484 -4 4.8019,"+
		"7 -4 -0.5,"+
		"4.9484 -4 -5.8019,"+
		"0 -4 -8,"+
		"-4.9484 -4 -5.8019,"+
		"-2 -0.44445 0.5,"+
		"-1.4138 -0.44445 5.095,"+
		"0 -0.44445 7,"+
		"1.4138 -0.44445 5.095,"+
		"2 -0.44445 0.5,"+
		"1.4138 -0.44445 -4.095,"+
		"0 -0.44445 -6,"+
		"-1.4138 -0.44445 -4.095,"+
		"-2 -0.44445 0.5,"+
		"-1.4138 -0.44445 5.095,"+
		"0 -0.44445 7,"+
		"1.4138 -0.44445 5.095,"+
		"2 -0.44445 0.5,"+
		"1.4138 -0.44445 -4.095,"+
		"0 -0.44445 -6,"+
		"-1.4138 -0.44445 -4.095,"+
		"-2.0741 4.8889 -3.3231,"+
		"-1.4662 4.8889 -0.26701,"+
		"0 4.8889 1,"+
		"1.4662 4.8889 -0.26701,"+
		"2.0741 4.8889 -3.3231,"+
		"1.4662 4.8889 -6.3792,"+
		"0 4.8889 -7.6462,"+
		"-1.4662 4.8889 -6.3792,"+
		"-2.3553 5.7778 -1.9195,"+
		"-1.665 5.7778 2.2651,"+
		"0 5.7778 4,"+
		"1.665 5.7778 2.2651,"+
		"2.3553 5.7778 -1.9195,"+
		"1.665 5.7778 -6.1041,"+
		"0 5.7778 -7.839,"+
		"-1.665 5.7778 -6.1041,"+
		"-2.3553 5.7778 -1.9195,"+
		"-1.665 5.7778 2.2651,"+
		"0 5.7778 4,"+
		"1.665 5.7778 2.2651,"+
		"2.3553 5.7778 -1.9195,"+
		"1.665 5.7778 -6.1041,"+
		"0 5.7778 -7.839,"+
		"-1.665 5.7778 -6.1041,"+
		"-3 7.5556 -1.5,"+
		"-2.1208 7.5556 3.095,"+
		"0 7.5556 5,"+
		"2.1208 7.5556 3.095,"+
		"3 7.5556 -1.5,"+
		"2.1208 7.5556 -6.095,"+
		"0 7.5556 -8,"+
		"-2.1208 7.5556 -6.095,"+
		"-3 7.5556 -1.5,"+
		"-2.1208 7.5556 3.095,"+
		"0 7.5556 5,"+
		"2.1208 7.5556 3.095,"+
		"3 7.5556 -1.5,"+
		"2.1208 7.5556 -6.095,"+
		"0 7.5556 -8,"+
		"-2.1208 7.5556 -6.095,"+
		"-1.8 9.3333 -0.83357,"+
		"-1.2725 9.3333 3.9972,"+
		"0 9.3333 6,"+
		"1.2725 9.3333 3.9972,"+
		"1.8 9.3333 -0.83357,"+
		"1.2724 9.3333 -5.6644,"+
		"0 9.3333 -7.6671,"+
		"-1.2725 9.3333 -5.6644,"+
		"-1.2 10.222 -3.0403,"+
		"-0.84831 10.222 -0.18414,"+
		"0 10.222 1,"+
		"0.8483 10.222 -0.18414,"+
		"1.2 10.222 -3.0403,"+
		"0.8483 10.222 -5.8965,"+
		"0 10.222 -7.0807,"+
		"-0.84831 10.222 -5.8965,"+
		"0 12 -2,"+
		"0 12 -2,"+
		"0 12 -2,"+
		"0 12 -2,"+
		"0 12 -2,"+
		"0 12 -2,"+
		"0 12 -2,"+
		"0 12 -2"+
		"]"+
		"			}"+
		"coordIndex ["+
		"0, 9, 8, -1,"+
		"0, 1, 9, -1,"+
		"1, 10, 9, -1,"+
		"1, 2, 10, -1,"+
		"2, 11, 10, -1,"+
		"2, 3, 11, -1,"+
		"3, 12, 11, -1,"+
		"3, 4, 12, -1,"+
		"4, 13, 12, -1,"+
		"4, 5, 13, -1,"+
		"5, 14, 13, -1,"+
		"5, 6, 14, -1,"+
		"6, 15, 14, -1,"+
		"6, 7, 15, -1,"+
		"7, 8, 15, -1,"+
		"7, 0, 8, -1,"+
		"8, 17, 16, -1,"+
		"8, 9, 17, -1,"+
		"9, 18, 17, -1,"+
		"9, 10, 18, -1,"+
		"10, 19, 18, -1,"+
		"10, 11, 19, -1,"+
		"11, 20, 19, -1,"+
		"11, 12, 20, -1,"+
		"12, 21, 20, -1,"+
		"12, 13, 21, -1,"+
		"13, 22, 21, -1,"+
		"13, 14, 22, -1,"+
		"14, 23, 22, -1,"+
		"14, 15, 23, -1,"+
		"15, 16, 23, -1,"+
		"15, 8, 16, -1,"+
		"16, 25, 24, -1,"+
		"16, 17, 25, -1,"+
		"17, 26, 25, -1,"+
		"17, 18, 26, -1,"+
		"18, 27, 26, -1,"+
		"18, 19, 27, -1,"+
		"19, 28, 27, -1,"+
		"19, 20, 28, -1,"+
		"20, 29, 28, -1,"+
		"20, 21, 29, -1,"+
		"21, 30, 29, -1,"+
		"21, 22, 30, -1,"+
		"22, 31, 30, -1,"+
		"22, 23, 31, -1,"+
		"23, 24, 31, -1,"+
		"23, 16, 24, -1,"+
		"24, 33, 32, -1,"+
		"24, 25, 33, -1,"+
		"25, 34, 33, -1,"+
		"25, 26, 34, -1,"+
		"26, 35, 34, -1,"+
		"26, 27, 35, -1,"+
		"27, 36, 35, -1,"+
		"27, 28, 36, -1,"+
		"28, 37, 36, -1,"+
		"28, 29, 37, -1,"+
		"29, 38, 37, -1,"+
		"29, 30, 38, -1,"+
		"30, 39, 38, -1,"+
		"30, 31, 39, -1,"+
		"31, 32, 39, -1,"+
		"31, 24, 32, -1,"+
		"32, 41, 40, -1,"+
		"32, 33, 41, -1,"+
		"33, 42, 41, -1,"+
		"33, 34, 42, -1,"+
		"34, 43, 42, -1,"+
		"34, 35, 43, -1,"+
		"35, 44, 43, -1,"+
		"35, 36, 44, -1,"+
		"36, 45, 44, -1,"+
		"36, 37, 45, -1,"+
		"37, 46, 45, -1,"+
		"37, 38, 46, -1,"+
		"38, 47, 46, -1,"+
		"38, 39, 47, -1,"+
		"39, 40, 47, -1,"+
		"39, 32, 40, -1,"+
		"40, 49, 48, -1,"+
		"40, 41, 49, -1,"+
		"41, 50, 49, -1,"+
		"41, 42, 50, -1,"+
		"42, 51, 50, -1,"+
		"42, 43, 51, -1,"+
		"43, 52, 51, -1,"+
		"43, 44, 52, -1,"+
		"44, 53, 52, -1,"+
		"44, 45, 53, -1,"+
		"45, 54, 53, -1,"+
		"45, 46, 54, -1,"+
		"46, 55, 54, -1,"+
		"46, 47, 55, -1,"+
		"47, 48, 55, -1,"+
		"47, 40, 48, -1,"+
		"48, 57, 56, -1,"+
		"48, 49, 57, -1,"+
		"49, 58, 57, -1,"+
		"49, 50, 58, -1,"+
		"50, 59, 58, -1,"+
		"50, 51, 59, -1,"+
		"51, 60, 59, -1,"+
		"51, 52, 60, -1,"+
		"52, 61, 60, -1,"+
		"52, 53, 61, -1,"+
		"53, 62, 61, -1,"+
		"53, 54, 62, -1,"+
		"54, 63, 62, -1,"+
		"54, 55, 63, -1,"+
		"55, 56, 63, -1,"+
		"55, 48, 56, -1,"+
		"56, 65, 64, -1,"+
		"56, 57, 65, -1,"+
		"57, 66, 65, -1,"+
		"57, 58, 66, -1,"+
		"58, 67, 66, -1,"+
		"58, 59, 67, -1,"+
		"59, 68, 67, -1,"+
		"59, 60, 68, -1,"+
		"60, 69, 68, -1,"+
		"60, 61, 69, -1,"+
		"61, 70, 69, -1,"+
		"61, 62, 70, -1,"+
		"62, 71, 70, -1,"+
		"62, 63, 71, -1,"+
		"63, 64, 71, -1,"+
		"63, 56, 64, -1,"+
		"64, 73, 72, -1,"+
		"64, 65, 73, -1,"+
		"65, 74, 73, -1,"+
		"65, 66, 74, -1,"+
		"66, 75, 74, -1,"+
		"66, 67, 75, -1,"+
		"67, 76, 75, -1,"+
		"67, 68, 76, -1,"+
		"68, 77, 76, -1,"+
		"68, 69, 77, -1,"+
		"69, 78, 77, -1,"+
		"69, 70, 78, -1,"+
		"70, 79, 78, -1,"+
		"70, 71, 79, -1,"+
		"71, 72, 79, -1,"+
		"71, 64, 72, -1,"+
		"72, 81, 80, -1,"+
		"72, 73, 81, -1,"+
		"73, 82, 81, -1,"+
		"73, 74, 82, -1,"+
		"74, 83, 82, -1,"+
		"74, 75, 83, -1,"+
		"75, 84, 83, -1,"+
		"75, 76, 84, -1,"+
		"76, 85, 84, -1,"+
		"76, 77, 85, -1,"+
		"77, 86, 85, -1,"+
		"77, 78, 86, -1,"+
		"78, 87, 86, -1,"+
		"78, 79, 87, -1,"+
		"79, 80, 87, -1,"+
		"79, 72, 80, -1,"+
		"80, 89, 88, -1,"+
		"80, 81, 89, -1,"+
		"81, 90, 89, -1,"+
		"81, 82, 90, -1,"+
		"82, 91, 90, -1,"+
		"82, 83, 91, -1,"+
		"83, 92, 91, -1,"+
		"83, 84, 92, -1,"+
		"84, 93, 92, -1,"+
		"84, 85, 93, -1,"+
		"85, 94, 93, -1,"+
		"85, 86, 94, -1,"+
		"86, 95, 94, -1,"+
		"86, 87, 95, -1,"+
		"87, 88, 95, -1,"+
		"87, 80, 88, -1,"+
		"88, 97, 96, -1,"+
		"88, 89, 97, -1,"+
		"89, 98, 97, -1,"+
		"89, 90, 98, -1,"+
		"90, 99, 98, -1,"+
		"90, 91, 99, -1,"+
		"91, 100, 99, -1,"+
		"91, 92, 100, -1,"+
		"92, 101, 100, -1,"+
		"92, 93, 101, -1,"+
		"93, 102, 101, -1,"+
		"93, 94, 102, -1,"+
		"94, 103, 102, -1,"+
		"94, 95, 103, -1,"+
		"95, 96, 103, -1,"+
		"95, 88, 96, -1,"+
		"96, 105, 104, -1,"+
		"96, 97, 105, -1,"+
		"97, 106, 105, -1,"+
		"97, 98, 106, -1,"+
		"98, 107, 106, -1,"+
		"98, 99, 107, -1,"+
		"99, 108, 107, -1,"+
		"99, 100, 108, -1,"+
		"100, 109, 108, -1,"+
		"100, 101, 109, -1,"+
		"101, 110, 109, -1,"+
		"101, 102, 110, -1,"+
		"102, 111, 110, -1,"+
		"102, 103, 111, -1,"+
		"103, 104, 111, -1,"+
		"103, 96, 104, -1,"+
		"104, 113, 112, -1,"+
		"104, 105, 113, -1,"+
		"105, 114, 113, -1,"+
		"105, 106, 114, -1,"+
		"106, 115, 114, -1,"+
		"106, 107, 115, -1,"+
		"107, 116, 115, -1,"+
		"107, 108, 116, -1,"+
		"108, 117, 116, -1,"+
		"108, 109, 117, -1,"+
		"109, 118, 117, -1,"+
		"109, 110, 118, -1,"+
		"110, 119, 118, -1,"+
		"110, 111, 119, -1,"+
		"111, 112, 119, -1,"+
		"111, 104, 112, -1,"+
		"112, 121, 120, -1,"+
		"112, 113, 121, -1,"+
		"113, 122, 121, -1,"+
		"113, 114, 122, -1,"+
		"114, 123, 122, -1,"+
		"114, 115, 123, -1,"+
		"115, 124, 123, -1,"+
		"115, 116, 124, -1,"+
		"116, 125, 124, -1,"+
		"116, 117, 125, -1,"+
		"117, 126, 125, -1,"+
		"117, 118, 126, -1,"+
		"118, 127, 126, -1,"+
		"118, 119, 127, -1,"+
		"119, 120, 127, -1,"+
		"119, 112, 120, -1,"+
		"120, 129, 128, -1,"+
		"120, 121, 129, -1,"+
		"121, 130, 129, -1,"+
		"121, 122, 130, -1,"+
		"122, 131, 130, -1,"+
		"122, 123, 131, -1,"+
		"123, 132, 131, -1,"+
		"123, 124, 132, -1,"+
		"124, 133, 132, -1,"+
		"124, 125, 133, -1,"+
		"125, 134, 133, -1,"+
		"125, 126, 134, -1,"+
		"126, 135, 134, -1,"+
		"126, 127, 135, -1,"+
		"127, 128, 135, -1,"+
		"127, 120, 128, -1,"+
		"128, 137, 136, -1,"+
		"128, 129, 137, -1,"+
		"129, 138, 137, -1,"+
		"129, 130, 138, -1,"+
		"130, 139, 138, -1,"+
		"130, 131, 139, -1,"+
		"131, 140, 139, -1,"+
		"131, 132, 140, -1,"+
		"132, 141, 140, -1,"+
		"132, 133, 141, -1,"+
		"133, 142, 141, -1,"+
		"133, 134, 142, -1,"+
		"134, 143, 142, -1,"+
		"134, 135, 143, -1,"+
		"135, 136, 143, -1,"+
		"135, 128, 136, -1,"+
		"136, 145, 144, -1,"+
		"136, 137, 145, -1,"+
		"137, 146, 145, -1,"+
		"137, 138, 146, -1,"+
		"138, 147, 146, -1,"+
		"138, 139, 147, -1,"+
		"139, 148, 147, -1,"+
		"139, 140, 148, -1,"+
		"140, 149, 148, -1,"+
		"140, 141, 149, -1,"+
		"141, 150, 149, -1,"+
		"141, 142, 150, -1,"+
		"142, 151, 150, -1,"+
		"142, 143, 151, -1,"+
		"143, 144, 151, -1,"+
		"143, 136, 144, -1,"+
		"]"+
		"}";

	/**
	 * Rook mesh: unlike the other pieces, the first two rings are interleaved, with the base
	 * points at odd indices 1 to 15 at y=-12 and the ring above at even indices 0 to 14 at
	 * y=-10.266. Later rings of eight run from 16–23 up to 40–47, which sits at y=6.8365 with
	 * radius 5.6. Vertices 48–87 lie around the rim at y=10.236 or y=12, while 88–97 at y=12 and
	 * 98–105 at y=10.236 lie closer to the axis; the index list joins these into the top of the
	 * piece.
	 */
	private static final String Rook="IndexedFaceSet {"+
		"ccw TRUE "+
		"coord Coordinate { "+
		"	point ["+
		"-4.5243 -10.266 4.5243,"+
		"-8 -12 0,"+
		"-6.4 -10.266 0,"+
		"-5.6554 -12 5.6554,"+
		"0 -10.266 6.4,"+
		"0 -12 8,"+
		"4.5243 -10.266 4.5243,"+
		"5.6554 -12 5.6554,"+
		"6.4 -10.266 0,"+
		"8 -12 0,"+
		"4.5243 -10.266 -4.5243,"+
		"5.6554 -12 -5.6554,"+
		"0 -10.266 -6.4,"+
		"0 -12 -8,"+
		"-4.5243 -10.266 -4.5243,"+
		"-5.6554 -12 -5.6554,"+
		"-5.6554 -7.6161 5.6554,"+
		"-8 -7.6161 0,"+
		"0 -7.6161 8,"+
		"5.6554 -7.6161 5.6554,"+
		"8 -7.6161 0,"+
		"5.6554 -7.6161 -5.6554,"+
		"0 -7.6161 -8,"+
		"-5.6554 -7.6161 -5.6554,"+
		"-3.3932 -3.6657 3.3932,"+
		"-4.8 -3.6657 0,"+
		"0 -3.6657 4.8,"+
		"3.3932 -3.6657 3.3932,"+
		"4.8 -3.6657 0,"+
		"3.3932 -3.6657 -3.3932,"+
		"0 -3.6657 -4.8,"+
		"-3.3932 -3.6657 -3.3932,"+
		"-2.2621 5.5358 2.2621,"+
		"-3.2 5.5358 0,"+
		"0 5.5358 3.2,"+
		"2.2621 5.5358 2.2621,"+
		"3.2 5.5358 0,"+
		"2.2621 5.5358 -2.2621,"+
		"0 5.5358 -3.2,"+
		"-2.2621 5.5358 -2.2621,"+
		"-3.9588 6.8365 3.9588,"+
		"-5.6 6.8365 0,"+
		"0 6.8365 5.6,"+
		"3.9588 6.8365 3.9588,"+
		"5.6 6.8365 0,"+
		"3.9588 6.8365 -3.9588,"+
		"0 6.8365 -5.6,"+
		"-3.9588 6.8365 -3.9588,"+
		"-5.6 12 0,"+
		"-5.1623 10.236 1.0558,"+
		"-5.1623 12 1.0558,"+
		"-3.9588 12 3.9588,"+
		"-4.3963 12 2.9033,"+
		"-4.3963 10.236 2.9033,"+
		"-2.9461 10.236 4.3786,"+
		"-2.9461 12 4.3786,"+
		"0 12 5.6,"+
		"-1.0133 12 5.1799,"+
		"-1.0133 10.236 5.1799,"+
		"1.0558 10.236 5.1623,"+
		"1.0558 12 5.1623,"+
		"3.9588 12 3.9588,"+
		"2.9033 12 4.3963,"+
		"2.9033 10.236 4.3963,"+
		"4.3786 10.236 2.9461,"+
		"4.3786 12 2.9461,"+
		"5.6 12 0,"+
		"5.1799 12 1.0133,"+
		"5.1799 10.236 1.0133,"+
		"5.1623 10.236 -1.0558,"+
		"5.1623 12 -1.0558,"+
		"3.9588 12 -3.9588,"+
		"4.3963 12 -2.9033,"+
		"4.3963 10.236 -2.9033,"+
		"2.9461 10.236 -4.3786,"+
		"2.9461 12 -4.3786,"+
		"0 12 -5.6,"+
		"1.0133 12 -5.1799,"+
		"1.0133 10.236 -5.1799,"+
		"-3.9588 12 -3.9588,"+
		"-2.9033 12 -4.3963,"+
		"-1.0558 10.236 -5.1623,"+
		"-1.0558 12 -5.1623,"+
		"-2.9033 10.236 -4.3963,"+
		"-4.3786 10.236 -2.9461,"+
		"-4.3786 12 -2.9461,"+
		"-5.1799 12 -1.0133,"+
		"-5.1799 10.236 -1.0133,"+
		"2.9634 12 -0.14501,"+
		"-1.4651 12 1.6892,"+
		"-0.15856 12 2.2304,"+
		"1.6892 12 1.4651,"+
		"2.2304 12 0.15856,"+
		"-1.6892 12 -1.4651,"+
		"-2.2304 12 -0.15856,"+
		"1.4651 12 -1.6892,"+
		"0.15856 12 -2.2304,"+
		"-3.5053 12 0.36948,"+
		"1.4651 10.236 -1.6892,"+
		"-1.6892 10.236 -1.4651,"+
		"0.15856 10.236 -2.2304,"+
		"2.2304 10.236 0.15856,"+
		"1.6892 10.236 1.4651,"+
		"-0.15856 10.236 2.2304,"+
		"-1.4651 10.236 1.6892,"+
		"-2.2304 10.236 -0.15856"+
		"]"+
		"		} "+
		"coordIndex ["+
		"1, 0, 2, -1,"+
		"1, 3, 0, -1,"+
		"3, 4, 0, -1,"+
		"3, 5, 4, -1,"+
		"5, 6, 4, -1,"+
		"5, 7, 6, -1,"+
		"7, 8, 6, -1,"+
		"7, 9, 8, -1,"+
		"9, 10, 8, -1,"+
		"9, 11, 10, -1,"+
		"11, 12, 10, -1,"+
		"11, 13, 12, -1,"+
		"13, 14, 12, -1,"+
		"13, 15, 14, -1,"+
		"15, 2, 14, -1,"+
		"15, 1, 2, -1,"+
		"2, 16, 17, -1,"+
		"2, 0, 16, -1,"+
		"0, 18, 16, -1,"+
		"0, 4, 18, -1,"+
		"4, 19, 18, -1,"+
		"4, 6, 19, -1,"+
		"6, 20, 19, -1,"+
		"6, 8, 20, -1,"+
		"8, 21, 20, -1,"+
		"8, 10, 21, -1,"+
		"10, 22, 21, -1,"+
		"10, 12, 22, -1,"+
		"12, 23, 22, -1,"+
		"12, 14, 23, -1,"+
		"14, 17, 23, -1,"+
		"14, 2, 17, -1,"+
		"17, 24, 25, -1,"+
		"17, 16, 24, -1,"+
		"16, 26, 24, -1,"+
		"16, 18, 26, -1,"+
		"18, 27, 26, -1,"+
		"18, 19, 27, -1,"+
		"19, 28, 27, -1,"+
		"19, 20, 28, -1,"+
		"20, 29, 28, -1,"+
		"20, 21, 29, -1,"+
		"21, 30, 29, -1,"+
		"21, 22, 30, -1,"+
		"22, 31, 30, -1,"+
		"22, 23, 31, -1,"+
		"23, 25, 31, -1,"+
		"23, 17, 25, -1,"+
		"25, 32, 33, -1,"+
		"25, 24, 32, -1,"+
		"24, 34, 32, -1,"+
		"24, 26, 34, -1,"+
		"26, 35, 34, -1,"+
		"26, 27, 35, -1,"+
		"27, 36, 35, -1,"+
		"27, 28, 36, -1,"+
		"28, 37, 36, -1,"+
		"28, 29, 37, -1,"+
		"29, 38, 37, -1,"+
		"29, 30, 38, -1,"+
		"30, 39, 38, -1,"+
		"30, 31, 39, -1,"+
		"31, 33, 39, -1,"+
		"31, 25, 33, -1,"+
		"33, 40, 41, -1,"+
		"33, 32, 40, -1,"+
		"32, 42, 40, -1,"+
		"32, 34, 42, -1,"+
		"34, 43, 42, -1,"+
		"34, 35, 43, -1,"+
		"35, 44, 43, -1,"+
		"35, 36, 44, -1,"+
		"36, 45, 44, -1,"+
		"36, 37, 45, -1,"+
		"37, 46, 45, -1,"+
		"37, 38, 46, -1,"+
		"38, 47, 46, -1,"+
		"38, 39, 47, -1,"+
		"39, 41, 47, -1,"+
		"39, 33, 41, -1,"+
		"48, 41, 49, -1,"+
		"50, 48, 49, -1,"+
		"51, 52, 40, -1,"+
		"49, 41, 40, -1,"+
		"40, 52, 53, -1,"+
		"49, 40, 53, -1,"+
		"51, 40, 54, -1,"+
		"55, 51, 54, -1,"+
		"56, 57, 42, -1,"+
		"54, 40, 42, -1,"+
		"42, 57, 58, -1,"+
		"54, 42, 58, -1,"+
		"56, 42, 59, -1,"+
		"60, 56, 59, -1,"+
		"61, 62, 43, -1,"+
		"59, 42, 43, -1,"+
		"43, 62, 63, -1,"+
		"59, 43, 63, -1,"+
		"61, 43, 64, -1,"+
		"65, 61, 64, -1,"+
		"66, 67, 44, -1,"+
		"64, 43, 44, -1,"+
		"44, 67, 68, -1,"+
		"64, 44, 68, -1,"+
		"66, 44, 69, -1,"+
		"70, 66, 69, -1,"+
		"66, 70, 67, -1,"+
		"71, 72, 45, -1,"+
		"69, 44, 45, -1,"+
		"45, 72, 73, -1,"+
		"69, 45, 73, -1,"+
		"71, 45, 74, -1,"+
		"75, 71, 74, -1,"+
		"76, 77, 46, -1,"+
		"74, 45, 46, -1,"+
		"46, 77, 78, -1,"+
		"74, 46, 78, -1,"+
		"79, 80, 47, -1,"+
		"76, 46, 81, -1,"+
		"82, 76, 81, -1,"+
		"81, 46, 47, -1,"+
		"47, 80, 83, -1,"+
		"81, 47, 83, -1,"+
		"79, 47, 84, -1,"+
		"85, 79, 84, -1,"+
		"48, 86, 41, -1,"+
		"86, 48, 50, -1,"+
		"84, 47, 41, -1,"+
		"41, 86, 87, -1,"+
		"84, 41, 87, -1,"+
		"61, 65, 62, -1,"+
		"88, 92, 67, -1,"+
		"67, 70, 88, -1,"+
		"71, 95, 72, -1,"+
		"56, 60, 57, -1,"+
		"65, 91, 62, -1,"+
		"91, 91, 65, -1,"+
		"92, 92, 88, -1,"+
		"55, 89, 51, -1,"+
		"90, 90, 57, -1,"+
		"90, 57, 60, -1,"+
		"95, 71, 75, -1,"+
		"75, 95, 95, -1,"+
		"96, 77, 76, -1,"+
		"76, 82, 96, -1,"+
		"96, 96, 77, -1,"+
		"80, 93, 93, -1,"+
		"85, 80, 79, -1,"+
		"93, 80, 85, -1,"+
		"94, 94, 97, -1,"+
		"51, 89, 52, -1,"+
		"50, 94, 86, -1,"+
		"97, 94, 50, -1,"+
		"99, 98, 100, -1,"+
		"99, 101, 98, -1,"+
		"99, 102, 101, -1,"+
		"99, 103, 102, -1,"+
		"99, 104, 103, -1,"+
		"99, 105, 104, -1,"+
		"105, 49, 104, -1,"+
		"104, 53, 52, -1,"+
		"53, 104, 49, -1,"+
		"104, 54, 103, -1,"+
		"103, 58, 57, -1,"+
		"58, 103, 54, -1,"+
		"103, 59, 102, -1,"+
		"102, 63, 62, -1,"+
		"63, 102, 59, -1,"+
		"102, 64, 101, -1,"+
		"101, 68, 67, -1,"+
		"68, 101, 64, -1,"+
		"101, 69, 98, -1,"+
		"98, 73, 72, -1,"+
		"73, 98, 69, -1,"+
		"98, 74, 100, -1,"+
		"100, 78, 77, -1,"+
		"78, 100, 74, -1,"+
		"100, 81, 99, -1,"+
		"99, 83, 80, -1,"+
		"83, 99, 81, -1,"+
		"99, 84, 105, -1,"+
		"105, 87, 86, -1,"+
		"87, 105, 84, -1,"+
		"88, 70, 69, -1,"+
		"62, 91, 102, -1,"+
		"64, 102, 91, -1,"+
		"91, 65, 64, -1,"+
		"101, 67, 92, -1,"+
		"69, 101, 92, -1,"+
		"92, 88, 69, -1,"+
		"104, 52, 89, -1,"+
		"104, 89, 54, -1,"+
		"54, 89, 55, -1,"+
		"57, 90, 103, -1,"+
		"103, 90, 59, -1,"+
		"90, 57, 57, -1,"+
		"90, 60, 59, -1,"+
		"72, 95, 98, -1,"+
		"99, 80, 93, -1,"+
		"99, 93, 84, -1,"+
		"105, 86, 94, -1,"+
		"105, 94, 49, -1,"+
		"89, 52, 89, -1,"+
		"89, 89, 52, -1,"+
		"89, 89, 52, -1,"+
		"89, 89, 89, -1,"+
		"89, 89, 89, -1,"+
		"98, 95, 74, -1,"+
		"74, 95, 75, -1,"+
		"77, 96, 100, -1,"+
		"100, 96, 81, -1,"+
		"96, 77, 77, -1,"+
		"96, 82, 81, -1,"+
		"80, 93, 80, -1,"+
		"93, 85, 84, -1,"+
		"94, 97, 49, -1,"+
		"52, 89, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 89, 52, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"89, 89, 52, -1,"+
		"89, 89, 52, -1,"+
		"89, 52, 89, -1,"+
		"89, 52, 89, -1,"+
		"97, 50, 49, -1"+
		"]"+
	"}";

	/**
	 * Pawn mesh: seven rings of twelve points, vertices 0–83, from radius 8 at y=-12 through a
	 * narrow ring of radius about 1.59 at y=5.63 and a wider one of radius about 3.99 at y=8.57 to
	 * radius about 0.24 at y=12. Bands use the same twelve-step pattern as the bishop, and ten
	 * triangles fanned around vertex 82 close the top ring.
	 */
	private static final String Pawn = "IndexedFaceSet {"+
		"ccw TRUE "+
		"coord Coordinate { "+
		"	point ["+
		"-8 -12 0,"+
		"-6.9069 -12 4.036,"+
		"-4.036 -12 6.9069,"+
		"0 -12 8,"+
		"4.036 -12 6.9069,"+
		"6.9069 -12 4.036,"+
		"8 -12 0,"+
		"6.9069 -12 -4.036,"+
		"4.036 -12 -6.9069,"+
		"0 -12 -8,"+
		"-4.036 -12 -6.9069,"+
		"-6.9069 -12 -4.036,"+
		"-6.4 -10.266 0,"+
		"-5.5255 -10.266 3.2288,"+
		"-3.2288 -10.266 5.5255,"+
		"0 -10.266 6.4,"+
		"3.2288 -10.266 5.5255,"+
		"5.5255 -10.266 3.2288,"+
		"6.4 -10.266 0,"+
		"5.5255 -10.266 -3.2288,"+
		"3.2288 -10.266 -5.5255,"+
		"0 -10.266 -6.4,"+
		"-3.2288 -10.266 -5.5255,"+
		"-5.5255 -10.266 -3.2288,"+
		"-8 -7.6161 0,"+
		"-6.9069 -7.6161 4.036,"+
		"-4.036 -7.6161 6.9069,"+
		"0 -7.6161 8,"+
		"4.036 -7.6161 6.9069,"+
		"6.9069 -7.6161 4.036,"+
		"8 -7.6161 0,"+
		"6.9069 -7.6161 -4.036,"+
		"4.036 -7.6161 -6.9069,"+
		"0 -7.6161 -8,"+
		"-4.036 -7.6161 -6.9069,"+
		"-6.9069 -7.6161 -4.036,"+
		"-4.264 -4.0029 0,"+
		"-3.6814 -4.0029 2.1512,"+
		"-2.1512 -4.0029 3.6814,"+
		"0 -4.0029 4.264,"+
		"2.1512 -4.0029 3.6814,"+
		"3.6814 -4.0029 2.1512,"+
		"4.264 -4.0029 0,"+
		"3.6814 -4.0029 -2.1512,"+
		"2.1512 -4.0029 -3.6814,"+
		"0 -4.0029 -4.264,"+
		"-2.1512 -4.0029 -3.6814,"+
		"-3.6814 -4.0029 -2.1512,"+
		"-1.592 5.6321 0,"+
		"-1.3744 5.6321 0.80314,"+
		"-0.80314 5.6321 1.3744,"+
		"0 5.6321 1.592,"+
		"0.80314 5.6321 1.3744,"+
		"1.3744 5.6321 0.80314,"+
		"1.592 5.6321 0,"+
		"1.3744 5.6321 -0.80314,"+
		"0.80314 5.6321 -1.3744,"+
		"0 5.6321 -1.592,"+
		"-0.80314 5.6321 -1.3744,"+
		"-1.3744 5.6321 -0.80314,"+
		"-3.992 8.5708 0,"+
		"-3.4465 8.5708 2.0139,"+
		"-2.0139 8.5708 3.4465,"+
		"0 8.5708 3.992,"+
		"2.0139 8.5708 3.4465,"+
		"3.4465 8.5708 2.0139,"+
		"3.992 8.5708 0,"+
		"3.4465 8.5708 -2.0139,"+
		"2.0139 8.5708 -3.4465,"+
		"0 8.5708 -3.992,"+
		"-2.0139 8.5708 -3.4465,"+
		"-3.4465 8.5708 -2.0139,"+
		"-0.23987 12 0,"+
		"-0.20709 12 0.12101,"+
		"-0.12101 12 0.20709,"+
		"0 12 0.23987,"+
		"0.12101 12 0.20709,"+
		"0.20709 12 0.12101,"+
		"0.23987 12 0,"+
		"0.20709 12 -0.12101,"+
		"0.12101 12 -0.20709,"+
		"0 12 -0.23987,"+
		"-0.12101 12 -0.20709,"+
		"-0.20709 12 -0.12101"+
		"]"+
		"			} "+
		"coordIndex ["+
		"0, 13, 12, -1,"+
		"0, 1, 13, -1,"+
		"1, 14, 13, -1,"+
		"1, 2, 14, -1,"+
		"2, 15, 14, -1,"+
		"2, 3, 15, -1,"+
		"3, 16, 15, -1,"+
		"3, 4, 16, -1,"+
		"4, 17, 16, -1,"+
		"4, 5, 17, -1,"+
		"5, 18, 17, -1,"+
		"5, 6, 18, -1,"+
		"6, 19, 18, -1,"+
		"6, 7, 19, -1,"+
		"7, 20, 19, -1,"+
		"7, 8, 20, -1,"+
		"8, 21, 20, -1,"+
		"8, 9, 21, -1,"+
		"9, 22, 21, -1,"+
		"9, 10, 22, -1,"+
		"10, 23, 22, -1,"+
		"10, 11, 23, -1,"+
		"11, 12, 23, -1,"+
		"11, 0, 12, -1,"+
		"12, 25, 24, -1,"+
		"12, 13, 25, -1,"+
		"13, 26, 25, -1,"+
		"13, 14, 26, -1,"+
		"14, 27, 26, -1,"+
		"14, 15, 27, -1,"+
		"15, 28, 27, -1,"+
		"15, 16, 28, -1,"+
		"16, 29, 28, -1,"+
		"16, 17, 29, -1,"+
		"17, 30, 29, -1,"+
		"17, 18, 30, -1,"+
		"18, 31, 30, -1,"+
		"18, 19, 31, -1,"+
		"19, 32, 31, -1,"+
		"19, 20, 32, -1,"+
		"20, 33, 32, -1,"+
		"20, 21, 33, -1,"+
		"21, 34, 33, -1,"+
		"21, 22, 34, -1,"+
		"22, 35, 34, -1,"+
		"22, 23, 35, -1,"+
		"23, 24, 35, -1,"+
		"23, 12, 24, -1,"+
		"24, 37, 36, -1,"+
		"24, 25, 37, -1,"+
		"25, 38, 37, -1,"+
		"25, 26, 38, -1,"+
		"26, 39, 38, -1,"+
		"26, 27, 39, -1,"+
		"27, 40, 39, -1,"+
		"27, 28, 40, -1,"+
		"28, 41, 40, -1,"+
		"28, 29, 41, -1,"+
		"29, 42, 41, -1,"+
		"29, 30, 42, -1,"+
		"30, 43, 42, -1,"+
		"30, 31, 43, -1,"+
		"31, 44, 43, -1,"+
		"31, 32, 44, -1,"+
		"32, 45, 44, -1,"+
		"32, 33, 45, -1,"+
		"33, 46, 45, -1,"+
		"33, 34, 46, -1,"+
		"34, 47, 46, -1,"+
		"34, 35, 47, -1,"+
		"35, 36, 47, -1,"+
		"35, 24, 36, -1,"+
		"36, 49, 48, -1,"+
		"36, 37, 49, -1,"+
		"37, 50, 49, -1,"+
		"37, 38, 50, -1,"+
		"38, 51, 50, -1,"+
		"38, 39, 51, -1,"+
		"39, 52, 51, -1,"+
		"39, 40, 52, -1,"+
		"40, 53, 52, -1,"+
		"40, 41, 53, -1,"+
		"41, 54, 53, -1,"+
		"41, 42, 54, -1,"+
		"42, 55, 54, -1,"+
		"42, 43, 55, -1,"+
		"43, 56, 55, -1,"+
		"43, 44, 56, -1,"+
		"44, 57, 56, -1,"+
		"44, 45, 57, -1,"+
		"45, 58, 57, -1,"+
		"45, 46, 58, -1,"+
		"46, 59, 58, -1,"+
		"46, 47, 59, -1,"+
		"47, 48, 59, -1,"+
		"47, 36, 48, -1,"+
		"48, 61, 60, -1,"+
		"48, 49, 61, -1,"+
		"49, 62, 61, -1,"+
		"49, 50, 62, -1,"+
		"50, 63, 62, -1,"+
		"50, 51, 63, -1,"+
		"51, 64, 63, -1,"+
		"51, 52, 64, -1,"+
		"52, 65, 64, -1,"+
		"52, 53, 65, -1,"+
		"53, 66, 65, -1,"+
		"53, 54, 66, -1,"+
		"54, 67, 66, -1,"+
		"54, 55, 67, -1,"+
		"55, 68, 67, -1,"+
		"55, 56, 68, -1,"+
		"56, 69, 68, -1,"+
		"56, 57, 69, -1,"+
		"57, 70, 69, -1,"+
		"57, 58, 70, -1,"+
		"58, 71, 70, -1,"+
		"58, 59, 71, -1,"+
		"59, 60, 71, -1,"+
		"59, 48, 60, -1,"+
		"60, 73, 72, -1,"+
		"60, 61, 73, -1,"+
		"61, 74, 73, -1,"+
		"61, 62, 74, -1,"+
		"62, 75, 74, -1,"+
		"62, 63, 75, -1,"+
		"63, 76, 75, -1,"+
		"63, 64, 76, -1,"+
		"64, 77 , 76, -1,"+
		"64, 65, 77, -1,"+
		"65, 78, 77, -1,"+
		"65, 66, 78, -1,"+
		"66, 79, 78, -1,"+
		"66, 67, 79, -1,"+
		"67, 80, 79, -1,"+
		"67, 68, 80, -1,"+
		"68, 81, 80, -1,"+
		"68, 69, 81, -1,"+
		"69, 82, 81, -1,"+
		"69, 70, 82, -1,"+
		"70, 83, 82, -1,"+
		"70, 71, 83, -1,"+
		"71, 72, 83, -1,"+
		"71, 60, 72, -1,"+
		"80, 81, 82, -1,"+
		"79, 80, 82, -1,"+
		"78, 79, 82, -1,"+
		"77, 78, 82, -1,"+
		"76, 77, 82, -1,"+
		"75, 76, 82, -1,"+
		"74, 75, 82, -1,"+
		"73, 74, 82, -1,"+
		"72, 73, 82, -1,"+
		"83, 72, 82, -1"+
		"]"+
	"}";

	/**
	 * Board square: a flat 24 by 24 quad in the y=0 plane spanning -12 to 12 on x and z, split
	 * into the triangles 2,3,0 and 1,2,0. Taken counter-clockwise, 2,3,0 has a normal pointing
	 * toward -y, so ccw FALSE makes the upward side the front face. A piece base of radius at most
	 * about 8.5 fits inside one square.
	 */
	private static final String Square = "DEF tile IndexedFaceSet {"+
			"ccw FALSE "+
			"coord Coordinate { "+
				"point [12 0 12,"+
				"-12 0 12,"+
				"-12 0 -12,"+
				"12 0 -12]"+
				"} "+
			"coordIndex ["+
				"2, 3, 0, -1,"+
				"1, 2, 0, -1"+
			"] "+
		"} ";
}
