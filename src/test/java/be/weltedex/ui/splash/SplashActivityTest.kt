package be.weltedex.ui.splash

import android.content.Intent
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens
import be.weltedex.ui.profile.Stand
import be.weltedex.ui.login.activity.LoginManagerActivity
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }


    @Test
    fun launchCachesWorkspaceAndOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = LoginScreens.startedActivity(splash)!!
        assertEquals(LoginManagerActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val setting = Hawk.get<WorkSpaceSetting>("workspace.setting")
        assertEquals("Welcome aboard! Enter your journey code to start.", setting.loginWelcomeText)
        assertTrue(Hawk.get<List<Advertisement>>("all_advertisement").isNotEmpty())
    }

    @Test
    fun travellerLaunchedFromPushOpensMainWithTheAction() {
        Hawk.put("travel_name", "Lotte Janssens")
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("action", "notification")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val next = LoginScreens.startedActivity(splash)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals("notification", next.action)
        assertEquals("navigation.notificationList", next.getStringExtra("firebase.navigation"))
    }
}
