import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// the MIDlet's display, on which the forms are shown
final class Framework
{
	private static Framework instance;

	final Display display;

	private Framework(final MIDlet midlet)
	{
		display = Display.getDisplay(midlet);
	}

	static void init(final MIDlet midlet)
	{
		instance = new Framework(midlet);
	}

	static Framework getInstance()
	{
		return instance;
	}

	// the form now shown
	final Form getDisplay()
	{
		return (Form) display.getCurrent();
	}
}
