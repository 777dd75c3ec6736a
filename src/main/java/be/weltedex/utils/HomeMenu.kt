/*
 * Defines a runtime-retained annotation whose companion holds the chat menu screen key.
 */
package be.weltedex.utils

/**
 * MENU SCREEN
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeMenu {
    companion object {
        const val CHAT = "chat"
    }
}
