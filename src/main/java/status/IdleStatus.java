/*
 * CoinStatus subclass fixed to code 2, the idle state.
 */
package status;

/**
 * Ready to start a round.
 */
public final class IdleStatus extends CoinStatus {
    public IdleStatus() {
        super(2);
    }
}
