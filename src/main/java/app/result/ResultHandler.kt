package app.result

import channel.ResultListener
import java.util.concurrent.CountDownLatch

/**
 * Reacts the same way to every outcome: for kind 0 the target is a latch that
 * is counted down, otherwise the target is a callback that is invoked.
 */
class ResultHandler(val target: Any, val kind: Int) : ResultListener {
    /**
     * The result is ignored; only the arrival of a reply matters. Every kind other than 0 means a
     * callback.
     */
    override fun success(result: Any?) {
        when (kind) {
            // A target of the wrong type throws ClassCastException here, not at construction.
            0 -> {
                (target as CountDownLatch)
                    .countDown()
            }

            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }

    /**
     * Error details are dropped, so a waiter cannot tell failure from success.
     */
    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?,
    ) = when (kind) {
        0 -> {
            (target as CountDownLatch).countDown()
        }

        else -> {
            (target as () -> Unit).invoke()
        }
    }

    override fun notImplemented() = when (kind) {
        0 -> {
            (target as CountDownLatch)
                .countDown()
        }

        else -> {
            (target as () -> Unit).invoke()
        }
    }
}
