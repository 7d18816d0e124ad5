/*
 * Tests ResultHandler by pairing a target with an integer selector, sending replies, then checking
 * what the target saw.
 */
package app.result

import java.util.concurrent.CountDownLatch
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ResultHandlerTest {
    @Test
    fun latchIsCountedDownByEveryReply() {
        // A count of three matches the three replies, so reaching zero shows each one counted down
        // once.
        val latch = CountDownLatch(3)
        val handler = ResultHandler(latch, 0)
        handler.success(null)
        handler.error("E", null, null)
        handler.notImplemented()
        assertEquals(0, latch.count)
    }

    @Test
    fun callbackRunsOnEveryReply() {
        var calls = 0
        val callback: () -> Unit = { calls++ }
        val handler = ResultHandler(callback, 1)
        handler.success(1)
        handler.error("E", "m", null)
        handler.notImplemented()
        assertEquals(3, calls)
    }

    @Test
    fun wrongTargetFailsOnReply() {
        // Selector 2 paired with a latch makes the first reply throw ClassCastException.
        val handler = ResultHandler(CountDownLatch(1), 2)
        assertFailsWith<ClassCastException> { handler.success(null) }
    }
}
