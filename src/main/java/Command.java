// a soft-key command of a form, shown with its label
final class Command
{
	final String label;

	Command(final String label)
	{
		this.label = label;
	}
}
