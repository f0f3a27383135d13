/*
 * Opens a fixed Facebook page address through the app's platformRequest when the command fires.
 */
import javax.microedition.io.ConnectionNotFoundException;

final class OpenFacebookListener implements CommandListener
{
	private final ClickClick app;

	OpenFacebookListener(final ClickClick app)
	{
		this.app = app;
	}

	public final void onCommand(final Event e)
	{
		try
		{
			app.platformRequest("https://www.facebook.com/pages/Sample-Studio/100000000000000");
		}
		catch (ConnectionNotFoundException ex)
		{
			// If no connection can handle the address, the error is only printed.
			ex.printStackTrace();
		}
	}
}
