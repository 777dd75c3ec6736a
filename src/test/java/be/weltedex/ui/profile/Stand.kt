package be.weltedex.ui.profile

import android.graphics.Color
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.stubs.api.TravelApiServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date

/** The API stand-in of the profile, notification and push tests: its records, an agent session, a stored journey. */
object Stand {
    var server: TravelApiServer? = null

    fun start() {
        server = TravelApiServer.start(0)
        System.setProperty("weltedex.base_url", server!!.baseUrl())
    }

    fun stop() {
        server?.stop()
        System.clearProperty("weltedex.base_url")
    }

    /** [use] of the stand-in's live records of [table]. */
    private fun <T> live(table: String, use: (JsonArray) -> T): T {
        val state = TravelApiServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)
        val arr = state.javaClass.getDeclaredMethod("arr", String::class.java).apply { isAccessible = true }
        synchronized(state) { return use(arr.invoke(state, table) as JsonArray) }
    }

    /** The stand-in's records of [table], read as it holds them. */
    fun records(table: String): JsonArray = live(table) { it.deepCopy() }

    private fun JsonElement.holds(key: String, value: Any) = asJsonObject.get(key)?.asString == value.toString()

    /** Drops the record of [table] whose [key] is [value], as the agency deleting it does. */
    fun drop(table: String, key: String, value: Any) = live(table) { a -> a.remove(a.indexOfFirst { it.holds(key, value) }) }

    /** Adds [record] to [table], as the agency creating it does. */
    fun add(table: String, record: JsonObject) = live(table) { it.add(record) }

    /** Changes the record of [table] whose [key] is [value] in place, as the agency editing it does. */
    fun change(table: String, key: String, value: Any, edit: (JsonObject) -> Unit) = live(table) { a -> edit(a.first { it.holds(key, value) }.asJsonObject) }

    /** Empties [section] of journey [id], as the agency removing its last entries does. */
    fun empty(id: Int, section: String) = change("journeys", "id", id) { it.add(section, JsonArray()) }

    fun record(table: String, key: String, value: Any): JsonObject? =
        records(table).firstOrNull { it.holds(key, value) }?.asJsonObject

    /** The workspace colour setting [key] as the stand-in serves it. */
    fun color(key: String) = Color.parseColor(records("workspaces")[0].asJsonObject["settings"].asJsonObject[key].asString)

    /** Signs the agent in as the login screen does: user detail, token and the agent flag in Hawk. */
    fun signInAgent(email: String = "anna.agent@example.com", password: String = "travel123") {
        val con = URL(server!!.baseUrl() + "api/v1/login").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.write("email=${URLEncoder.encode(email, "UTF-8")}&password=$password".toByteArray())
        val user = JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject["data"]
        Hawk.put("user_detail", Gson().fromJson(user, UserResponse::class.java))
        Hawk.put("is_traveler_agent", true)
        Hawk.put("user_token", user.asJsonObject["token"].asString)
    }

    /** Stores journey [id] as the stand-in serves it for traveller [travellerId] in Room, as redeeming its code does. */
    fun storeJourney(id: Int, travellerId: Int): JourneyResponse {
        val json = JsonParser.parseString(URL(server!!.baseUrl() + "api/v1/excursions/$id").readText()).asJsonObject["data"].asJsonObject
        json.add("traveler", JsonParser.parseString("""{"id":$travellerId}"""))
        val journey = KoinContextHandler.get().get<Gson>().fromJson(json, JourneyResponse::class.java)
        runBlocking { KoinContextHandler.get().get<JourneyDAO>().save(journey) }
        return journey
    }

    /**
     * Leaves the remote config [stableVersionsAndroid] as a successful fetch within the minimum
     * interval leaves it (Google's servers can't be reached here): its values fetched just now, on
     * disk before a fresh Firebase app loads them. The app's fetchAndActivate then activates them.
     */
    fun serveRemoteConfig(stableVersionsAndroid: String) {
        val app = RuntimeEnvironment.getApplication()
        forgetRemoteConfig()
        val appId = FirebaseOptions.fromResource(app)!!.applicationId
        ConfigStorageClient.getInstance(app, "frc_${appId}_firebase_fetch.json").write(ConfigContainer.newBuilder()
            .replaceConfigsWith(mapOf("stable_versions_android" to stableVersionsAndroid)).withFetchTime(Date()).build())
        app.getSharedPreferences("frc_${appId}_firebase_settings", 0).edit()
            .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit()
        FirebaseApp.initializeApp(app)
    }

    /** Drops the served values, which the Firebase app kept in memory would else show the tests after. */
    fun forgetRemoteConfig() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }
}
