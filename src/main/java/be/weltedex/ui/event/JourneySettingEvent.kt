package be.weltedex.ui.event

/**
 * Sent by the journey settings sheet and toolbar: 6548 remove mode, 6549 done, 6550 cancel,
 * 6551 select-default mode.
 */
class JourneySettingEvent(val sender: Int, val receiver: Int, val action: Int) : IEvent
