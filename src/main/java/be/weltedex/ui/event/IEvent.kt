package be.weltedex.ui.event

/**
 * An event the main activity hands to its fragments through mMainEvent.
 */
interface IEvent {
    val requestCode: Int
    val resultCode: Int
}
