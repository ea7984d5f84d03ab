/*
 * Shows a small window with a question and two buttons and writes the answer into a Player.
 * Choice1 means black and Choice2 white, matching the button order in Player.getStats. The answer
 * marks the master ready and completes any reset that Reset.callback left pending.
 */
import java.awt.Button;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

class getChoice extends Frame
{
  private Button Choice1;
  private Button Choice2;
  private Player player;

  getChoice(Player player, String q, String c1, String c2)
  {
    this.player = player;
    setTitle("Question");
    resize(380, 100);
    
    Choice1 = new Button( c1 );
    Choice2 = new Button( c2 );
  
    Container panel = new Panel();
  
    Label label = new Label( q );
    panel.setLayout( new FlowLayout (FlowLayout.RIGHT));
  
    panel.add(label);
    panel.add(Choice1);
    panel.add(Choice2);
    
    add("East", panel);
  } /** Constructor */
  
  /**
   * Called for action events in this frame; a click on either button sets isBlack and ok.
   */
  public boolean action( Event evt, Object arg)
  {
    if (evt.target == Choice1)
    {
      player.isBlack = true;
      player.ok = true;
    }
    if (evt.target == Choice2)
    {
      player.isBlack = false;
      player.ok = true;
    }
    
    /* Take care of any changes */
    setVisible(false);
    player.parent.masterReady = true;
    // Only a reset from Reset.callback sets this flag; clearing it stops a later answer from
    // sending the reset again.
    if (player.parent.res.resetRequest) {
    	player.parent.res.sendReset();
      player.parent.res.resetRequest = false;
	  }
    
    return true;
  }  /** action() */
} /** class getChoice */
