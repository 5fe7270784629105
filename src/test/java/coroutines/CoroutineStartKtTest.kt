/*
 * Exercises the coroutines package: context composition with plus, get and fold, and
 * CoroutineStartKt.startCoroutine. startCoroutine is expected to pass the continuation once
 * through the context's interceptor and deliver the block's return value to the completion.
 */
package coroutines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutineStartKtTest {
    private class Name(val n: String) : AbstractElement(KEY)
    private object KEY : CoroutineContext.Key<Name>

    private class Interceptor : AbstractElement(ContinuationInterceptor.Key), ContinuationInterceptor {
        /**
         * Counts interceptContinuation calls. The continuation is returned unwrapped, so
         * resumption goes straight to the completion.
         */
        var wrapped = 0
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
            wrapped++
            return continuation
        }
    }

    @Test
    fun blockRunsThroughTheInterceptorAndItsValueReachesTheCompletion() {
        val interceptor = Interceptor()
        val context = interceptor.plus(Name("a"))
        // the interceptor always goes last; a same-key element replaces the earlier one
        val both = context.plus(Name("b"))
        assertEquals("b", both.get(KEY)!!.n)
        // The fold keeps only the last element visited, which turns the ordering rule above into a
        // check.
        assertSame(interceptor, both.fold<Any?>(null) { _, e -> e })
        var got: Any? = null
        val completion = object : Continuation<Any?> {
            override fun resumeWith(result: Any?) { got = result }
            override fun getContext() = both
        }
        CoroutineStartKt.startCoroutine(object : Function1<Continuation<in Any?>, Any?> {
            override fun invoke(p1: Continuation<in Any?>): Any? = 42
        }, completion)
        assertEquals(42, got)
        assertEquals(1, interceptor.wrapped)
    }
}
