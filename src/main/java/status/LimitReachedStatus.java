/*
 * CoinStatus subclass fixed to code 3, which CoinStatus lists as accruing.
 */
package status;

/**
 * A round is accruing towards its limit.
 */
public final class LimitReachedStatus extends CoinStatus {
    public LimitReachedStatus() {
        super(3);
    }
}
