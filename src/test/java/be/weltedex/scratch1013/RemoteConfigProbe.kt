package be.weltedex.scratch1013

import be.weltedex.R
import be.weltedex.ui.login.LoginScreens.waitFor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigProbe {
    @Test fun probe() {
        val rc = org.koin.core.context.KoinContextHandler.get().get<FirebaseRemoteConfig>()
        val d = rc.setDefaultsAsync(R.xml.remote_config_defaults)
        waitFor { d.isComplete.takeIf { it } }
        println("PROBE defaults: " + rc.getString("stable_versions_android"))
        val m = rc.setDefaultsAsync(mapOf("stable_versions_android" to """{"apps":[{"app_id":"be.weltedex.premium_silver","stable_version":118}]}"""))
        waitFor { m.isComplete.takeIf { it } }
        println("PROBE map: " + rc.getString("stable_versions_android"))
        val t = rc.fetchAndActivate()
        waitFor { t.isComplete.takeIf { it } }
        println("PROBE fetch complete=" + t.isComplete + " ok=" + (t.isComplete && t.isSuccessful) + " ex=" + (if (t.isComplete) t.exception else null))
    }
}
