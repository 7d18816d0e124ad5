/*
 * Declares the three outcomes a channel reply can report to its receiver.
 */
package channel

/** Receives the reply to a call made over a channel. */
interface ResultListener {
    fun success(result: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

    fun notImplemented()
}
