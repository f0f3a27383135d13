final class StageMenu implements CommandListener
{
	private final LevelSelectListener app;	

	StageMenu(final LevelSelectListener app)
	{
		this.app = app;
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
		
		form.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.openLevelMenu();
			}
		});
		
		form.show();
		
		// check for progress stauts
		if (!app.owner.progressStore.contains("l3stage2"))
			s2.setEnabled(false);

		if (!app.owner.progressStore.contains("l3stage3"))
			s3.setEnabled(false);

		s1.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.startGame(0);
			}
		});
		
		s2.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.startGame(1);
			}
		});
		
		s3.setListener(new CommandListener()
		{
			public final void onCommand(final Event e)
			{
				app.startGame(2);
			}
		});
	}
}
