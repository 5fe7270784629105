/*
 * Array pool policy for int arrays: creates them by length, sizes them by element count, tags them
 * for logs, and reports 4 as its maximum size.
 */
package app.pool;

public final class IntegerArrayPool implements ArrayPool<int[]>
{
	@Override
	public int[] newArray(final int length)
	{
		return new int[length];
	}

	@Override
	public int getElementSize(final int[] array)
	{
		return array.length;
	}

	@Override
	public String getTag()
	{
		return "IntegerArrayPool";
	}

	@Override
	public int getMaxSize()
	{
		return 4;
	}
}
