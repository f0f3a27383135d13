// a value that moves from a start to an end over a duration, counted from when it is made
final class AnimatedValue
{
	private final int start, end, duration;
	private final long startTime = System.currentTimeMillis();

	AnimatedValue(final int start, final int end, final int duration)
	{
		this.start = start;
		this.end = end;
		this.duration = duration;
	}

	final int getValue()
	{
		final long passed = System.currentTimeMillis() - startTime;
		if (passed >= duration)
			return end;
		return start + (int) ((end - start) * passed / duration);
	}
}
