/*
 * Defines a runtime-retained annotation whose companion holds string key names such as action,
 * conversation id, message and sender.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseKey {
    companion object {

        const val ACTION = "action"
        const val CONVERSATION_ID = "conversation_id"
        const val EXCURSION = "excursion"
        const val MESSAGE_ID = "message_id"
        const val SENDER = "sender"
        const val MESSAGE = "message"
        const val RAW = "raw"
    }

}
