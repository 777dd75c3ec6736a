/*
 * Wraps the ApiService endpoints for login, journeys, notifications, travel content and chat, and
 * turns each HTTP reply into a Resource. Most methods build a string map of form fields and pass a
 * suspend call to safeApiCall. safeApiCall launches that call on the main dispatcher, reports
 * loading, and hands the outcome through safeApiResult to the caller's callback. Methods that
 * return a Flow emit their results instead and run on the IO dispatcher. getMyJourneyDetailFlow
 * also refreshes the journey cached in JourneyDAO and falls back to that copy when offline, and
 * saveToFile writes downloaded streams into the app cache's offline_file folder.
 */
package be.weltedex.service.api

import android.content.Context
import android.graphics.Bitmap

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.factory.createFormData
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.api.loadSplashData as fetchSplashData
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUnread
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.service.model.state.RequestStatus.ERROR
import be.weltedex.service.model.state.RequestStatus.SUCCESS
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.getMessage

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Holds the service, an Android context used for the connectivity check and the journey DAO used
 * as a cache. All three are internal, so other code in the module can read them, and apiService is
 * a var, so the service can be swapped. Calls started here are not tied to any lifecycle, because
 * safeApiCall makes a fresh scope for each one.
 */
class ApiRepository(
    internal var apiService: ApiService,
    internal val context: Context,
    internal val journeyDAO: JourneyDAO
) {

    /**
     * Sends the email and password as form fields. The callback first receives loading, then the
     * success or error Resource.
     */
    fun agentAdminLogin(
        email: String,
        password: String,
        callback: (Resource<UserResponse>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("email", email)
            put("password", password)
        }
        // The Job returned by safeApiCall is not kept here, so the caller has no handle on the
        // running request.
        safeApiCall(callback) {
            apiService.agentLoginAsync(requestParams).await()
        }
    }

    fun sendForgotPasswordLink(email: String, callback: (Resource<Any>) -> Unit) {
        // Only the email field is sent; the callback's Any type means the reply's data is not
        // given any shape here.
        val requestParams = HashMap<String, String>().apply {
            put("email", email)
        }
        safeApiCall(callback) { apiService.sendForgotPasswordLinkAsync(requestParams).await() }
    }

    fun receiverEmail(
        deviceId: String,
        email: String?,
        name: String?,
        active: Boolean,
        callback: (Resource<Any>) -> Unit
    ) {
        // A null email or name is sent as an empty string rather than left out, so the server
        // always receives all four keys. active is encoded as "1" or "0".
        val requestParams = HashMap<String, String>().apply {
            put("device_id", deviceId)
            put("email", email ?: "")
            put("name", name ?: "")
            put("active", if (active) "1" else "0")
        }
        safeApiCall(callback) { apiService.receiverEmailAsync(requestParams).await() }
    }

    fun logout(callback: (Resource<Any>) -> Unit) {
        // Sends no form fields; the outcome arrives through the callback like every other
        // callback-based call.
        safeApiCall(callback) { apiService.logoutAsync().await() }
    }

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
        callback: (Resource<Any>) -> Unit
    ) {
        // All three values are sent exactly as given. Nothing here checks that the new password
        // and its confirmation match.
        val requestParams = HashMap<String, String>().apply {
            put("current_password", currentPassword)
            put("new_password", newPassword)
            put("password_confirmation", confirmPassword)
        }
        safeApiCall(callback) { apiService.changePasswordAsync(requestParams).await() }
    }

    fun redeemCode(
        code: String?,
        travelName: String?,
        travelEmail: String?,
        usedEmail: Boolean? = false,
        callback: (Resource<JourneyResponse>) -> Unit
    ) {
        // A null name or email is left out of the form. opt_in is "1" only when usedEmail is
        // exactly true; false and null both send "0".
        val requestParams = HashMap<String, String>().apply {
            travelName?.let { put("traveler_name", it) }
            travelEmail?.let { put("traveler_email", it) }
            put("opt_in", if (usedEmail == true) "1" else "0")
        }
        // code.orEmpty() turns a null code into an empty string, so the service is still called
        // instead of failing locally.
        safeApiCall(callback) { apiService.redeemCodeAsync(code.orEmpty(), requestParams).await() }
    }

    /**
     * Stores the workspace's example journeys not yet kept locally (unless they were loaded
     * before), then emits every stored journey.
     */
    fun getJourneyDefault(workspaceId: String? = null, travelName: String? = null, isLoadDefault: Boolean = false): Flow<Resource<DataResponsePaging<JourneyResponse>>> =
        JourneyDefaultLoader(this, travelName.orEmpty(), isLoadDefault, workspaceId.orEmpty()).load().flowOn(Dispatchers.IO)

    fun getMyJourney(
        limit: Int = AppConstant.RequestData.LIMIT,
        page: Int = -1,
        callback: (Resource<DataResponsePaging<JourneyResponse>>) -> Unit
    ) {
        // With the default page of -1, neither limit nor page is sent, so a custom limit only
        // takes effect alongside a real page. For example, page 2 with limit 20 sends limit "20"
        // and page "2".
        val requestParams = HashMap<String, String>().apply {
            if (page != -1) {
                put("limit", limit.toString())
                put("page", page.toString())
            }
        }
        safeApiCall(callback) { apiService.getMyJourneyAsync(requestParams).await() }
    }

    fun checkJourneyAvailable(ids: IntArray, callback: (Resource<List<Int>>) -> Unit) {
        val requestParams = HashMap<String, String>().apply {
            // The ids are joined with commas, so [3, 7, 9] becomes "3,7,9". An empty array sends
            // an empty string.
            put("ids", ids.joinToString(","))
        }
        safeApiCall(callback) { apiService.checkJourneyAvailableAsync(requestParams).await() }
    }

    fun getMyJourneyDetail(
        excursionsId: Int,
        ads: Boolean,
        callback: (Resource<JourneyResponse>) -> Unit
    ) {
        // Unlike getMyJourneyDetailFlow, this version reads only from the server and neither
        // updates nor consults the JourneyDAO cache.
        safeApiCall(callback) { apiService.getMyJourneyDetailAsync(excursionsId, ads).await() }
    }

    fun getMember(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<UserResponse>>) -> Unit
    ) {
        // ads is sent through Boolean.toString(), so it goes as "true" or "false", not the "1"/"0"
        // that receiverEmail uses. The same two-field map is built by getContacts, getDocuments,
        // getTravels, getOrganisations, getPlacesOfInterest, getScheme, getDestinations,
        // getAccommodation and getShips.
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getMemberAsync(requestParams).await() }
    }

    fun getContacts(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<UserResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getContactsAsync(requestParams).await() }
    }

    fun getDocuments(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<DocumentResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getDocumentsAsync(requestParams).await() }
    }

    fun documentExportAttachment(
        documentId: Int,
        callback: (Resource<DocumentExportResponse>) -> Unit
    ) {
        // Only the document id is passed to the service; no form map is built.
        safeApiCall(callback) {
            apiService.documentExportAsync(documentId).await()
        }
    }

    fun getTravels(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<TravelResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getTravelsAsync(requestParams).await() }
    }

    // Sends the opt-in choice for the travellers of every stored journey.
    fun usingEmail() = flow<Any?> { collectUsingEmail(this) }.flowOn(Dispatchers.IO)

    fun getOrganisations(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<OrganisationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getOrganisationAsync(requestParams).await() }
    }

    fun getOrganisationsDetail(
        organisationId: Int,
        ads: Boolean,
        callback: (Resource<OrganisationResponse>) -> Unit
    ) {
        // The organisation id and ads flag go as separate arguments rather than in a map, as in
        // the other detail lookups.
        safeApiCall(callback) {
            apiService.getOrganisationDetailAsync(organisationId, ads).await()
        }
    }

    fun getMyNotification(
        limit: Int = AppConstant.RequestData.LIMIT,
        page: Int,
        travellerIds: IntArray?,
        callback: (Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {
        // limit and page are always sent here. traveler_id is added only when travellerIds is
        // non-null, comma-joined as in checkJourneyAvailable, so [4, 8] becomes "4,8".
        val requestParams = HashMap<String, String>().apply {
            put("limit", limit.toString())
            put("page", page.toString())
            travellerIds?.let {
                put("traveler_id", it.joinToString(","))
            }
        }
        safeApiCall(callback) { apiService.getMyNotificationAsync(requestParams).await() }
    }

    fun getMyPendingNotification(
        excursionId: Int,
        limit: Int = AppConstant.RequestData.LIMIT,
        page: Int,
        callback: (Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {
        // Sends the same three fields as getMyHistoryNotification; only the endpoint differs.
        val requestParams = HashMap<String, String>().apply {
            put("excursion_id", excursionId.toString())
            put("limit", limit.toString())
            put("page", page.toString())
        }
        safeApiCall(callback) { apiService.getMyPendingNotificationAsync(requestParams).await() }
    }

    /**
     * The flow is cold, so nothing is sent until it is collected. emitUpdateFirebaseToken receives
     * the collector and the four values and does the work on the IO dispatcher.
     */
    fun updateFirebaseToken(
        uuidID: String,
        firebaseToken: String,
        journeyId: Int,
        travellerId: Int?
    ) = flow<Any?> { emitUpdateFirebaseToken(this, uuidID, firebaseToken, journeyId, travellerId) }.flowOn(Dispatchers.IO)

    fun unsubscribeNotification(
        deviceId: String,
        excursionId: Int,
        travellerId: Int?,
        callback: (Resource<NotificationFirebaseSetting>) -> Unit
    ) {
        // The device type comes from AppConstant.DeviceTypes.ANDROID.toString(). traveler_id is
        // added only for a non-null travellerId.
        val requestParams = HashMap<String, String>().apply {
            put("device_id", deviceId)
            put("type", AppConstant.DeviceTypes.ANDROID.toString())
            put("excursion_id", excursionId.toString())
            travellerId?.let {
                put("traveler_id", it.toString())
            }
        }

        safeApiCall(callback) {
            apiService.unsubscribeFirebaseTokenAsync(requestParams).await()
        }
    }

    fun getMyHistoryNotification(
        excursionId: Int,
        limit: Int = AppConstant.RequestData.LIMIT,
        page: Int,
        callback: (Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion_id", excursionId.toString())
            put("limit", limit.toString())
            put("page", page.toString())
        }
        safeApiCall(callback) { apiService.getMyHistoryNotificationAsync(requestParams).await() }
    }

    fun saveAndPushNotification(
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        callback: (Resource<NotificationResponse>) -> Unit
    ) {
        // A missing date or time is sent as an empty string, and type is pushType written as
        // decimal text. editNotification sends the same six fields.
        val requestParams = HashMap<String, String>().apply {
            put("excursion_id", excursionId.toString())
            put("title", title)
            put("start_date", startDate ?: "")
            put("start_time", startTime ?: "")
            put("message", message)
            put("type", pushType.toString())
        }
        safeApiCall(callback) { apiService.saveAndPushNotificationAsync(requestParams).await() }
    }

    fun editNotification(
        notificationId: Int,
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        callback: (Resource<NotificationResponse>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion_id", excursionId.toString())
            put("title", title)
            put("start_date", startDate ?: "")
            put("start_time", startTime ?: "")
            put("message", message)
            put("type", pushType.toString())
        }
        safeApiCall(callback) {
            // The notification id goes as a separate argument beside a form identical to
            // saveAndPushNotification's.
            apiService.editNotificationAsync(notificationId, requestParams).await()
        }
    }

    fun getNotificationDetail(
        notificationId: Int,
        callback: (Resource<NotificationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getNotificationDetailAsync(notificationId).await()
        }
    }

    fun deleteNotification(
        notificationId: Int,
        travellerId: Int?,
        callback: (Resource<Any>) -> Unit
    ) {
        // Both null and 0 leave traveler_id out, so 0 can never be sent as a traveller id.
        val requestParams = HashMap<String, String>().apply {
            travellerId?.let {
                if (it != 0) put("traveler_id", it.toString())
            }
        }
        safeApiCall(callback) {
            apiService.deleteNotificationAsync(notificationId, requestParams).await()
        }
    }

    fun getPlacesOfInterest(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<PlacesOfInterestResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getPlacesOfInterestAsync(requestParams).await() }
    }

    fun getScheme(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<SchemeResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getSchemeAsync(requestParams).await() }
    }

    fun getDestinations(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<DestinationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getDestinationsAsync(requestParams).await() }
    }

    fun getDestinationDetail(
        destinationId: Int,
        ads: Boolean,
        callback: (Resource<DestinationResponse>) -> Unit
    ) {
        safeApiCall(callback) { apiService.getDestinationsDetailAsync(destinationId, ads).await() }
    }

    fun getAccommodation(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<AccommodationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getAccommodationAsync(requestParams).await() }
    }

    fun getAccommodationDetail(
        accommodationId: Int,
        ads: Boolean,
        callback: (Resource<AccommodationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getAccommodationDetailAsync(
                accommodationId,
                ads
            ).await()
        }
    }

    fun getShips(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<AccommodationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", excursion.toString())
            put("ads", ads.toString())
        }
        safeApiCall(callback) { apiService.getShipAsync(requestParams).await() }
    }

    fun getShipDetail(
        accommodationId: Int,
        ads: Boolean,
        callback: (Resource<AccommodationResponse>) -> Unit
    ) {
        safeApiCall(callback) { apiService.getShipDetailAsync(accommodationId, ads).await() }
    }

    fun getAdvertisements(
        limit: Int? = 100,
        page: Int? = 1,
        callback: (Resource<DataResponsePaging<Advertisement>>) -> Unit
    ) {
        // limit and page default to 100 and 1. Null values are passed to the service unchanged
        // rather than replaced.
        safeApiCall(callback) {
            apiService.getAdvertisementsAsync(limit, page).await()
        }
    }

    fun accessChat(excursionsId: Int?,workspaceId: Int?, callback: (Resource<ChatUserResponse>) -> Unit) {
        // The chat endpoints return a Response directly, so these lambdas pass it on with no
        // await, unlike the calls above.
        safeApiCall(callback) { apiService.checkAccessChatAsync(
            workSpaceId = workspaceId,
            excursionsId = excursionsId,
        ) }
    }

    fun joinConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        userName: String,
        allowNotification: String = "1",
        photo: File? = null,
        callback: (Resource<ChatUserResponse>) -> Unit
    ) {
        // The request bodies are built inside the coroutine, so they are created when the call
        // runs, not when joinConversation is called.
        safeApiCall(callback) {
            // The name and the notification flag go as text parts labelled multipart/form-data.
            // allowNotification defaults to "1".
            val name =
                userName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val allowNoti = allowNotification.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // filePart stays null when no photo is given, so the request then carries no file
            // part.
            var filePart: MultipartBody.Part? = null
            photo?.let {
                filePart = createFormData(it)
            }

            apiService.joinConversations(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                name = name,
                allowNotification = allowNoti,
                pathBody = filePart
            )
        }
    }

    fun leaveConversation(excursionsId: Int?,workspaceId: Int?, callback: (Resource<Any>) -> Unit) {
        safeApiCall(callback) {
            apiService.leaveConversation(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
            )
        }
    }

    fun updateUserInfo(
        excursionsId: Int?,
        workspaceId: Int?,
        userName: String,
        allowNotification: String = "1",
        photo: File? = null,
        callback: (Resource<ChatUserResponse>) -> Unit
    ) {
        // Builds the same parts as joinConversation but sends them to the profile-update endpoint.
        safeApiCall(callback) {
            val name =
                userName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val allowNoti = allowNotification.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var filePart: MultipartBody.Part? = null
            photo?.let {
                filePart = createFormData(it)
            }

            apiService.updateProfileAsync(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                name = name,
                allowNotification = allowNoti,
                pathBody = filePart
            )
        }
    }

    fun getChatConversations(
        excursionsId: Int?,
        workspaceId: Int?,
        limit: Int? = AppConstant.RequestData.LIMIT,
        page: Int? = 1,
        callback: (Resource<DataResponsePaging<ChatConversation>>) -> Unit
    ) {
        // limit and page are nullable here and are passed through unchanged.
        safeApiCall(callback) {
            apiService.getConversationAsync(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                limit = limit,
                page = page
            )
        }
    }

    fun sendMessage(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        content: String? = null,
        callback: (Resource<ChatMessage>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.sendChat(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
                content = content,
            )
        }
    }

    fun getMessage(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        page: Int = 1,
        limit: Int = AppConstant.RequestData.LIMIT,
        callback: (Resource<DataResponsePaging<ChatMessage>>) -> Unit
    ) {
        // page comes before limit in the parameter list, but named arguments map each one to the
        // right service parameter.
        safeApiCall(callback) {
            apiService.getMessages(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                limit = limit,
                conversationId = conversationId,
                page = page
            )
        }
    }

    fun markAsRead(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        callback: (Resource<ChatUnread>) -> Unit
    ) {
        // Returns a ChatUnread, the same type as getTotalUnRead, so callers can refresh an unread
        // count from either reply.
        safeApiCall(callback) {
            apiService.markConversationAsRead(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
            )
        }
    }

    fun getTotalUnRead(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        callback: (Resource<ChatUnread>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getTotalUnReadMessage(
                workSpaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
            )
        }
    }

    /**
     * Loading is delivered synchronously on the caller's thread. The requests run on IO in
     * GlobalScope, so they are not cancelled with any screen, and the result is posted back on Main.
     */
    fun loadSplashData(
        workSpace: String,
        token: String,
        callback: (Resource<Pair<Workspace?, WorkSpaceSetting?>>) -> Unit
    ) {
        callback.invoke(Resource.loading())
        GlobalScope.launch(Dispatchers.IO) {
            // fetchSplashData is the package-level loadSplashData under another name, so this
            // member does not resolve the call to itself. It takes token first and workSpace
            // second, the reverse of this method's parameters.
            fetchSplashData(token, workSpace) { data ->
                launch(Dispatchers.Main) { callback.invoke(data) }
            }
        }
    }

    /**
     * Emits loading, then exactly one more item: the fresh journey (also written to the cache),
     * the cached journey when the request failed with no connection, or an error. flowOn moves the
     * request and the DAO calls onto the IO dispatcher.
     */
    suspend fun getMyJourneyDetailFlow(excursionsId: Int, ads: Boolean) = flow<Resource<JourneyResponse>> {
        emit(Resource.loading())
        val response = safeApiResult { apiService.getMyJourneyDetailAsync(excursionsId, ads).await() }
        val successItem = when {
            response.status == SUCCESS -> {
                // A successful reply whose data is null still becomes an error, with
                // HttpCode.ERROR.
                response.data?.let {
                    journeyDAO.apply {
                        // Delete then insert replaces any cached copy of this journey with the
                        // fresh one, keeping the stored default flag and traveler.
                        getExistJourneyById(it.id)?.let { stored ->
                            it.isHomeDefault = stored.isHomeDefault
                            it.traveler = stored.traveler
                        }
                        deleteJourneyById(intArrayOf(it.id))
                        save(it)
                    }
                    Resource.success(response.data)
                } ?: Resource.error(code = HttpCode.ERROR, msg = "".getMsg())
            }
            // The cache is read only when the request failed and isInternetEnable reports no
            // connection. A server error while online goes to the last branch instead.
            response.status == ERROR && context.isInternetEnable().not() -> {
                journeyDAO.getExistJourneyById(excursionsId).customResource()
            }
            else -> {
                // Uses HttpCode.ERROR when the failed result carries no request code, and keeps
                // the original request message.
                Resource.error(code = response.requestCode ?: HttpCode.ERROR, msg = response.requestMessage)
            }
        }
        emit(successItem)
    }.flowOn(Dispatchers.IO)

    /**
     * Returns once the journey's sections, images and files have all been fetched for offline use.
     */
    suspend fun getAllDetail(workspaceId: Int) {
        // The id is sent under the "excursion" key, and ads is the fixed string "true".
        val requestParams = HashMap<String, String>().apply {
            put("excursion", workspaceId.toString())
            put("ads", "true")
        }
        // Resolves to the two-argument overload, which receives both the id and this map.
        getAllDetail(workspaceId, requestParams)
    }

    /**
     * The file is named by the last path segment of the URL; for example, ".../files/guide.pdf"
     * becomes "guide.pdf". Unit is emitted once the file is saved, null when the download failed.
     */
    internal suspend fun downloadFile(url: String) = flow<Unit?> {
        // downloadFlow receives the repository and the URL and emits into this flow. Nothing is
        // downloaded until the flow is collected, and that work runs on the IO dispatcher.
        downloadFlow(this@ApiRepository, url)
    }.flowOn(Dispatchers.IO)

    /**
     * A member extension, so it can only be called where an ApiRepository is in scope. It copies
     * the whole stream into a cache file named by filename.
     */
    internal fun InputStream.saveToFile(filename: String) {
            use { input ->
                try {
                    try {
                        // The target lives in the internal app cache under offline_file; for
                        // example, "guide.pdf" is written to that folder as guide.pdf.
                        val document = File(PathUtils.getInternalAppCachePath(), "offline_file")
                        val file = File(document, filename)
                        // Any existing file of the same name is deleted first, so a repeat
                        // download replaces the old copy instead of appending to it.
                        FileUtils.createFileByDeleteOldFile(file)
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8 * 1024) // or other buffer size
                            var read: Int
                            // Copies 8 KiB at a time until read returns -1 at end of stream. Only
                            // the bytes actually read are written, so a short final chunk is not
                            // padded.
                            while (input.read(buffer).also { read = it } != -1) {
                                output.write(buffer, 0, read)
                            }
                            output.flush()
                        }
                    } catch (e: IOException) {
                        // The IOException is logged and swallowed, so the caller gets no signal
                        // that the file is missing or partial. Other exceptions propagate after
                        // the stream is closed.
                        LogUtils.e("couldn't save this file to internal storage", e)
                    }
                } finally {
                    input.close()
                }
            }
    }

    /**
     * Delegates to emitGlideBitmap with this repository and the URL. The bitmap, or null, is
     * emitted on the IO dispatcher.
     */
    private fun loadGlideFlow(url: String) = flow<Bitmap?> {
        emitGlideBitmap(this@ApiRepository, url)
    }.flowOn(Dispatchers.IO)

    private fun <T> safeApiCall(
        callback: (Resource<T>) -> Unit,
        call: suspend () -> Response<ApiResponseBound<T>>
    ): Job {
        // Each call gets a new main-dispatcher scope that no screen owns, and the returned Job is
        // the only handle for cancelling it. Both the loading callback and the result callback
        // therefore run on the main thread.
        return CoroutineScope(Dispatchers.Main).launch {
            callback.invoke(Resource.loading())
            val apiResult = safeApiResult { call.invoke() }
            // A successful result reaches the callback as is; every other status goes through
            // convertError first.
            val successItem: Resource<T> = if (apiResult.status == SUCCESS) {
                 apiResult
            } else apiResult.convertError()
            callback.invoke(successItem)
        }
    }

    /**
     * Returns success only when the HTTP status is successful and the body's success flag is true;
     * every other path returns an error Resource and never throws.
     */
    internal suspend fun <T> safeApiResult(
        call: suspend () -> Response<ApiResponseBound<T>>
    ): Resource<T> {
        try {
            val response = call.invoke()
            return if (response.isSuccessful) {
                // A 2xx reply whose body is missing, or whose success flag is not true, becomes an
                // error with HttpCode.OK. It carries the body's message, or the fixed fallback
                // text when there is none.
                if (response.body()?.success == true) {
                    Resource.success(response.body()?.data, response.body()?.message)
                } else Resource.error(
                    code = HttpCode.OK,
                    msg =
                    response.body()?.message ?: "Unknown error(1000)"
                )
            } else {
                try {
                    // A null error body makes error!! throw, and malformed JSON throws as well;
                    // both land in the inner catch, which uses HttpCode's own message for the
                    // status. For example, a 404 with a JSON body whose message is "Not found"
                    // gives HttpCode.value(404) and "Not found". If the JSON has no message key,
                    // optString gives an empty string.
                    val error = response.errorBody()?.string()
                    val jObjError = JSONObject(error!!)
                    LogUtils.e(error)
                    Resource.error(
                        code = HttpCode.value(response.code()),
                        msg = jObjError.optString("message")
                    )
                } catch (e: Exception) {
                    LogUtils.e(e)
                    Resource.error(
                        code = HttpCode.value(response.code()),
                        msg = HttpCode.value(response.code()).getMessage()
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from the call itself, such as a failed connection, is reported as
            // INTERNAL_SERVER_ERROR with a fixed message, whatever the real cause was.
            LogUtils.e(e)
            return Resource.error(code = HttpCode.INTERNAL_SERVER_ERROR, msg = "Unknown error(1002)")
        }
    }

}
