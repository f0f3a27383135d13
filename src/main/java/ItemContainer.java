import java.util.Vector;

// the items of a form, and the animations that the form updates on each repaint until they are stopped
final class ItemContainer
{
	private static boolean animationDone;

	final Vector items = new Vector();
	private final Form form;
	private Vector animations;

	ItemContainer(final Form form)
	{
		this.form = form;
	}

	final int getItemCount()
	{
		return items.size();
	}

	final Item getItem(final int index)
	{
		return (Item) items.elementAt(index);
	}

	final Form getForm()
	{
		return form;
	}

	// shows the items where they stand now
	final void refresh()
	{
		form.repaint();
	}

	// puts the items back where the form lays them out, once an animation that moved them is over
	final void reset(final Item current, final Item next, final boolean animate)
	{
		form.layoutItems();
		refresh();
	}

	static Vector getAnimations(final ItemContainer container)
	{
		return container.animations;
	}

	static void setAnimations(final ItemContainer container, final Vector animations)
	{
		container.animations = animations;
	}

	static void setAnimationDone(final boolean done)
	{
		animationDone = done;
	}
}
