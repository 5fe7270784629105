/*
 * Checks the ranges package. A progression's last is its final reached step, so 1 to 10 by 4 gives
 * 1, 5, 9 and 'a' to 'f' by 2 ends at 'e'. Empty ranges compare equal.
 */
package ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {
    @Test
    fun progressionStopsOnTheLastReachedElement() {
        val p = IntProgression(1, 10, 4)
        assertEquals(9, p.last)
        assertEquals(listOf(1, 5, 9), p.toList())
        assertEquals(IntRange(1, 0), IntRange(5, 2))
        assertTrue(IntRange(3, 2).isEmpty)
        assertEquals('e', CharProgression('a', 'f', 2).last)
        assertEquals("a..c", CharRange('a', 'c').toString())
    }
}
