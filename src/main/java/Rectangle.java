/**
 * Holds an integer position and a Size, and tests points and other rectangles for containment or
 * overlap against it. Containment counts the edges as inside, while overlap needs the shapes to
 * share area, not just an edge.
 */
public final class Rectangle
{
	private int x, y;
	private Size size;

	public Rectangle()
	{
		size = new Size();
	}

	public Rectangle(final int x, final int y, final Size size)
	{
		this.x = x;
		this.y = y;
		// The given Size is stored as is, so later changes to it show in this rectangle.
		this.size = size;
	}
	
	public Rectangle(final int x, final int y, final int width, final int height)
	{
		this.x = x;
		this.y = y;
		this.size = new Size(width, height);
	}

	public Rectangle(final Rectangle another)
	{
		// A new Size is built from the other's width and height, so the copy shares no Size with
		// it.
		this(another.x, another.y, another.size.getWidth(), another.size.getHeight());
	}

	public final Size getSize()
	{
		return size;
	}

	public final int getX()
	{
		return x;
	}

	public final int getY()
	{
		return y;
	}

	public final String toString()
	{
		return "x = "+x+" y = "+y+" size = "+size;
	}

	public final void setX(final int x)
	{
		this.x = x;
	}

	public final void setY(final int y)
	{
		this.y = y;
	}

	public final boolean containsRect(final int x1, final int y1, final int width, final int height)
	{
		// Inclusive bounds: a rectangle at 0,0 of size 10x10 contains 2,2 with size 8x8, since 2 +
		// 8 = 10 is not past 10.
		if (this.x <= x1 && this.y <= y1 && this.x + size.getWidth() >= x1 + width && this.y + size.getHeight() >= y1 + height)
		{
			return true;
		}
		return false;
	}

	// used for touch intercepting
	public final boolean contains(final int x1, final int y1)
	{
		// A point on the right or bottom border still counts, e.g. 10,10 for a rectangle at 0,0 of
		// size 10x10.
		if (this.x <= x1 && this.y <= y1 && this.x + size.getWidth() >= x1 && this.y + size.getHeight() >= y1)
		{
			return true;
		}
		return false;
	}

	public final boolean overlapsRect(final int x1, final int y1, final int width, final int height)
	{
		final int rx1 = this.x, ry1 = this.y;
		final int rw = size.getWidth(), rh = size.getHeight();
		return intersects(rx1, ry1, rw, rh, x1, y1, width, height);
	}

	// utility
	public static boolean intersects(final int x1, final int y1, final int w1, final int h1, final int x2, final int y2, final int w2, final int h2)
	{
		// An empty or negative width or height never intersects anything.
		if (w2 <=0 || h2 <= 0 || w1 <= 0 || h1 <= 0)
            return false;
        int x2w2 = x2 + w2;
        int y2h2 = y2 + h2;
        int x1w1 = x1 + w1;
        int y1h1 = y1 + h1;
        // Each far edge must lie strictly past the other's near edge, so rectangles at 0,0 and
        // 10,0, both 10 wide, only touch and give false; the less-than tests accept a sum that
        // overflowed.
        if ((x2w2 < x2 || x2w2 > x1) &&
            (y2h2 < y2 || y2h2 > y1) &&
            (x1w1 < x1 || x1w1 > x2) &&
            (y1h1 < y1 || y1h1 > y2))
        {
            return true;
        }
        return false;		
	}
}
