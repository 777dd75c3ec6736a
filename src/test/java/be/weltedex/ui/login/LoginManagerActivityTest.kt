/*
 * Drives LoginManagerActivity under Robolectric through traveller sign-in, journey code, skip,
 * agent login, forgot-password and new-intent flows. Before each test, launch builds a fresh
 * activity and waits for the welcome text. type, click and destination then act on views by id and
 * read the login nav graph's current destination. Checks go through LoginScreens: waitFor idles
 * the main looper until a value appears or 15 s pass, dialogShows waits for a showing dialog with
 * the text, and startedActivity reads the next started intent. Outcomes are also checked in Hawk
 * keys and in the JourneyDAO.
 */
package be.weltedex.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import be.weltedex.R
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens.dialogShows
import be.weltedex.ui.login.LoginScreens.readable
import be.weltedex.ui.login.LoginScreens.startedActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.ui.profile.Stand
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginManagerActivityTest {
    companion object {
        /**
         * Stand is started once before all tests of the class and stopped after them.
         */
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }


    /**
     * Replaced in each test by launch, and again by the new-intent test.
     */
    private lateinit var activity: LoginManagerActivity

    @Before
    fun launch() {
        // setup() takes the activity through create, start, resume and visible before the wait.
        activity = Robolectric.buildActivity(LoginManagerActivity::class.java).setup().get()
        // waitFor returns null on timeout instead of failing, so a later assertion is what reports
        // a slow start.
        waitFor { activity.findViewById<TextView>(R.id.userLogin_tv_welcome).text.takeIf { it.startsWith("Welcome aboard") } }
    }

    /**
     * setText fills the field without a keyboard.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = activity.findViewById<TextView>(id).performClick()
    /**
     * Reads from the controller of the login frame; it is null while the graph has no destination.
     */
    private fun destination() = activity.findNavController(R.id.login_frameLayout).currentDestination?.id

    /**
     * With both the name and the email filled, the flow moves to the journey code screen, and the
     * helper waits for that.
     */
    private fun signInTraveller() {
        type(R.id.userLogin_edt_userName, "Lotte Janssens")
        type(R.id.userLogin_edt_userEmail, "lotte@example.com")
        click(R.id.userLogin_tv_loginGo)
        waitFor { destination().takeIf { it == R.id.journeyCodeFragment } }
    }

    @Test
    fun travellerWithValidCodeReachesMainWithTheJourneyStored() {
        assertEquals("Welcome aboard! Enter your journey code to start.", activity.findViewById<TextView>(R.id.userLogin_tv_welcome).text)
        assertEquals(Color.parseColor("#1E88E5"), (activity.findViewById<TextView>(R.id.userLogin_tv_loginGo).background as ColorDrawable).color)
        signInTraveller()
        val welcome = activity.findViewById<TextView>(R.id.journeyCode_tv_welcome)
        // waitFor hands back the text once it starts with "Your", so the assertion sees the
        // settled text or null.
        assertEquals("Your travel agent gave you a journey code.", waitFor { welcome.text?.toString()?.takeIf { it.startsWith("Your") } })
        // readable walks up to the nearest ColorDrawable background and needs a contrast of at
        // least 4.5 against the text colour.
        assertTrue(readable(welcome))
        type(R.id.journeyCode_edt_code, "IBIZA24")
        click(R.id.journeyCode_tv_go)
        assertEquals(MainActivity::class.java.name, startedActivity(activity)!!.component!!.className)
        // Code IBIZA24 must store journey 101 in Hawk under CURRENT_JOURNEY_DETAIL.
        assertEquals(101, Hawk.get<JourneyResponse>("CURRENT_JOURNEY_DETAIL").id)
        // An anonymous KoinComponent takes the DAO from the same Koin graph the app uses.
        val dao = object : KoinComponent {}.get<JourneyDAO>()
        // Each poll runs the DAO query under runBlocking until it finds journey 101 in the local
        // database.
        assertTrue(waitFor { runBlocking { dao.getExistJourneyById(101) } } != null)
    }

    @Test
    fun emptyTravellerFieldsAndCodesAreRefused() {
        // The checks come in order: empty name, then empty email, then empty code, then an unknown
        // code whose message names it.
        click(R.id.userLogin_tv_loginGo)
        assertTrue(dialogShows(activity.getString(R.string.agent_login_empty_traveler_name)))
        type(R.id.userLogin_edt_userName, "Lotte Janssens")
        click(R.id.userLogin_tv_loginGo)
        assertTrue(dialogShows(activity.getString(R.string.agent_login_empty_traveler_email)))
        signInTraveller()
        click(R.id.journeyCode_tv_go)
        assertTrue(dialogShows(activity.getString(R.string.journey_code_must_not_empty_code)))
        type(R.id.journeyCode_edt_code, "NOPE99")
        click(R.id.journeyCode_tv_go)
        assertTrue(dialogShows("The journey code NOPE99 is not valid."))
    }

    @Test
    fun skipOpensMainWithoutAJourney() {
        signInTraveller()
        click(R.id.widgetCustomLogin_tv_skip)
        assertEquals(MainActivity::class.java.name, startedActivity(activity)!!.component!!.className)
    }

    @Test
    fun agentLogsInAfterEachFieldIsChecked() {
        // A journey is stored before agent login, so the test can check that a failed login leaves
        // it untouched.
        Hawk.put("CURRENT_JOURNEY_DETAIL", Stand.storeJourney(101, 501))
        click(R.id.userLogin_tv_loginHere)
        waitFor { destination().takeIf { it == R.id.agentLoginFragment } }
        click(R.id.agentLogin_tv_loginGo)
        assertTrue(dialogShows(activity.getString(R.string.agent_login_empty_email)))
        type(R.id.agentLogin_edt_email, "anna.agent")
        click(R.id.agentLogin_tv_loginGo)
        assertTrue(dialogShows(activity.getString(R.string.agent_login_invalid_email)))
        // A trailing space, as keyboards add, is not part of the address.
        type(R.id.agentLogin_edt_email, "anna.agent@example.com ")
        click(R.id.agentLogin_tv_loginGo)
        assertTrue(dialogShows(activity.getString(R.string.agent_login_empty_password)))
        type(R.id.agentLogin_edt_password, "wrong")
        click(R.id.agentLogin_tv_loginGo)
        assertTrue(dialogShows(activity.getString(R.string.agent_login_failed)))
        // A failed login must neither set the agent flag nor drop the stored journey 101.
        assertEquals(false, Hawk.get("is_traveler_agent", false))
        assertEquals(101, Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.id)
        type(R.id.agentLogin_edt_password, "travel123")
        click(R.id.agentLogin_tv_loginGo)
        assertEquals(MainActivity::class.java.name, startedActivity(activity)!!.component!!.className)
        // Success must store a non-empty user token and set the agent flag.
        assertTrue(Hawk.get<String>("user_token").isNotEmpty())
        assertTrue(Hawk.get("is_traveler_agent", false))
    }

    /** Asks for the reset link of [email] from the forgot-password screen, reached from agent login. */
    private fun sendResetLink(email: String) {
        // The reset screen is only reached through agent login, so each call starts from there.
        click(R.id.userLogin_tv_loginHere)
        waitFor { destination().takeIf { it == R.id.agentLoginFragment } }
        click(R.id.agentLogin_tv_forgotPassword)
        waitFor { destination().takeIf { it == R.id.forgotPasswordFragment } }
        type(R.id.forgotPassword_edt_email, email)
        click(R.id.forgotPassword_tv_sent)
    }

    @Test
    fun forgotPasswordSendsTheLinkAndReturnsToAgentLogin() {
        sendResetLink("anna.agent@example.com ")
        assertEquals(R.id.forgotPasswordSuccessFragment, waitFor { destination().takeIf { it == R.id.forgotPasswordSuccessFragment } })
        click(R.id.forgotPasswordSuccess_tv_forgotPassword)
        // Read at once after the click, with no wait, so the return must already have happened.
        assertEquals(R.id.agentLoginFragment, destination())
    }

    @Test
    fun backRightAfterTheLinkIsSentStaysOnAgentLogin() {
        sendResetLink("anna.agent@example.com")
        val model = activity.getViewModel<UserViewModel>()
        // Back is pressed only after the forgot-password answer reports SUCCESS.
        waitFor { model.forgotPasswordResponse.value?.takeIf { it.status == RequestStatus.SUCCESS } }
        activity.onBackPressed()
        // 300 ms of clock lets any navigation triggered by the answer run before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Back must land on agent login, not on the success screen.
        assertEquals(R.id.agentLoginFragment, destination())
    }

    @Test
    fun anEmailSentToTheOpenLoginScreenFillsTheAgentLogin() {
        val email = Intent(activity, LoginManagerActivity::class.java).putExtra(LoginManagerActivity.EMAIL, "anna.agent@example.com")
        // An intent carrying EMAIL must open the agent login with that address already filled.
        val controller = Robolectric.buildActivity(LoginManagerActivity::class.java, email).setup()
        activity = controller.get()
        assertEquals("anna.agent@example.com", waitFor { activity.findViewById<EditText>(R.id.agentLogin_edt_email)?.text?.toString() })
        // newIntent delivers to the running activity; takeIf waits past the old address until the
        // field shows the new one.
        controller.newIntent(Intent(email).putExtra(LoginManagerActivity.EMAIL, "marc.agent@example.com"))
        assertEquals("marc.agent@example.com", waitFor { activity.findViewById<EditText>(R.id.agentLogin_edt_email)?.text?.toString()?.takeIf { it.startsWith("marc") } })
    }
}
