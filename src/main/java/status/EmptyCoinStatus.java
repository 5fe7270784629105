/*
 * CoinStatus subclass fixed to code 1, the empty state.
 */
package status;

/**
 * Nothing accrued yet.
 */
public final class EmptyCoinStatus extends CoinStatus {
    public EmptyCoinStatus() {
        super(1);
    }
}
