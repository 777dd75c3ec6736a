package be.weltedex.ui.event

// action: 6548 edit, 6549 remove, 6550 cancel edit, 6551 select default.
data class JourneySettingEvent(
    override val requestCode: Int,
    override val resultCode: Int,
    val action: Int
) : IEvent
