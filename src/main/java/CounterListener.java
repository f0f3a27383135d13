/**
 * Handles a command by incrementing the app's shared click count, then showing the new total as
 * the button's text.
 */
final class CounterListener implements CommandListener
{
	private final ClickButton label;
	private final ClickClick app;

	CounterListener(final ClickClick app, final ClickButton label)
	{
		this.app = app;
		this.label = label;
	}

	public final void onCommand(final Event e)
	{
		app.clickCount++;
		label.setText(""+app.clickCount);
	}
}
