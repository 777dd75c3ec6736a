package be.weltedex.ui.chat

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.stubs.api.ChatSocketServer
import be.weltedex.stubs.api.TravelApiServer
import be.weltedex.ui.profile.Stand
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.java.KoinJavaComponent

/** The API and chat socket stand-ins the chat tests run against, and the requests of other chat users. */
object ChatScreens {
    val api: TravelApiServer get() = Stand.server!!
    lateinit var socket: ChatSocketServer
    private val client = OkHttpClient()

    fun startServers() {
        Stand.start()
        socket = ChatSocketServer.start(api, 0)
        System.setProperty("weltedex.socket_url", socket.url())
    }

    fun stopServers() {
        socket.stop()
        Stand.stop()
        System.clearProperty("weltedex.socket_url")
    }

    private fun chats(journey: Int) = api.baseUrl() + "api/v1/workspaces/179/excursions/$journey/chats/"

    /** The journey as the chat hands it to a device that has joined. */
    fun journeyOf(device: String, journey: Int = 101): JourneyResponse {
        val body = client.newCall(Request.Builder().url(chats(journey) + "check_access").header("Device-ID", device).build())
            .execute().body!!.string()
        val excursion = JsonParser.parseString(body).asJsonObject["data"].asJsonObject["excursion"]
        return KoinJavaComponent.get(Gson::class.java).fromJson(excursion, JourneyResponse::class.java)
    }

    /** Another chat user posts a message through the API. */
    fun post(device: String, conversation: Int, content: String, journey: Int = 101) {
        val form = FormBody.Builder().add("conversation_id", "$conversation").add("content", content).build()
        client.newCall(Request.Builder().url(chats(journey) + "messages").header("Device-ID", device).post(form).build()).execute().close()
    }

    fun channel(conversation: Int) = "workspace.179.excursion.101.conversation.$conversation"
}
