/*
 * Pools bitmaps grouped by exact width, height and config. Each put or get first takes a reusable
 * Key from keyPool and fills it, then hands it to groupedMap. That map keeps the first Key seen
 * for a group and sends duplicates back to keyPool through offload, so lookups allocate few keys.
 * get returns the most recently stored bitmap of the matching group and makes that group the most
 * recently used. removeLast takes bitmaps from the least recently used groups first.
 */
package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import util.BitmapUtils;

public class SizeConfigStrategy implements PoolStrategy
{
	public final KeyPool keyPool = new KeyPool();
	public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

	/**
	 * Lookup key for one bitmap group. Instances are reused, so their fields are overwritten
	 * through set rather than fixed at construction.
	 */
	@VisibleForTesting
	public static class Key implements Poolable
	{
		/**
		 * The pool this key returns to when offload is called.
		 */
		public final KeyPool pool;
		public int width;
		public int height;
		public Bitmap.Config config;

		public Key(final KeyPool pool)
		{
			this.pool = pool;
		}

		@Override
		public boolean equals(final Object o)
		{
			// A bitmap matches only when width, height and config are all equal, so a larger
			// bitmap never stands in for a smaller request.
			if (o instanceof Key)
			{
				final Key other = (Key) o;
				return width == other.width
					&& height == other.height
					&& config == other.config;
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			// For example, width 2, height 3 and a null config give 2*31+3 = 65, then 65*31+0 =
			// 2015.
			int result = width;
			result = 31 * result + height;
			result = 31 * result + (config != null ? config.hashCode() : 0);
			return result;
		}

		@Override
		public String toString()
		{
			return dimensionsToString(width, height, config);
		}

		/**
		 * groupedMap calls this when the group already has a key, or when it drops an empty group,
		 * so the key can be reused.
		 */
		@Override
		public void offload()
		{
			pool.offer(this);
		}

		public void set(final int width, final int height, final Bitmap.Config config)
		{
			this.width = width;
			this.height = height;
			this.config = config;
		}
	}

	@VisibleForTesting
	public static class KeyPool extends ObjectPool<Key>
	{
		@Override
		public Key create()
		{
			return new Key(this);
		}

		/**
		 * Takes a Key from the inherited pool and overwrites all three fields, so values left from
		 * earlier use never leak into a lookup.
		 */
		public Key get(final int width, final int height, final Bitmap.Config config)
		{
			final Key result = get();
			result.set(width, height, config);
			return result;
		}
	}

	@Override
	public void put(final Bitmap bitmap)
	{
		// On a repeat size and config, this key is returned to keyPool and the bitmap joins the
		// existing group.
		final Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		groupedMap.put(key, bitmap);
	}

	@Override
	public Bitmap get(final int width, final int height, final Bitmap.Config config)
	{
		final Key key = keyPool.get(width, height, config);
		// Returns null when no stored bitmap matches, and also registers an empty group for the
		// key at the front.
		return groupedMap.get(key);
	}

	@Override
	public Bitmap removeLast()
	{
		// Drains groups from the back of the order and discards any that are empty, returning null
		// only when no bitmaps remain.
		return groupedMap.removeLast();
	}

	@Override
	public String logBitmap(final Bitmap bitmap)
	{
		return bitmapToString(bitmap);
	}

	@Override
	public String logDimensions(final int width, final int height, final Bitmap.Config config)
	{
		return dimensionsToString(width, height, config);
	}

	@Override
	public int getSizeInBytes(final Bitmap bitmap)
	{
		return BitmapUtils.getBitmapByteSize(bitmap);
	}

	@Override
	public String toString()
	{
		return "AttributeStrategy:\n  " + groupedMap;
	}

	public static String bitmapToString(final Bitmap bitmap)
	{
		return dimensionsToString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
	}

	public static String dimensionsToString(final int width, final int height, final Bitmap.Config config)
	{
		return "[" + width + "x" + height + "], " + config;
	}
}
