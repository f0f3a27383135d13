/*
 * A button item that Form lays out, paints and focuses. Form calls press on the FIRE key or a tap,
 * and press builds an Event for the listener only while the button is enabled and has one. setText
 * and setEnabled repaint through the container so changes show at once.
 */
import javax.microedition.lcdui.Graphics;

// a button with a text, that hands each press to its listener
final class ClickButton extends Item
{
	/**
	 * Only this style centres the text; any other draws it 8 pixels from the left.
	 */
	static final int CENTER = 4;

	private String text;
	private int style;
	private boolean enabled = true;
	private CommandListener listener;

	ClickButton(final String text)
	{
		this.text = text;
	}

	final void setListener(final CommandListener listener)
	{
		this.listener = listener;
	}

	final void setStyle(final int style)
	{
		this.style = style;
	}

	final String getText()
	{
		return text;
	}

	final void setText(final String text)
	{
		this.text = text;
		repaint();
	}

	// a disabled button is greyed, takes no focus and no press
	final void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
		repaint();
	}

	final boolean isEnabled()
	{
		return enabled;
	}

	final void press()
	{
		if (enabled && listener != null)
			listener.onCommand(new Event(this));
	}

	final int getPreferredHeight(final int width)
	{
		// One line of the default font plus 8 pixels for the border; the width is ignored.
		return FONT.getHeight() + 8;
	}

	final void paint(final Graphics g, final boolean focused)
	{
		final DisplayManager theme = DisplayManager.getInstance();
		if (focused)
		{
			g.setColor(theme.getColor("focusBgColor"));
			g.fillRect(x, y, width, height);
		}
		g.setColor(enabled ? getAppearance().color : theme.getColor("disabledColor"));
		// The border is inset 2 pixels on each side: at width 100 it spans x+2 to x+97.
		g.drawRect(x + 2, y + 2, width - 5, height - 5);
		if (style == CENTER)
			g.drawString(text, x + width / 2, y + 4, Graphics.TOP | Graphics.HCENTER);
		else
			g.drawString(text, x + 8, y + 4, Graphics.TOP | Graphics.LEFT);
	}
}
