import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// a full-screen form: its title, its items one under another, and a soft-key bar with
// the first command added on the left soft key and the second on the right
final class Form extends Canvas
{
	private static final int LEFT_SOFT_KEY = -6, RIGHT_SOFT_KEY = -7;
	static final int BAR_HEIGHT = Item.FONT.getHeight() + 4;

	final String title;
	final ItemContainer container = new ItemContainer(this);
	private final Vector commands = new Vector();
	private CommandListener listener;
	private Appearance appearance = new Appearance();
	private Layout layout;
	private Item centerItem;
	private int focus = -1;
	int scroll;

	Form(final String title)
	{
		this.title = title;
		setFullScreenMode(true);
	}

	final void setLayout(final Layout layout)
	{
		this.layout = layout;
	}

	final void setAppearance(final Appearance appearance)
	{
		this.appearance = appearance;
	}

	final void setCommandListener(final CommandListener listener)
	{
		this.listener = listener;
	}

	final void addCommand(final Command command)
	{
		commands.addElement(command);
	}

	final void append(final Item item)
	{
		item.setContainer(container);
		container.items.addElement(item);
	}

	// the only constraint used is "Center": the item stands in the middle of the form
	final void append(final String constraint, final Item item)
	{
		centerItem = item;
		append(item);
	}

	final void show()
	{
		Framework.getInstance().display.setCurrent(this);
	}

	final void dispatch(final Command command, final Event event)
	{
		if (listener != null)
			listener.onCommand(event);
	}

	final void stopAnimation(final Animation animation)
	{
		removeAnimation(animation);
	}

	final void removeAnimation(final Animation animation)
	{
		final Vector animations = ItemContainer.getAnimations(container);
		if (animations != null)
			animations.removeElement(animation);
	}

	// items one under another, as wide as the form, as the Y axis of the layout puts them
	final void layoutItems()
	{
		int top = 0;
		for (int i = 0; i < container.getItemCount(); i++)
		{
			final Item item = container.getItem(i);
			final Appearance a = item.getAppearance();
			item.setX(a.marginLeft);
			item.setWidth(getWidth() - a.marginLeft - a.marginRight);
			item.setHeight(item.getPreferredHeight(item.width));
			top += a.marginTop;
			if (item == centerItem)
				top = Math.max(top, (getHeight() - 2 * BAR_HEIGHT - item.height) / 2);
			item.setY(top);
			top += item.height + a.marginBottom;
		}
	}

	// the first enabled button has the focus when the form shows
	protected final void showNotify()
	{
		layoutItems();
		focus = -1;
		scroll = 0;
		moveFocus(1);
	}

	protected final void sizeChanged(final int width, final int height)
	{
		showNotify();
	}

	// moves the focus to the next enabled button that way, and scrolls the form so that it is in view
	private void moveFocus(final int direction)
	{
		for (int i = focus + direction; i >= 0 && i < container.getItemCount(); i += direction)
		{
			final Item item = container.getItem(i);
			if (item instanceof ClickButton && ((ClickButton) item).isEnabled())
			{
				focus = i;
				scroll = Math.max(Math.min(scroll, item.y), item.y + item.height - (getHeight() - 2 * BAR_HEIGHT));
				repaint();
				return;
			}
		}
	}

	// the command on that side of the soft-key bar reaches the listener on the event thread
	private void fire(final int side)
	{
		if (side < commands.size())
			Framework.getInstance().display.callSerially(new DialogRunnable(this, (Command) commands.elementAt(side)));
	}

	protected final void keyPressed(final int keyCode)
	{
		if (keyCode == LEFT_SOFT_KEY || keyCode == RIGHT_SOFT_KEY)
		{
			fire(keyCode == LEFT_SOFT_KEY ? 0 : 1);
			return;
		}
		switch (getGameAction(keyCode))
		{
		case UP:
			moveFocus(-1);
			break;
		case DOWN:
			moveFocus(1);
			break;
		case FIRE:
			if (focus >= 0)
				((ClickButton) container.getItem(focus)).press();
			break;
		}
	}

	// a tap on the soft-key bar fires that side's command; a tap on a button presses it
	protected final void pointerPressed(final int x, final int y)
	{
		if (y >= getHeight() - BAR_HEIGHT)
			fire(x < getWidth() / 2 ? 0 : 1);
		else if (y >= BAR_HEIGHT)
			for (int i = 0; i < container.getItemCount(); i++)
			{
				final Item item = container.getItem(i);
				if (item instanceof ClickButton && new Rectangle(item.x, item.y, item.width, item.height).contains(x, y - BAR_HEIGHT + scroll))
				{
					((ClickButton) item).press();
					return;
				}
			}
	}

	protected final void paint(final Graphics g)
	{
		final DisplayManager theme = DisplayManager.getInstance();
		final int width = getWidth(), height = getHeight();
		g.setColor(appearance.bgColor);
		g.fillRect(0, 0, width, height);
		g.translate(0, BAR_HEIGHT - scroll);
		for (int i = 0; i < container.getItemCount(); i++)
			container.getItem(i).paint(g, i == focus);
		g.translate(0, scroll - BAR_HEIGHT);
		g.setColor(theme.getColor("titleBgColor"));
		g.fillRect(0, 0, width, BAR_HEIGHT);
		g.fillRect(0, height - BAR_HEIGHT, width, BAR_HEIGHT);
		g.setColor(theme.getColor("titleFgColor"));
		g.drawString(title, width / 2, 2, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < commands.size() && i < 2; i++)
			g.drawString(((Command) commands.elementAt(i)).label, i == 0 ? 2 : width - 2, height - BAR_HEIGHT + 2, Graphics.TOP | (i == 0 ? Graphics.LEFT : Graphics.RIGHT));
		// each repaint moves the items of the running animations on
		final Vector animations = ItemContainer.getAnimations(container);
		if (animations != null)
		{
			final Animation[] running = new Animation[animations.size()];
			animations.copyInto(running);
			for (int i = 0; i < running.length; i++)
				running[i].update();
		}
	}
}
