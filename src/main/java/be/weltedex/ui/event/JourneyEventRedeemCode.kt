package be.weltedex.ui.event

// state 1 asks the journey list to open the redeem dialog, prefilled with code.
data class JourneyEventRedeemCode(
    override val requestCode: Int,
    override val resultCode: Int,
    val state: Int,
    val code: String?
) : IEvent
