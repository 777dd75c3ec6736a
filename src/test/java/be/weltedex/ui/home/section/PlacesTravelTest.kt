package be.weltedex.ui.home.section

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import org.junit.Assert.assertTrue
import org.junit.Test

class PlacesTravelTest : SectionTest() {
    @Test
    fun placesAreGroupedByCategoryAndACategoryExpandsToItsPlaces() {
        openSection("places")
        waitTexts("Beaches", "Restaurants", "Museums", "Hippy market Las Dalias")
        val beaches = list(R.id.placesOfInterest_rv).findViewHolderForAdapterPosition(0)!!.itemView
        beaches.findViewById<View>(R.id.placeOfInterest_root_parent).performClick()
        waitTexts("Cala Comte", "Platja d'en Bossa")
        settle("place row") { beaches.findViewById<RecyclerView>(R.id.placeOfInterest_rv).findViewHolderForAdapterPosition(1) }
            .itemView.performClick()
        waitDestination(R.id.placeOfInterestDetailFragment)
        waitTexts("Platja d'en Bossa")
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
}
