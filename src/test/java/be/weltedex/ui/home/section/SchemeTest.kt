package be.weltedex.ui.home.section

import android.content.Intent
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.ui.profile.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SchemeTest : SectionTest() {
    @Test
    fun eachDayIsAPageWhoseTimelineDialsItsContactForAgentsAndOpensAttachments() {
        Stand.signInAgent()
        openSection("scheme")
        val pager = settle("day pages") { activity.findViewById<ViewPager>(R.id.scheme_viewPager).adapter?.takeIf { it.count == 3 } }
        waitTexts("Transfer to the hotel", "Welcome drink", "Transfer voucher", "Driver Toni")
        viewWithText("Driver Toni")!!.performClick()
        assertEquals("tel:+34 600 000 311", Uri.decode(nextStarted("dial").dataString))
        rowWith("Transfer voucher").performClick()
        assertTrue(nextStarted("file chooser").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.endsWith("transfer-voucher.pdf"))
        activity.findViewById<ViewPager>(R.id.scheme_viewPager).currentItem = 1
        waitTexts("Guided walk", "Free afternoon")
        assertEquals(3, pager.count)
        openSection("scheme", 104)
        settle("a day without an end date") { activity.findViewById<ViewPager>(R.id.scheme_viewPager).adapter?.takeIf { it.count == 1 } }
        waitTexts("Colosseum tour")
    }
}
