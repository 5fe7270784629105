/*
 * Three coin sources, each carrying a fixed int that serves as its timer's message type.
 */
package status;

/**
 * Where background coins come from. The value is the handler message type of the source's timer
 * (1000 and 1001 are taken by the experience charge and collect messages).
 */
public enum CoinSource {
    CHARGE(1),
    WIFI(2),
    BUBBLE(3);

    private final int value;

    CoinSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
