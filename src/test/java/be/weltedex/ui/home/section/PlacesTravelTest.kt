/*
 * Checks the places list grouped by category with agent contact details, travel rows that expand
 * to attachments, and the travel list's empty state after a refresh.
 */
package be.weltedex.ui.home.section

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.ui.profile.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlacesTravelTest : SectionTest() {
    @Test
    fun placesAreGroupedByCategoryAndAnUncategorisedPlaceOrAPlaceInACategoryOpensItsDetailWhichDialsItsContactForAgents() {
        Stand.signInAgent()
        openSection("places")
        waitTexts("Beaches", "Restaurants", "Museums", "Hippy market Las Dalias")
        // The uncategorised place opens its detail straight from the list, while a category row
        // must first be expanded through its root parent before its places appear.
        rowWith("Hippy market Las Dalias").performClick()
        waitDestination(R.id.placeOfInterestDetailFragment)
        activity.onBackPressed()
        waitTexts("Restaurants")
        rowWith("Restaurants").findViewById<View>(R.id.placeOfInterest_root_parent).performClick()
        waitTexts("Can Pilot")
        rowWith("Can Pilot").performClick()
        waitDestination(R.id.placeOfInterestDetailFragment)
        waitTexts("Grilled meat since 1964.", "Pep")
        activity.findViewById<View>(R.id.placeOfInterest_tv_contactPersonMobile).performClick()
        assertEquals("tel:+34 971 198 094", Uri.decode(nextStarted("dial").dataString))
    }

    @Test
    fun travelRowsExpandToAttachmentsWhichOpen() {
        openSection("travel")
        waitTexts("Passport and ID", "Money and tipping")
        val row = list(R.id.travelInformation_rc).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.travelInformation_root_parent).performClick()
        waitTexts("ID requirements", "Embassy information")
        settle("link row") { row.findViewById<RecyclerView>(R.id.travelInformation_rv_links).findViewHolderForAdapterPosition(0) }
            .itemView.performClick()
        assertTrue(nextStarted("file chooser").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.endsWith("id-requirements.pdf"))
    }

    @Test
    fun pullingTheTravelListAfterTheAgencyEmptiedItShowsItsEmptyState() {
        // Journey 104 has no travels of its own, so journey 102's travels element is copied into
        // 104's record before the section is opened.
        val travels = Stand.record("journeys", "id", 102)!!["travels"]
        Stand.change("journeys", "id", 104) { it.add("travels", travels) }
        openSection("travel", 104)
        waitTexts("Weather and clothing")
        // Stand.empty then clears 104's travels, so the pulled refresh must replace the rows with
        // state_empty and leave none of the old text.
        Stand.empty(104, "travels")
        pullToRefresh(R.id.travelInformation_refresh)
        waitTexts(activity.getString(R.string.state_empty))
        assertFalse(texts().any { it.contains("Weather and clothing") })
    }
}
