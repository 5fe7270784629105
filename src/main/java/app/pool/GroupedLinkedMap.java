package app.pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Associates lists of values with keys. The keys are kept in a circular doubly linked list:
 * {@link #get} moves a key to the front, keys first seen by {@link #put} are added at the back,
 * and {@link #removeLast} takes values starting from the back.
 *
 * @param <K> The type of key.
 * @param <V> The type of value.
 */
public class GroupedLinkedMap<K extends Poolable, V>
{
	/**
	 * Sentinel with a null key: the list is empty when head.next is head, and every loop stops on
	 * reaching it.
	 */
	public final LinkedEntry<K, V> head = new LinkedEntry<>();
	public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

	public static class LinkedEntry<K, V>
	{
		public final K key;
		public List<V> values;

		/**
		 * A fresh entry links to itself, so unlinking it before its first link only rewrites its
		 * own pointers.
		 */
		public LinkedEntry<K, V> prev = this;
		public LinkedEntry<K, V> next = this;

		public LinkedEntry()
		{
			this(null);
		}

		public LinkedEntry(final K key)
		{
			this.key = key;
		}

		public void add(final V value)
		{
			if (values == null)
			{
				values = new ArrayList<V>();
			}
			values.add(value);
		}

		@Nullable
		public V pop()
		{
			final int valueSize = size();
			// Values come out last in, first out; an entry with no list yet, or an empty one,
			// gives null.
			return valueSize > 0 ? values.remove(valueSize - 1) : null;
		}

		public int size()
		{
			return values != null ? values.size() : 0;
		}
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder().append("GroupedLinkedMap( ");
		boolean hadAtLeastOneItem = false;
		for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next)
		{
			hadAtLeastOneItem = true;
			sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
		}
		if (hadAtLeastOneItem)
		{
			// Trims the trailing ", " after the last item.
			sb.delete(sb.length() - 2, sb.length());
		}
		return sb.append(" )").toString();
	}

	@Nullable
	public V get(final K key)
	{
		LinkedEntry<K, V> entry = keyToEntry.get(key);
		if (entry == null)
		{
			// A miss still creates an empty entry at the front, so the key counts as recently used
			// even though null is returned.
			entry = new LinkedEntry<>(key);
			keyToEntry.put(key, entry);
		}
		else
		{
			// The map already holds an equal key, so this lookup key is not kept and is offloaded.
			key.offload();
		}

		makeHead(entry);

		return entry.pop();
	}

	/**
	 * Removes and returns the most recently added value of the entry nearest the back of the list,
	 * dropping entries that have no values left, or {@code null} if there are no values.
	 */
	@Nullable
	public V removeLast()
	{
		for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev)
		{
			final V removed = last.pop();
			if (removed != null)
			{
				return removed;
			}
			// We will clean up empty runs of entries.
			unlink(last);
			// The stored key is offloaded only after it leaves the map and the list, so nothing
			// still refers to it.
			keyToEntry.remove(last.key);
			last.key.offload();
		}

		return null;
	}

	// Make the entry the most recently used item.
	public final void makeHead(final LinkedEntry<K, V> entry)
	{
		// Unlinking first keeps the old neighbours from pointing at an entry that is moving.
		unlink(entry);
		entry.prev = head;
		entry.next = head.next;
		link(entry);
	}

	public void put(final K key, final V value)
	{
		LinkedEntry<K, V> entry = keyToEntry.get(key);
		if (entry == null)
		{
			entry = new LinkedEntry<>(key);
			// Keys first seen by put go to the back, so removeLast reaches them before keys that
			// get has touched.
			makeTail(entry);
			keyToEntry.put(key, entry);
		}
		else
		{
			key.offload();
		}

		entry.add(value);
	}

	public final void makeTail(final LinkedEntry<K, V> entry)
	{
		unlink(entry);
		entry.prev = head.prev;
		entry.next = head;
		link(entry);
	}

	public static <K, V> void unlink(final LinkedEntry<K, V> entry)
	{
		final LinkedEntry<K, V> prev = entry.prev;
		final LinkedEntry<K, V> next = entry.next;
		prev.next = next;
		next.prev = prev;
	}

	public static <K, V> void link(final LinkedEntry<K, V> entry)
	{
		// Requires entry.prev and entry.next to be set already; only the neighbours are updated
		// here.
		final LinkedEntry<K, V> prev = entry.prev;
		final LinkedEntry<K, V> next = entry.next;
		prev.next = entry;
		next.prev = entry;
	}
}
