/*
 * a form item that is either a picture drawn at its padded top-left corner or a text broken into
 * lines; getPreferredHeight and paint wrap at the same inner width, so the height the form lays
 * out fits the lines painted
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// a text, wrapped to the item's width, or a picture
class StringItem extends Item
{
	private final String text;
	private final Image image;

	StringItem(final String text)
	{
		this.text = text;
		this.image = null;
	}

	StringItem(final Image image)
	{
		this.text = null;
		this.image = image;
	}

	// the appearance whose padding places the text or the picture
	final Appearance getLayout()
	{
		// the same object getAppearance returns, so padding set through it changes both the
		// measured height and the painted place
		return getAppearance();
	}

	final int getPreferredHeight(final int width)
	{
		final Appearance a = getAppearance();
		// image is tested first, so lines never runs on the null text of a picture item; padding 2
		// above and below with three lines of a 12-pixel font gives 2 + 36 + 2 = 40
		final int content = image != null ? image.image.getHeight() : lines(width - a.paddingLeft - a.paddingRight).size() * FONT.getHeight();
		return a.paddingTop + content + a.paddingBottom;
	}

	final void paint(final Graphics g, final boolean focused)
	{
		final Appearance a = getAppearance();
		final int left = x + a.paddingLeft, top = y + a.paddingTop;
		if (image != null)
		{
			g.drawImage(image.image, left, top, Graphics.TOP | Graphics.LEFT);
			return;
		}
		g.setColor(a.color);
		final Vector lines = lines(width - a.paddingLeft - a.paddingRight);
		for (int i = 0; i < lines.size(); i++)
			g.drawString((String) lines.elementAt(i), left, top + i * FONT.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	// the text broken at spaces and line breaks into lines no wider than the width
	private Vector lines(final int width)
	{
		final Vector lines = new Vector();
		String line = "";
		for (int i = 0; i < text.length();)
		{
			int next = text.length();
			final int space = text.indexOf(' ', i), lineBreak = text.indexOf('\n', i);
			if (space >= 0)
				next = space;
			if (lineBreak >= 0 && lineBreak < next)
				next = lineBreak;
			final String word = text.substring(i, next);
			// a word wider than the width still goes alone on an empty line
			if (line.length() > 0 && FONT.stringWidth(line + " " + word) > width)
			{
				lines.addElement(line);
				line = word;
			}
			else
				line = line.length() == 0 ? word : line + " " + word;
			// next reaches length - 1 only at the last word, even where a space or line break ends
			// the text, so the last line is always kept
			if (next >= text.length() - 1 || next == lineBreak)
			{
				lines.addElement(line);
				line = "";
			}
			i = next + 1;
		}
		return lines;
	}
}
