/*
 * Robolectric tests of the profile screen, run against the API server that Stand starts once for
 * the whole class. Each test first seeds Hawk with a traveller, signs in an agent or serves a
 * remote config. It then builds ProfileActivity, taps views and the latest dialog, and checks the
 * screen, the values in Hawk and the records Stand reads back from the server. Answers from the
 * server come back after the tap, so results that depend on them are polled with waitFor, which
 * returns null after 15 s. Remote config is forgotten after each test, so a served version list
 * does not reach the next test.
 */
package be.weltedex.ui.profile

import android.app.Dialog
import android.os.Looper
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.login.LoginScreens.dialogShows
import be.weltedex.ui.login.LoginScreens.startedActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.ui.splash.SplashActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * One server serves every test of the class. It is started before the first test and stopped
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    @After fun forgetRemoteConfig() = Stand.forgetRemoteConfig()

    private lateinit var activity: ProfileActivity

    /**
     * setup() runs the activity through create, start and resume. Idling the main looper
     * afterwards runs the work those steps posted before any assertion reads the views.
     */
    private fun open() {
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    // Idles after the click, as frames pass before a user can tap a dialog it opens (its bindings run then).
    private fun click(id: Int) = activity.findViewById<TextView>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * The most recent dialog Robolectric saw. If a click opens no dialog, the helpers act on an
     * older one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Types into the field and presses accept on the latest dialog, then drains the main looper so
     * the accept handler's posted work has run.
     */
    private fun dialogType(id: Int, value: String, accept: Int) {
        dialog().findViewById<EditText>(id).setText(value)
        dialog().findViewById<TextView>(accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Stores the name, email and device id in Hawk and journey 101 for the traveller id, then
     * opens the screen. The default email takes the lowercased first word of the name as its local
     * part, so a name "A B" gives "a".
     */
    private fun travellerOpens(name: String = "Lotte Janssens", device: String = "device-lotte", traveller: Int = 501,
                               email: String = "${name.substringBefore(' ').lowercase()}@example.com") {
        Hawk.put("travel_name", name)
        Hawk.put("travel_email", email)
        Hawk.put("app_uuid", device)
        Stand.storeJourney(101, traveller)
        open()
    }

    @Test
    fun travellerSeesTheHeaderAndTravellerSectionsOnly() {
        travellerOpens()
        assertEquals("Lotte Janssens", text(R.id.profile_tv_fullName))
        assertEquals("lotte@example.com", text(R.id.profile_tv_email))
        // isShown is true only when the view and all its parents are visible and attached.
        assertTrue(activity.findViewById<TextView>(R.id.profile_tv_travelerLogin).isShown)
        assertFalse(activity.findViewById<TextView>(R.id.profile_tv_agentAdminLogout).isShown)
    }

    @Test
    fun travellerChangesNameAndEmailAndEmptyOrInvalidOnesAreRefused() {
        travellerOpens()
        click(R.id.profile_tv_changeName)
        // The empty name is refused, so the stored name is still the one seeded before opening.
        dialogType(R.id.nameOrEmail_edt_input, "", R.id.changeNameOrEmail_tv_accept)
        assertEquals("Lotte Janssens", Hawk.get<String>("travel_name"))
        dialogType(R.id.nameOrEmail_edt_input, "Lotte J.", R.id.changeNameOrEmail_tv_accept)
        // The new name is polled in Hawk and in the header, so the test holds whether or not they
        // are written within the idle after accept.
        assertEquals("Lotte J.", waitFor { Hawk.get<String>("travel_name").takeIf { it == "Lotte J." } })
        assertEquals("Lotte J.", waitFor { text(R.id.profile_tv_fullName).takeIf { it == "Lotte J." } })

        click(R.id.profile_tv_changeEmail)
        // onCreateInputConnection fills the EditorInfo with the field's input type, which shows
        // the email dialog asks for an email keyboard.
        val keyboard = EditorInfo().also { dialog().findViewById<EditText>(R.id.nameOrEmail_edt_input).onCreateInputConnection(it) }
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, keyboard.inputType)
        // An empty email and one without an "@" are both refused, so the seeded email is kept.
        dialogType(R.id.nameOrEmail_edt_input, "", R.id.changeNameOrEmail_tv_accept)
        dialogType(R.id.nameOrEmail_edt_input, "lotte-at-example", R.id.changeNameOrEmail_tv_accept)
        assertEquals("lotte@example.com", Hawk.get<String>("travel_email"))
        dialogType(R.id.nameOrEmail_edt_input, "lotte.j@example.com", R.id.changeNameOrEmail_tv_accept)
        assertEquals("lotte.j@example.com", waitFor { text(R.id.profile_tv_email).takeIf { it == "lotte.j@example.com" } })
        assertEquals("lotte.j@example.com", Hawk.get<String>("travel_email"))
    }

    @Test
    fun travellerSwitchesReachTheApiAndLanguageIsKept() {
        travellerOpens("Tom Peeters", "device-tom", 502)
        click(R.id.profile_sw_usingEmail)
        assertTrue(Hawk.get<Boolean>("travel.usingEmail"))
        // The switch sets the flag in Hawk at once. The server's traveller record is polled until
        // its opt_in is true.
        assertTrue(waitFor { Stand.record("travellers", "id", 502)?.get("opt_in")?.asBoolean?.takeIf { it } } == true)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.profile_sw_usingEmail).isChecked)

        click(R.id.profile_sw_receiverEmail)
        // Advances the main looper's clock by 250 ms so work the switch posted with a delay can
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(Hawk.get<Boolean>("is_traveler_receiver_email"))
        // The email device record is looked up by this traveller's device id. It must carry the
        // traveller's email and be active.
        val device = waitFor { Stand.record("email_devices", "device_id", "device-tom") }!!
        assertEquals("tom@example.com", device["email"].asString)
        assertTrue(device["active"].asBoolean)

        // The restart through the splash screen waits 250 ms, which this test doesn't let pass.
        click(R.id.profile_tv_changeLanguage)
        val rows = dialog().findViewById<RecyclerView>(R.id.changeLanguage_rv)
        // The dialog's list is never laid out on this host, so it has no row view holders. It is
        // measured and laid out by hand so that row 1 can be found and clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog().findViewById<TextView>(R.id.changeLanguage_tv_accept).performClick()
        assertEquals("nl", Hawk.get<String>("current_language"))
        // Accepting without a tap keeps the language shown as selected.
        click(R.id.profile_tv_changeLanguage)
        dialog().findViewById<TextView>(R.id.changeLanguage_tv_accept).performClick()
        assertEquals("nl", Hawk.get<String>("current_language"))
    }

    @Test
    fun aRefusedEmailNotificationSettingIsShownAndUndone() {
        // The seeded email is malformed. The server refuses the setting, and the screen shows its
        // message and turns the switch and the Hawk flag back off.
        travellerOpens(email = "lotte-at-example")
        click(R.id.profile_sw_receiverEmail)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(dialogShows("The email must be a valid email address."))
        assertFalse(Hawk.get<Boolean>("is_traveler_receiver_email"))
        assertFalse(activity.findViewById<SwitchCompat>(R.id.profile_sw_receiverEmail).isChecked)
    }

    @Test
    fun travellerSwitchesToLoginAndEachStoredJourneyIsUnsubscribed() {
        travellerOpens()
        click(R.id.profile_tv_travelerLogin)
        assertEquals(LoginManagerActivity::class.java.name, startedActivity(activity)!!.component!!.className)
        // Polls the server's device records until the one for this device and journey 101 is
        // inactive, which shows the unsubscribe reached the server.
        assertTrue(waitFor { Stand.records("devices").map { it.asJsonObject }
            .firstOrNull { it["device_id"].asString == "device-lotte" && it["excursion_id"].asInt == 101 }
            ?.takeIf { !it["active"].asBoolean } } != null)
    }

    @Test
    fun agentChangesPasswordAfterAWrongCurrentOneSetsEmailNotificationsAndLogsOut() {
        // Opening as a signed-in agent shows the agent email and hides the traveller login entry.
        Stand.signInAgent()
        open()
        assertEquals("anna.agent@example.com", text(R.id.profile_tv_agentAdminEmail))
        assertFalse(activity.findViewById<TextView>(R.id.profile_tv_travelerLogin).isShown)

        // Fills the latest dialog's three password fields and accepts. Both new fields match, so
        // only the current password decides the outcome.
        fun changePassword(current: String) {
            click(R.id.profile_tv_agentAdminChangePassword)
            dialog().findViewById<EditText>(R.id.nameOrEmail_edt_currentPassWord).setText(current)
            dialog().findViewById<EditText>(R.id.nameOrEmail_edt_newPassword).setText("sunny2026")
            dialog().findViewById<EditText>(R.id.nameOrEmail_edt_reTypeNewPassword).setText("sunny2026")
            dialog().findViewById<TextView>(R.id.changePassword_tv_accept).performClick()
        }
        changePassword("wrong")
        // The wrong current password gets the server's error message. The right one gets the
        // success text, and the server's user record then holds the new password.
        assertTrue(dialogShows("The current password is incorrect."))
        changePassword("travel123")
        assertTrue(dialogShows(activity.getString(R.string.profile_change_password_success)))
        assertEquals("sunny2026", Stand.record("users", "email", "anna.agent@example.com")!!["password"].asString)

        // On a fresh install (no stored device id), switching on then off reaches the one record that "on" made.
        assertTrue(activity.findViewById<SwitchCompat>(R.id.profile_sw_receiverEmail).isShown)
        // Polls until the agent's email has at least one device record and every one of them has
        // the wanted active state. The !! fails the test on timeout.
        fun agentDevices(active: Boolean) = waitFor { Stand.records("email_devices").map { it.asJsonObject }
            .filter { it["email"].asString == "anna.agent@example.com" }.takeIf { d -> d.isNotEmpty() && d.all { it["active"].asBoolean == active } } }!!
        click(R.id.profile_sw_receiverEmail)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(1, agentDevices(true).size)
        click(R.id.profile_sw_receiverEmail)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // The single record is inactive after switching off, and its device id is the one now
        // stored in Hawk.
        assertEquals(listOf(Hawk.get<String>("app_uuid")), agentDevices(false).map { it["device_id"].asString })

        click(R.id.profile_tv_agentAdminLogout)
        dialog().findViewById<TextView>(R.id.confirmLogout_tv_accept).performClick()
        assertEquals(LoginManagerActivity::class.java.name, startedActivity(activity)!!.component!!.className)
        // A fresh splash after logout also opens login, which shows the sign-in itself was cleared
        // and not just the screen left.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginManagerActivity::class.java.name, startedActivity(splash)!!.component!!.className)
    }

    @Test
    fun anAgentsEmailNotificationSettingThatCannotReachTheServerIsUndone() {
        Stand.signInAgent("marc.agent@example.com", "guide456")
        open()
        // The server is stopped after the screen opened, so the switch's request fails. The
        // finally block restarts the server for the later tests and the class teardown.
        Stand.stop()
        try {
            val switch = activity.findViewById<SwitchCompat>(R.id.profile_sw_receiverEmail)
            click(R.id.profile_sw_receiverEmail)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // The switch is polled until it flips back off, since the failure arrives after the
            // tap.
            assertTrue(waitFor { switch.takeIf { !it.isChecked } } != null)
            assertFalse(Hawk.get<Boolean>("is_traveler_receiver_email"))
        } finally {
            Stand.start()
        }
    }

    @Test
    fun workspaceColoursThatAreNoColoursAreLeftOut() {
        // Sets two of the first workspace's colour settings to a value that is no colour and
        // stores them as the current settings before opening. Name and company must still show.
        val settings = Stand.records("workspaces")[0].asJsonObject["settings"].asJsonObject
        settings.addProperty("settings_color_words", "blue!")
        settings.addProperty("login_color_block", "blue!")
        Hawk.put("workspace.setting", Gson().fromJson(settings, WorkSpaceSetting::class.java))
        travellerOpens()
        assertEquals("Lotte Janssens", text(R.id.profile_tv_fullName))
        assertTrue(activity.findViewById<TextView>(R.id.profile_tv_companyName).isShown)
    }

    /**
     * The remote-config entry the two version tests vary. The other app's entry next to it must
     * not count.
     */
    private fun appEntry(version: Int) = """{"app_id":"be.weltedex.premium_silver","stable_version":$version}"""

    @Test
    fun aNewerStableVersionAsksForAnUpdateThatCannotBeDismissed() {
        // 118 is one above the 117 that the next test treats as the same version, so the update
        // dialog must appear.
        Stand.serveRemoteConfig("""{"apps":[{"app_id":"be.weltedex.other","stable_version":90},${appEntry(118)}]}""")
        open()
        assertTrue(dialogShows(activity.getString(R.string.push_users_to_store)))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog cannot be cancelled, so only its positive button closes it. That button opens
        // this package's store page.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("market://details?id=${activity.packageName}", startedActivity(activity)!!.dataString)
    }

    @Test
    fun theSameStableVersionOrAnotherAppsNewerOneAsksNothing() {
        Stand.serveRemoteConfig("""{"apps":[{"app_id":"be.weltedex.other","stable_version":200},${appEntry(117)}]}""")
        open()
        // Waits until the fetched config holds the other app's 200, so the missing dialog cannot
        // be put down to a config that has not arrived yet.
        assertTrue(waitFor { FirebaseRemoteConfig.getInstance().getString("stable_versions_android").takeIf { "200" in it } } != null)
        assertFalse(dialogShows(activity.getString(R.string.push_users_to_store)))
    }
}
