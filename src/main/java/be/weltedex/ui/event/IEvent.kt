package be.weltedex.ui.event

/**
 * An event the main activity hands to its fragments through BaseActivity.mMainEvent.
 */
interface IEvent
