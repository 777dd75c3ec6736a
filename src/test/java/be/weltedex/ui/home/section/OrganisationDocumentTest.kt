package be.weltedex.ui.home.section

import android.content.Intent
import android.net.Uri
import android.view.View
import be.weltedex.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrganisationDocumentTest : SectionTest() {
    @Test
    fun organisationRowsDialAndMapAndOpenTheDetailWhoseContactShowsToAgents() {
        Hawk.put("is_traveler_agent", true)
        openSection("organisation")
        waitTexts("Ibiza Tourist Office", "Emergency medical centre")
        val row = list(R.id.organisations_rv).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.itemOrganisations_tv_phoneCall).performClick()
        assertEquals(Intent.ACTION_DIAL, nextStarted("dial").action)
        row.findViewById<View>(R.id.itemOrganisations_tv_placeLocation).performClick()
        assertTrue(nextStarted("map").dataString!!.contains("38.9088"))
        row.performClick()
        waitDestination(R.id.organisationsDetailFragment)
        waitTexts("Maria Ferrer", "Open 9:00-20:00.")
        activity.findViewById<View>(R.id.organisationsDetail_tv_contactPersonMobile).performClick()
        assertEquals("tel:+34 600 000 001", Uri.decode(nextStarted("dial").dataString))
        activity.findViewById<View>(R.id.organisationsDetail_tv_address).performClick()
        assertTrue(nextStarted("map").dataString!!.contains("38.9088"))
    }

    @Test
    fun documentRowsExpandToTheirFilesAndLinksWhichOpen() {
        openSection("docs")
        waitTexts("Travel documents", "Useful links")
        val row = list(R.id.document_rv).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.document_root_parent).performClick()
        waitTexts("Ferry ticket", "Hotel voucher", "Travel conditions", "Online check-in")
        val files = settle("file rows") { row.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.document_rv_file).findViewHolderForAdapterPosition(3) }
        files.itemView.performClick()
        val chooser = nextStarted("link chooser")
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.endsWith("/pages/online-check-in"))
    }
}
