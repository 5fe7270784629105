/*
 * Holds one decision that threads agree on once: resolve computes a candidate for the target only
 * while undecided, and decide stores the first candidate by compare-and-set so every caller ends
 * up with the same value. Subclasses supply compute and onDecided, and onDecided runs on every
 * resolve call with the agreed decision.
 */
package concurrent.decide;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import debug.Assertions;

public abstract class Decider<T> extends Node {
    private volatile Object _consensus;

    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(Decider.class, Object.class
            , "_consensus");

    public Decider() {
        this._consensus = Symbols.UNDECIDED;
    }

    // Only the first decision is stored; later callers get the stored one.
    public final Object decide(Object decision) {
        boolean valid = true;
        if (Assertions.enabled()) {
            if (decision != Symbols.UNDECIDED) {
            } else {
                valid = false;
            }
            if (!valid) {
                throw new AssertionError();
            }
        }
        Object current = this._consensus;
        // If another thread stored first, the compare-and-set fails and the re-read returns that
        // thread's value; e.g. threads offering A and B both get A when A wins.
        return (current != Symbols.UNDECIDED) ? current : (consensusUpdater.compareAndSet(this, Symbols.UNDECIDED, decision)) ? decision : this._consensus;
    }

    public abstract Object compute(T target);

    public long getPriority() {
        return 0L;
    }

    @Override
    public final Object resolve(Object target) {
        Object decision = this._consensus;
        if (decision == Symbols.UNDECIDED) {
            // compute may run on several threads at once; only one result is kept.
            decision = decide(compute((T) target));
        }

        onDecided((T) target, decision);
        return decision;
    }

    public abstract void onDecided(T target, Object decision);

    @Override
    public Decider<?> unwrap() {
        return this;
    }

}
