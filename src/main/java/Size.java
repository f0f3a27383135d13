/**
 * An immutable width and height pair; the no-argument constructor gives zero for both.
 */
public final class Size
{
	private final int width, height;

	public Size()
	{
		this(0, 0);
	}

	public Size(final int width, final int height)
	{
		this.width = width;
		this.height = height;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getHeight()
	{
		return height;
	}
}
