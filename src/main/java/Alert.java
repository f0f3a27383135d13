// a message shown as a form, that holds the calling thread until one of its commands is pressed
final class Alert implements CommandListener
{
	private boolean answered;

	public final synchronized void onCommand(final Event event)
	{
		answered = true;
		notify();
	}

	static void showAlert(final String title, final String text, final String okLabel, final String cancelLabel)
	{
		final Form form = new Form(title);
		form.append(new TextArea(text));
		form.addCommand(new Command(okLabel));
		if (cancelLabel != null)
			form.addCommand(new Command(cancelLabel));
		final Alert alert = new Alert();
		form.setCommandListener(alert);
		form.show();
		synchronized (alert)
		{
			while (!alert.answered)
			{
				try
				{
					alert.wait();
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}
	}
}
