/*
 * Checks CacheChain.resolveLevel, which starts at a link and walks back through its predecessors.
 * It returns the level of the first enabled link, or -1 when no link is enabled. The constructor
 * rejects a null condition.
 */
package app.home.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CacheChainTest {
    @Test
    public void firstEnabledLinkWins() {
        CacheChain one = new CacheChain(1, null, () -> true);
        CacheChain two = new CacheChain(2, one, () -> true);
        CacheChain three = new CacheChain(3, two, () -> false);
        assertEquals(2, three.resolveLevel());
        assertEquals(-1, new CacheChain(3, null, () -> false).resolveLevel());
    }

    @Test(expected = NullPointerException.class)
    public void nullCheckRejectsMissingParameter() {
        // A null condition fails at construction with NullPointerException.
        new CacheChain(1, null, null);
    }
}
