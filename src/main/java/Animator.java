import javax.microedition.lcdui.Displayable;

// drives an animation step by step; no animation of the game needs one
interface Animator
{
	void init(Form form, ItemContainer container);

	void start();

	boolean step();

	void stop();

	void onEvent(Displayable target);
}
