final class StageMenu implements CommandListener
{
	private final LevelSelectListener app;	
	private final int firstStage;
	private final String keyPrefix;

	StageMenu(final LevelSelectListener app, final int firstStage, final String keyPrefix)
	{
		this.app = app;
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
		
		form.setCommandListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.openLevelMenu();
			}
		});
		
		form.show();
		
		// check for progress stauts
		if (!LevelSelectListener.getOwner(app).progressStore.isSet(keyPrefix + "stage2"))
			s2.setEnabled(false);

		if (!LevelSelectListener.getOwner(app).progressStore.isSet(keyPrefix + "stage3"))
			s3.setEnabled(false);

		s1.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.startGame(firstStage);
			}
		});
		
		s2.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.startGame(firstStage + 1);
			}
		});
		
		s3.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.startGame(firstStage + 2);
			}
		});
	}
}
