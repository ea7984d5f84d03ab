/**
 * Holds one player's colour choice, name and readiness; getStats opens a colour-choice window and
 * returns false at once, while the choice arrives later through that window.
 */
public class Player
{
  public boolean isBlack = false;
  public boolean ok = false;
  public String name = "";
  private int p;
  public Chess parent;

  public Player(int p, Chess parent)
  {
    this.p = p;
    this.parent = parent;
  }

  public boolean getStats() {
    getChoice gc = new getChoice(this, 
	"Do you want to be black or white?",
	" Black ", " White ");
    gc.show();

    return false;
  }
}
