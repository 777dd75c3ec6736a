package be.weltedex.ui.event

/**
 * An event sent through BaseActivity.mMainEvent from the activity to its fragments.
 */
interface IEvent
