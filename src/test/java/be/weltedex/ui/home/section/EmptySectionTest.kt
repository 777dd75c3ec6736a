/*
 * Checks that sections with no data show the state_empty text, both for a journey without them and
 * after a refresh of the documents list finds none.
 */
package be.weltedex.ui.home.section

import be.weltedex.R
import be.weltedex.ui.profile.Stand
import org.junit.Test

class EmptySectionTest : SectionTest() {
    @Test
    fun aJourneyWithoutTheSectionsShowsTheirEmptyState() {
        val empty = activityString(R.string.state_empty)
        // Journey 104 is opened once for each of the nine sections.
        for (section in listOf("accommodation", "ship", "members", "contacts", "places", "travel", "organisation", "docs", "destination")) {
            openSection(section, journeyId = 104)
            waitTexts(empty)
        }
    }

    @Test
    fun aRefreshThatFindsNoDocumentsLeftShowsTheEmptyState() {
        openSection("docs")
        waitTexts("Travel documents")
        Stand.empty(101, "documents")
        pullToRefresh(R.id.document_refresh)
        waitTexts(activityString(R.string.state_empty))
    }

    /**
     * Reads the string from the application, so it doesn't need the test's activity.
     */
    private fun activityString(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)
}
