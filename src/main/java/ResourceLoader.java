/*
 * Turns a theme file into named colour tables. load feeds each line to read, which keeps theme
 * names in file order for getResourceNames and fills one Hashtable per name for readResource.
 * Those tables map keys to Integer colours, the shape DisplayManager.getColor reads.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

// a resource file of themes in the jar: a line "[name]" starts a theme, and each "key=rrggbb" line under it is a colour
final class ResourceLoader
{
	private final Vector names = new Vector();
	private final Hashtable themes = new Hashtable();

	static ResourceLoader load(final String path) throws IOException
	{
		final InputStream in = ResourceLoader.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException(path + " is not in the jar");
		final ResourceLoader loader = new ResourceLoader();
		final StringBuffer line = new StringBuffer();
		int c;
		do
		{
			// Each byte becomes one char, and -1 also ends a line, so a last line without a
			// newline is still read.
			c = in.read();
			if (c == '\n' || c == -1)
			{
				loader.read(line.toString().trim());
				line.setLength(0);
			}
			else
				line.append((char) c);
		}
		while (c != -1);
		in.close();
		return loader;
	}

	private void read(final String line)
	{
		final int equals = line.indexOf('=');
		if (line.startsWith("["))
		{
			names.addElement(line.substring(1, line.indexOf(']')));
			themes.put(names.lastElement(), new Hashtable());
		}
		else if (equals > 0)
			readResource((String) names.lastElement()).put(line.substring(0, equals).trim(), new Integer(Integer.parseInt(line.substring(equals + 1).trim(), 16)));
	}

	final String[] getResourceNames()
	{
		final String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	final Hashtable readResource(final String name)
	{
		return (Hashtable) themes.get(name);
	}
}
