// the margins, padding and colours that an item or a form is painted with; a new one takes the theme's colours
final class Appearance
{
	int marginTop, marginBottom, marginLeft, marginRight;
	int paddingTop, paddingBottom, paddingLeft, paddingRight;
	int color = DisplayManager.getInstance().getColor("fgColor");
	final int bgColor = DisplayManager.getInstance().getColor("bgColor");

	final void setMargins(final int top, final int bottom, final int left, final int right)
	{
		marginTop = top;
		marginBottom = bottom;
		marginLeft = left;
		marginRight = right;
	}

	final void setPadding(final int top, final int bottom, final int left, final int right)
	{
		paddingTop = top;
		paddingBottom = bottom;
		paddingLeft = left;
		paddingRight = right;
	}

	final void setColor(final int color)
	{
		this.color = color;
	}
}
