/*
 * Defines a runtime-retained annotation whose companion holds the message-posted event name.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class SocketEvent {
    companion object {
        const val EVENT_MESSAGE_COMING = "MessagePosted"
    }
}
