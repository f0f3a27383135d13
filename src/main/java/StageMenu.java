/**
 * Shows a Stages form with three stage buttons and a Back command, then disables the stage 2 and 3
 * buttons whose progress keys are not set. Each button starts the game through the
 * LevelSelectListener at firstStage plus its offset, and commands on the form reopen the level
 * menu.
 */
final class StageMenu implements CommandListener
{
	private final LevelSelectListener levelSelect;	
	private final int firstStage;
	private final String keyPrefix;

	StageMenu(final LevelSelectListener levelSelect, final int firstStage, final String keyPrefix)
	{
		this.levelSelect = levelSelect;
		this.firstStage = firstStage;
		this.keyPrefix = keyPrefix;
	}

	public final void onCommand(final Event e)
	{
		final Form form = new Form("Stages");
		form.setLayout(new Layout(2));
		
		final ClickButton s1 = new ClickButton("Stage 1");
		final ClickButton s2 = new ClickButton("Stage 2");
		final ClickButton s3 = new ClickButton("Stage 3");
		
		final Command back = new Command("Back");
		
		form.append(s1);
		form.append(s2);
		form.append(s3);
		
		form.addCommand(new Command(""));
		form.addCommand(back);
		
		// This listener ignores which command fired, so both the empty command and Back reopen the
		// level menu.
		form.setCommandListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				levelSelect.openLevelMenu();
			}
		});
		
		form.show();
		
		// check for progress status
		if (!LevelSelectListener.getOwner(levelSelect).progressStore.isSet(keyPrefix + "stage2"))
			s2.setEnabled(false);

		// Stage 3 is checked by its own key, so it can stay locked while stage 2 is open; stage 1
		// is never locked.
		if (!LevelSelectListener.getOwner(levelSelect).progressStore.isSet(keyPrefix + "stage3"))
			s3.setEnabled(false);

		s1.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				levelSelect.startGame(firstStage);
			}
		});
		
		s2.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				// Stages are consecutive: with firstStage 4, the buttons start 4, 5 and 6.
				levelSelect.startGame(firstStage + 1);
			}
		});
		
		s3.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				levelSelect.startGame(firstStage + 2);
			}
		});
	}
}
