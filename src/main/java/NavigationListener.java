/**
 * Routes a command event by comparing its source by identity: the first command shows the main
 * menu, the second shows the levels form.
 */
final class NavigationListener implements CommandListener
{
	private final Command first, second;
	private final ClickClick app;

	NavigationListener(final ClickClick app, final Command first, final Command second)
	{
		this.app = app;
		this.first = first;
		this.second = second;
	}

	public final void onCommand(final Event e)
	{
		if (e.getSourceItem() == first)
			ClickClick.getMainMenu(app).show();
		if (e.getSourceItem() == second)
			app.levelsForm.show();
	}
}
