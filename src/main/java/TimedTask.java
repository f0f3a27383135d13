import java.util.Vector;

import javax.microedition.lcdui.Displayable;

// moves the items of a container to the given values until the duration has passed
final class TimedTask implements Animation, Runnable
{
	private int state;
	private long startTime;
	private int duration;
	private boolean registered = false;
	private ItemContainer caller;
	private boolean done = false;
	private AnimatedValue[][] values;

	public TimedTask(ItemContainer parent, int duration, AnimatedValue[][] initialValues)
	{
		startTime = System.currentTimeMillis();
		state = 2;
		this.duration = duration;
		this.caller = parent;
		this.values = initialValues;
	}

	public final boolean update()
	{
		switch (state)
		{
		default:
			Animator animator = null;
			if (!registered)
			{
				animator.init(null, null);
				animator.start();

				registered = true;
				if (ItemContainer.getAnimations(caller) == null)
				{
					ItemContainer.setAnimations(caller, new Vector());
				}
				ItemContainer.getAnimations(caller).addElement(this);
			}

			boolean running = animator.step();

			if (!running)
			{
				ItemContainer.getAnimations(caller).removeElement(this);
				finish();
			}
			return running;
		case 2:
			// values rows are x, y, width and height, each needing an entry for every item index;
			// a null item is skipped but keeps its index.
			int count = caller.getItemCount();
			for (int i = 0; i < count; i++)
			{
				Item item = caller.getItem(i);
				if (item != null)
				{
					item.setX(values[0][i].getValue());
					item.setY(values[1][i].getValue());
					item.setWidth(values[2][i].getValue());
					item.setHeight(values[3][i].getValue());
				}
			}
			caller.refresh();

			// Duration is measured from construction, not from the first update.
			if (System.currentTimeMillis() - startTime >= duration)
			{
				ItemContainer.setAnimationDone(true);

				Form form = caller.getForm();
				form.stopAnimation(this);
				form.repaint();
				// run polls done, and this notify ends its wait early.
				synchronized (this)
				{
					done = true;
					notify();
				}
			}
			break;
		}
		// The item-moving branch always returns false, whether or not the time is up.
		return false;
	}

	public final void finish()
	{
		Form form = caller.getForm();
		form.removeAnimation(this);
		// a timed task moves the container's items itself: it holds no item of its own nor an animator to stop
		caller.reset(null, null, false);
		// repaint once no animation of the container is left
		if (ItemContainer.getAnimations(caller) == null || ItemContainer.getAnimations(caller).size() == 0)
		{
			form.repaint();
		}
		synchronized (this)
		{
			done = true;
			notify();
		}
	}

	// a timed task has no animator to hand the event on to
	public final void onEvent(Displayable target)
	{
	}

	// blocks until the animation has ended
	public final void run()
	{
		// The 50 ms wait bounds the delay even if a notify is missed. An interrupt is only
		// printed, and waiting goes on.
		while (!done)
		{
			try
			{
				synchronized (this)
				{
					wait(50);
				}

			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
}
