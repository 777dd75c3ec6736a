package be.weltedex.ui.home.section

import android.view.View
import be.weltedex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class DestinationTest : SectionTest() {
    @Test
    fun listOpensTheTappedDestination() {
        openSection("destination")
        waitTexts("Dalt Vila", "Es Vedra")
        clickRow(R.id.journeyList_rv, 1)
        waitDestination(R.id.journeyListItemDetail)
        waitTexts("Cala d'Hort")
    }

    @Test
    fun detailPlaysItsVideoFullScreenAndBackLeavesFullScreenFirst() {
        openSection("destination")
        waitTexts("Dalt Vila")
        clickRow(R.id.journeyList_rv, 0)
        waitTexts("Dalt Vila, Eivissa", "Walk through the old town", "Walking guide")
        activity.findViewById<View>(R.id.exo_enter_fullscreen).performClick()
        val fake = activity.findViewById<View>(R.id.main_media_frame_fake)
        assertEquals(View.VISIBLE, fake.visibility)
        activity.onBackPressed()
        assertEquals(View.GONE, fake.visibility)
        assertEquals(R.id.journeyListItemDetail, nav.currentDestination!!.id)
        activity.onBackPressed()
        waitDestination(R.id.journeyListFragment)
    }
}
