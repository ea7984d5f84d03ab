/*
 * Listens for touches on the TEXTTOUCH node and lets only the master reset the board. In a
 * networked (inTango) game it opens the master's colour dialog, and once the dialog answers,
 * sendReset sets both players' colours and the game type and messages the peer.
 */
import vrml.external.Browser;
import vrml.external.exception.InvalidNodeException;
import vrml.external.field.EventOut;
import vrml.external.field.EventOutObserver;
import vrml.external.field.EventOutSFTime;

class Reset implements EventOutObserver {
/* These are event declarations for the fields in the TEXTTOUCH node */
  public EventOutSFTime touchTime_changed;
	private Chess parent;
	Browser browser;
  boolean resetRequest = false;

  public Reset( Chess parent ) {
		this.parent = parent;
		browser = parent.getBrowser();
		try {
			// The touchTime eventOut is the hook; advise registers this object so callback runs on
			// each touch.
			touchTime_changed = (EventOutSFTime)browser.getNode("TEXTTOUCH").getEventOut("touchTime");
			touchTime_changed.advise(this,null);
		} catch (InvalidNodeException ex) {
		// A lookup failure leaves touchTime_changed unset, so touches are never observed.
		parent.output.appendText("You do not have to correct VRML browser for External Authoring Interface.  Please go\nto http://cosmo.sgi.com to download an appropriate one or contact me directly at contact@mail.example \nfor more information.\n");
		    }
	} /** Constructor */

  public void callback(EventOut f,double t,Object userData) {

/* This is the callback function, it gets called anytime the reset button is touched */
    if (!parent.isMaster) {
			parent.output.appendText("Only the Master can reset the Game.\n");
			return;
		}
    parent.resetBoard();
    // Local games stop after the board reset; only networked games renegotiate colours.
    if (parent.inTango == false) return; 
    if (!parent.isMaster) return;
    parent.masterReady = false;
    // The dialog answers asynchronously, so this flag tells getChoice.action to call sendReset
    // afterwards.
    resetRequest = true;
    parent.player[0].getStats();
    	
  } /** callback() */

  public void sendReset() {

    // Player 1 always takes the opposite colour; if player 0 picked black, bw becomes {black,
    // white} and type 1.
    if (parent.player[0].isBlack) {
      parent.player[1].isBlack = false;
      parent.bw[0] = "black"; 
      parent.bw[1] = "white";
      parent.type = 1;
    }
    else {
      parent.player[1].isBlack = true;
      parent.bw[0] = "white"; 
      parent.bw[1] = "black";
      parent.type = 0;
    }

    // Name plays no role in this version
    String msg = "6 " + parent.bw[1] + " " + "player";
    parent.sendMessage(msg);
  } /** sendReset() */
}
