package be.weltedex.ui.home.section

import be.weltedex.R
import org.junit.Test

class EmptySectionTest : SectionTest() {
    @Test
    fun aJourneyWithoutTheSectionsShowsTheirEmptyState() {
        val empty = activityString(R.string.state_empty)
        for ((section, journey) in listOf("accommodation", "ship", "members", "contacts", "places", "travel", "organisation", "docs")
            .map { it to 104 } + ("destination" to 103)) {
            openSection(section, journeyId = journey)
            waitTexts(empty)
        }
    }

    private fun activityString(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)
}
