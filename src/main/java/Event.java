/**
 * Carries the object that raised an event plus a consumed flag that starts false and, once consume
 * is called, stays set.
 */
public final class Event
{
	private boolean consumed;
	private Object source;

	public Event(final Object source)
	{
		this.source = source;
	}
        public Event(final Object source, final int keyCode)
        {
                this.source = source;
        }
	public Event(final Object source, final int x, final int y)
	{
		this.source = source;
	}
	public Event(final Command source, final Item item, final int x, final int y)
	{
		this.source = source;
	}

	public final Object getData()
	{
		return source;
	}

	/**
	 * Returns the source only when it is a Command, otherwise null, so listeners can compare it
	 * against their stored commands.
	 */
	public final Command getSourceItem()
	{
		if (source instanceof Command)
			return (Command) source;
		return null;
	}
	public final void consume()
	{
		consumed = true;
	}

	public final boolean isConsumed()
	{
		return consumed;
	}
}
