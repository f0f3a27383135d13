import java.util.Hashtable;

// the theme shown: the colours that forms and items paint with
final class DisplayManager
{
	private static final DisplayManager instance = new DisplayManager();

	private Hashtable theme = new Hashtable();

	static DisplayManager getInstance()
	{
		return instance;
	}

	final void show(final Hashtable theme)
	{
		this.theme = theme;
	}

	final int getColor(final String key)
	{
		final Integer color = (Integer) theme.get(key);
		return color == null ? 0 : color.intValue();
	}
}
