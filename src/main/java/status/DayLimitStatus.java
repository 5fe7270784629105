/*
 * CoinStatus subclass fixed to code 5, the day-limit state.
 */
package status;

/**
 * Today's limit for the source is reached.
 */
public final class DayLimitStatus extends CoinStatus {
    public DayLimitStatus() {
        super(5);
    }
}
