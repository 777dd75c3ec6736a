/*
 * Checks member and contact details: their titles in the toolbar, dialling, the member photo
 * viewer, and what the title and list do after popping back. The member test opens its section
 * through SectionTest. The contact test launches on journey 102 and reaches contacts by setting
 * the view model's navigationMenuName.
 */
package be.weltedex.ui.home.section

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import be.weltedex.R
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.ui.home.MainScreens.launch
import be.weltedex.ui.home.MainScreens.traveller
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.profile.Stand
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.annotation.GraphicsMode

class MemberContactTest : SectionTest() {
    /**
     * Robolectric's native graphics mode measures text for real, so the width checks below compare
     * laid-out sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun memberDetailTakesTheTitleDialsAndOpensThePhoto() {
        openSection("members")
        waitTexts("Lotte Janssens", "Tom Claes", "Eva Wouters")
        clickRow(R.id.journeyMember_rv, 0)
        waitDestination(R.id.journeyMemberDetailFragment)
        waitTexts("+32 470 00 00 01")
        val title = activity.getViewModel<MainActivityViewModel>().toolbarTitle
        // The title comes from the toolbarTitle of MainActivityViewModel, obtained through Koin
        // from the activity.
        settle("member name as title") { title.value?.takeIf { it == "Lotte Janssens" } }
        // The whole name reads beside the workspace logo: the toolbar sets the logo clear of its title.
        val toolbar = activity.findViewById<Toolbar>(R.id.main_toolBar)
        settle("logo shown") { activity.findViewById<View>(R.id.app_logo).takeIf { it.isShown && it.width > 0 } }
        val name = settle("title laid out") { viewWithText("Lotte Janssens", toolbar)?.takeIf { it.width > 0 } }
        // The name's right edge must not pass the logo container's left edge.
        assertTrue(name.right <= activity.findViewById<View>(R.id.logoContainer).left)
        activity.findViewById<View>(R.id.memberDetail_tv_phoneNumber).performClick()
        val dial = nextStarted("dial")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // dataString is encoded, so it is decoded before comparing with the number as shown.
        assertEquals("tel:+32 470 00 00 01", Uri.decode(dial.dataString))
        activity.findViewById<View>(R.id.journeyMemberDetail_img_avatar).performClick()
        val photo = nextStarted("full image")
        assertEquals(FullImageViewActivity::class.java.name, photo.component!!.className)
        assertEquals(true, photo.getStringExtra("FullImage.Url")!!.endsWith("member-lotte.png"))
        nav.popBackStack()
        // Opened from a home tile, the list has no title, and the blank one comes back.
        settle("blank title back") { toolbar.title?.toString()?.takeIf { it.isEmpty() } }
    }

    @Test
    fun contactListFromTheDrawerOpensTheContactWhoseNumberDialsAndGetsItsTitleBack() {
        traveller(102, current = 102)
        activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_home
        waitDestination(R.id.accommodationFragment)
        // Setting navigationMenuName on the view model is what moves the shell from the home tab's
        // accommodation screen to contacts.
        activity.getViewModel<MainActivityViewModel>().navigationMenuName.value = "contacts"
        waitDestination(R.id.contactsFragment)
        waitTexts("Anna Peeters (guide)")
        val toolbar = activity.findViewById<Toolbar>(R.id.main_toolBar)
        // The expected title is the contacts entry's homeLangName from journey 102's right menu;
        // single throws unless exactly one entry is named contacts.
        val title = journey(102).getRightMenu(activity).single { it.name == "contacts" }.homeLangName
        settle("section title") { toolbar.title?.toString()?.takeIf { it == title } }
        clickRow(R.id.contact_rc, 0)
        waitDestination(R.id.contactDetailFragment)
        waitTexts("+32 470 11 22 33")
        settle("contact name as title") { toolbar.title?.toString()?.takeIf { it == "Anna Peeters (guide)" } }
        activity.findViewById<View>(R.id.memberDetail_tv_phoneNumber).performClick()
        assertEquals(Intent.ACTION_DIAL, nextStarted("dial").action)
        // After the detail is popped, the toolbar must show the section title again rather than
        // the contact's name.
        nav.popBackStack()
        settle("title restored") { toolbar.title?.toString()?.takeIf { it == title } }
        // The list back from the contact still answers a refresh, which now finds no contacts.
        Stand.empty(102, "contacts")
        pullToRefresh(R.id.contact_refresh)
        waitTexts(activity.getString(R.string.state_empty))
    }
}
