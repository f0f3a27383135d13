import java.io.IOException;

// a picture from the jar, as the forms draw it
final class Image
{
	final javax.microedition.lcdui.Image image;

	private Image(final javax.microedition.lcdui.Image image)
	{
		this.image = image;
	}

	static Image createImage(final String path) throws IOException
	{
		return new Image(javax.microedition.lcdui.Image.createImage(path));
	}

	// a copy scaled to the given size
	final Image resize(final int width, final int height)
	{
		final int w = image.getWidth(), h = image.getHeight();
		final int[] source = new int[w * h];
		image.getRGB(source, 0, w, 0, 0, w, h);
		final int[] scaled = new int[width * height];
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				scaled[y * width + x] = source[y * h / height * w + x * w / width];
		return new Image(javax.microedition.lcdui.Image.createRGBImage(scaled, width, height, true));
	}
}
