/*
 * Walks the ints of a progression from first toward last in fixed steps, keeping the pending value
 * and whether any remain.
 */
package ranges;

import java.util.NoSuchElementException;

import collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        finalElement = last;
        boolean hasNextValue = true;
        // An empty progression, such as 5 to 1 with step 1, starts with hasNext false and next set
        // to last.
        if (step > 0 ? first > last : first < last) {
            hasNextValue = false;
        }
        hasNext = hasNextValue;
        next = !hasNextValue ? last : first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching finalElement clears hasNext, so last must be reachable by whole steps from
        // first. Example: 1 to 5 step 2 yields 1, 3, 5, and one more call throws.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = step + value;
        }
        return value;
    }
}
