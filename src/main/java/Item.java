import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// what a form lays out and paints: its bounds, the container that holds it and its appearance
abstract class Item
{
	static final Font FONT = Font.getDefaultFont();

	int x, y, width, height;
	private ItemContainer container;
	private final Appearance appearance = new Appearance();

	final void setX(final int x)
	{
		this.x = x;
	}

	final void setY(final int y)
	{
		this.y = y;
	}

	final void setWidth(final int width)
	{
		this.width = width;
	}

	final void setHeight(final int height)
	{
		this.height = height;
	}

	final void setContainer(final ItemContainer container)
	{
		this.container = container;
	}

	final Appearance getAppearance()
	{
		return appearance;
	}

	final void repaint()
	{
		if (container != null)
			container.refresh();
	}

	// the height the item needs at the given width
	abstract int getPreferredHeight(int width);

	abstract void paint(Graphics g, boolean focused);
}
