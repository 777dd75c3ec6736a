package be.weltedex.ui.home.section

import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SchemeTest : SectionTest() {
    @Test
    fun eachDayIsAPageWithItsChildrenOnTheTimeline() {
        openSection("scheme")
        val pager = settle("day pages") { activity.findViewById<ViewPager>(R.id.scheme_viewPager).adapter?.takeIf { it.count == 3 } }
        waitTexts("Transfer to the hotel", "Welcome drink", "Transfer voucher")
        activity.findViewById<ViewPager>(R.id.scheme_viewPager).currentItem = 1
        waitTexts("Guided walk", "Free afternoon")
        assertEquals(3, pager.count)
    }
}
