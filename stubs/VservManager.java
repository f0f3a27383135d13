import java.util.Hashtable;

// A stand-in for the Vserv ad SDK, which is not rebuilt here: it shows no ads. At the start it hands
// straight over to the game, and at the end it ends the MIDlet, as the SDK does once its ad is over.
public final class VservManager
{
	public static boolean startMainApp;

	private final ClickClick midlet;

	public VservManager(final ClickClick midlet, final Hashtable config)
	{
		this.midlet = midlet;
	}

	public final void showAtStart()
	{
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public final void showAtEnd()
	{
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
