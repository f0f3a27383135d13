// how a form places its items: the game uses only the Y axis (2), items one under another as wide as the form
final class Layout
{
	/**
	 * Any int is stored as given; no range is checked here.
	 */
	final int axis;

	Layout(final int axis)
	{
		this.axis = axis;
	}
}
