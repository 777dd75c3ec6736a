/*
 * Checks the accommodation and ship section lists and the accommodation detail reached from the
 * first row, using the section helpers of SectionTest.
 */
package be.weltedex.ui.home.section

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import be.weltedex.R
import be.weltedex.ui.login.LoginScreens.readable
import be.weltedex.ui.profile.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccommodationTest : SectionTest() {
    @Test
    fun accommodationAndShipListsShowTheirTypeAndOpenTheDetail() {
        openSection("ship")
        // The ship list is opened first, so the same test also covers switching from one section
        // to another.
        waitTexts("Ferry Barcelona - Ibiza", "Ferry Ibiza - Barcelona")
        openSection("accommodation")
        waitTexts("Hotel Cala Blanca", "Casa Rural Es Cucons")
        clickRow(R.id.accommodation_rv, 0)
        waitDestination(R.id.accommodationDetailFragment)
    }

    @Test
    fun detailShowsTheHotelWithReadableAttachmentsAndOpensItsFile() {
        openSection("accommodation")
        waitTexts("Hotel Cala Blanca")
        clickRow(R.id.accommodation_rv, 0)
        waitTexts("Carrer de la Mar 12, Sant Antoni", "+34 971 000 111", "Hotel map", "Hotel website")
        val block = Stand.color("journey_pages_color_block_attachment")
        val rows = listOf("Hotel map", "Hotel website").map { viewWithText(it) as TextView }
        // as? treats any background that isn't a ColorDrawable as a mismatch instead of a crash,
        // and takeIf keeps settle waiting until both rows carry the block colour.
        settle("attachment rows in the block colour") { rows.all { (it.background as? ColorDrawable)?.color == block }.takeIf { it } }
        assertTrue(rows.all(::readable))
        // A tap on the first file row is expected to start a chooser titled Open with, wrapping an
        // ACTION_VIEW intent for the map file.
        settle("file row") { list(R.id.accommodation_rv_files).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val chooser = nextStarted("file chooser")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Open with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(true, view.dataString!!.endsWith("hotel-cala-blanca-map.pdf"))
    }
}
