// a text area: its text wrapped to the width of the form
final class TextArea extends StringItem
{
	TextArea(final String text)
	{
		super(text);
	}

	/**
	 * The flag is ignored whatever its value.
	 */
	final void setEditable(final boolean editable)
	{
		// nothing is typed into a text area of this toolkit: each one only shows its text
	}
}
