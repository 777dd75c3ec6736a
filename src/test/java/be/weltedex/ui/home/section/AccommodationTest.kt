package be.weltedex.ui.home.section

import android.content.Intent
import be.weltedex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class AccommodationTest : SectionTest() {
    @Test
    fun accommodationAndShipListsShowTheirTypeAndOpenTheDetail() {
        openSection("ship")
        waitTexts("Ferry Barcelona - Ibiza", "Ferry Ibiza - Barcelona")
        openSection("accommodation")
        waitTexts("Hotel Cala Blanca", "Casa Rural Es Cucons")
        clickRow(R.id.accommodation_rv, 0)
        waitDestination(R.id.accommodationDetailFragment)
    }

    @Test
    fun detailShowsTheHotelAndOpensItsFile() {
        openSection("accommodation")
        waitTexts("Hotel Cala Blanca")
        clickRow(R.id.accommodation_rv, 0)
        waitTexts("Carrer de la Mar 12, Sant Antoni", "+34 971 000 111", "Hotel map", "Hotel website")
        settle("file row") { list(R.id.accommodation_rv_files).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val chooser = nextStarted("file chooser")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Open with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(true, view.dataString!!.endsWith("hotel-cala-blanca-map.pdf"))
    }
}
