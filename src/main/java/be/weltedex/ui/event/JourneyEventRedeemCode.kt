package be.weltedex.ui.event

/**
 * Sent by the "+" button; state 1 asks the journeys list to open the add-journey dialog with code.
 */
class JourneyEventRedeemCode(val sender: Int, val receiver: Int, val state: Int, val code: String?) : IEvent
