package be.weltedex.service.api

import android.content.Context
import android.graphics.Bitmap

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.factory.createFormData
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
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
 * Wraps ApiService and the journey cache. Callback-style methods report on the main thread through
 * safeApiCall, while Flow methods do their work on IO. journeyDAO is the offline store that
 * getJourneyDefault and getMyJourneyDetailFlow read and replace.
 */
class ApiRepository(
    internal var apiService: ApiService,
    internal val context: Context,
    internal val journeyDAO: JourneyDAO
) {

    fun agentAdminLogin(
        email: String,
        password: String,
        callback: (Resource<UserResponse>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("email", email)
            put("password", password)
        }
        safeApiCall(callback) {
            apiService.agentLoginAsync(requestParams).await()
        }
    }

    fun sendForgotPasswordLink(email: String, callback: (Resource<Any>) -> Unit) {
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
        val requestParams = HashMap<String, String>().apply {
            put("device_id", deviceId)
            // Null email or name is sent as an empty string, and active as "1" or "0".
            put("email", email ?: "")
            put("name", name ?: "")
            put("active", if (active) "1" else "0")
        }
        safeApiCall(callback) { apiService.receiverEmailAsync(requestParams).await() }
    }

    fun logout(callback: (Resource<Any>) -> Unit) {
        safeApiCall(callback) { apiService.logoutAsync().await() }
    }

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
        callback: (Resource<Any>) -> Unit
    ) {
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
        // Values may be null here, unlike the other request maps. opt_in is "1" only when
        // usedEmail is exactly true; false and null both send "0".
        val requestParams = HashMap<String, String?>().apply {
            put("traveler_name", travelName)
            put("traveler_email", travelEmail)
            put("opt_in", if (usedEmail == true) "1" else "0")
        }
        safeApiCall(callback) { apiService.redeemCodeAsync(code, requestParams).await() }
    }

    /**
     * Fetches the default journeys and rewrites the offline cache with them. Emits loading first,
     * then a single result: the fresh list, the cached list when offline, or an error. Only items
     * whose hideClip is exactly false are kept; a null hideClip is dropped as well.
     */
    fun getJourneyDefault(excursionsId: String? = null, travelName: String? = null, isLoadDefault: Boolean = false): Flow<Resource<DataResponsePaging<JourneyResponse>>> = flow {
        val context = context
        val settingManagers = WorkspaceManager.getInstance(context)
        // Offline validity window in milliseconds from now. For example, 48 hours adds 48 * 3600 *
        // 1000 = 172,800,000 ms.
        val expiredTimestamp = System.currentTimeMillis() + (settingManagers.offlineDurationInHour * 3600 * 1000)
        val successItem: Resource<DataResponsePaging<JourneyResponse>>

        // Progress is reset to zero before any network work, so a previous run's value is not
        // shown during this load.
        settingManagers.saveOfflineProgress(0f)
        emit(Resource.loading())

        val response = safeApiResult { apiService.getJourneyDefaultAsync() }
        when {
            // Only a success with at least one item counts here. An empty success list falls
            // through to the offline cache, or to the error branch when online.
            response.status == SUCCESS && !response.data?.items.isNullOrEmpty() -> {
                // The whole journey table is cleared before inserting. Afterwards it holds only
                // what this call stores: one matching journey, or every visible one.
                journeyDAO.deleteALl()
                val items = response.data?.items?.filter { it.hideClip == false }
                val insertDatabaseList = ArrayList<JourneyResponse>()
                // With an excursionsId, only the first visible item whose id, compared as a
                // string, matches is stored. The other items are still emitted but not cached.
                if (!excursionsId.isNullOrEmpty()) {
                    for (item in items.orEmpty()) {
                        if (item.id.toString() == excursionsId) {
                            item.startTimestamp = SystemTimeUtils.systemUTCTimestamp()
                            item.expiryTimestamp = expiredTimestamp
                            item.isDefault = isLoadDefault
                            item.expiredAt = DateFormatUtils.getDate(expiredTimestamp)
                            insertDatabaseList.add(item)
                            break
                        }
                    }
                } else {
                    items?.let {
                        it.forEach { journeyResponse ->
                            journeyResponse.expiredAt = expiredTimestamp.formatDateStandard()
                            journeyResponse.startTimestamp = SystemTimeUtils.systemUTCTimestamp()
                            journeyResponse.expiryTimestamp = expiredTimestamp
                            journeyResponse.isDefault = isLoadDefault
                        }
                        insertDatabaseList.addAll(it)
                    }
                }
                journeyDAO.insertJourney(insertDatabaseList)
                // successItem is the same object as response, so this reassignment also trims the
                // response's own list to visible items.
                successItem = response
                successItem.data?.items = response.data?.items?.filter { it.hideClip == false }
            }
            // Reached only when the fetch did not produce items and the device is offline. The
            // cached rows are served instead of an error.
            !context.isInternetEnable() -> successItem = journeyDAO.getListJourney().customResource()
            else -> successItem = Resource.error(
                msg = response.message!!,
                code = response.code
            )
        }

        // With no version changes, every item goes through getJourneyMoreInfo, with the item count
        // as a float (e.g. 3 items gives 3f). With changes, only the journeys whose version
        // changed are refetched.
        if (!settingManagers.isAnyDataChanged() && successItem.data?.items?.isNotEmpty() == true) {
            getJourneyMoreInfo(successItem.data!!, settingManagers, successItem, this@ApiRepository, successItem.data!!.items.size.toFloat())
        }
        else if (settingManagers.isAnyDataChanged() && successItem.data?.items?.isNotEmpty() == true) {
            successItem.data?.items?.forEach {
                val excursionId = it.id ?: return@forEach
                if (settingManagers.hasAnyDataChanged(excursionId)) {
                    // collect() is needed to run the detail flow, because its side effect replaces
                    // the cached row for this journey. The emitted values are discarded.
                    getMyJourneyDetailFlow(excursionId, isLoadDefault).collect()
                    // Recorded after the refetch, so a journey that fails mid-refresh is retried
                    // on the next load.
                    settingManagers.savePassedDataVersion(excursionId)
                }
            }
        }
        // Filters again whichever branch produced the list, so hidden items never reach the
        // collector.
        successItem.data?.items = successItem.data?.items?.filter { it.hideClip == false }
        emit(successItem)
    }.flowOn(Dispatchers.IO)

    /**
     * The default page of -1 sends no paging parameters at all, and then limit is ignored.
     */
    fun getMyJourney(
        limit: Int = 15,
        page: Int = -1,
        callback: (Resource<DataResponsePaging<JourneyResponse>>) -> Unit
    ) {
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
            // Ids are sent as one comma-separated value; for example, [3, 7, 9] becomes "3,7,9".
            // An empty array sends an empty string.
            put("ids", ids.joinToString(","))
        }
        safeApiCall(callback) { apiService.checkJourneyAvailableAsync(requestParams).await() }
    }

    fun getMyJourneyDetail(
        excursionsId: Int,
        ads: Boolean,
        callback: (Resource<JourneyResponse>) -> Unit
    ) {
        safeApiCall(callback) { apiService.getMyJourneyDetailAsync(excursionsId, ads).await() }
    }

    fun getMember(
        excursion: Int,
        ads: Boolean,
        callback: (Resource<DataResponsePaging<UserResponse>>) -> Unit
    ) {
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

    fun usingEmail() = flow<Resource<Int>> {
        emit(Resource.loading())
        val user = safeApiResult {
            apiService.usingEmailAsync()
        }
        val successItem = if (user.status == SUCCESS && user.data != null) {
            // Success reports the number of items returned. A success without an item list becomes
            // an error.
            user.data?.items?.let {
                Resource.success(it.size)
            } ?: Resource.error(msg = "".getMsg())
        } else Resource.error(msg = user.message)
        emit(successItem)
    }.flowOn(Dispatchers.IO)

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
        safeApiCall(callback) {
            apiService.getOrganisationDetailAsync(organisationId, ads).await()
        }
    }

    fun getMyNotification(
        limit: Int = 15,
        page: Int,
        travellerIds: IntArray?,
        callback: (Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("limit", limit.toString())
            put("page", page.toString())
            // traveler_id is sent only when ids are given, joined with commas.
            travellerIds?.let {
                put("traveler_id", it.joinToString(","))
            }
        }
        safeApiCall(callback) { apiService.getMyNotificationAsync(requestParams).await() }
    }

    fun getMyPendingNotification(
        excursionId: Int,
        limit: Int = 15,
        page: Int,
        callback: (Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion_id", excursionId.toString())
            put("limit", limit.toString())
            put("page", page.toString())
        }
        safeApiCall(callback) { apiService.getMyPendingNotificationAsync(requestParams).await() }
    }

    fun updateFirebaseToken(
        deviceId: String,
        token: String,
        excursionId: Int,
        travellerId: Int?
    ) = flow<Resource<NotificationFirebaseSetting>> {
        emit(Resource.loading())
        val requestParams = HashMap<String, String>().apply {
            put("device_id", deviceId)
            put("device_token", token)
            // Sends the same type value as unsubscribeNotification, so a registration and its
            // removal refer to the same kind of device entry.
            put("type", 3.toString())
            put("excursion_id", excursionId.toString())
            travellerId?.let {
                put("traveler_id", it.toString())
            }
        }

        val user = safeApiResult {
            apiService.updateFirebaseTokenAsync(requestParams)
        }
        val successItem = if (user.status == SUCCESS) {
            Resource.success(user.data)
        } else Resource.error(msg = user.message)
        emit(successItem)
    }.flowOn(Dispatchers.IO)

    fun unsubscribeNotification(
        deviceId: String,
        excursionId: Int,
        travellerId: Int?,
        callback: (Resource<NotificationFirebaseSetting>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            put("device_id", deviceId)
            put("type", 3.toString())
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
        limit: Int = 15,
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
        val requestParams = HashMap<String, String>().apply {
            put("excursion_id", excursionId.toString())
            put("title", title)
            // Missing date or time is sent as an empty string rather than omitted.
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
            apiService.editNotificationAsync(notificationId, requestParams).await()
        }
    }

    fun getNotificationDetail(
        excursionId: Int,
        callback: (Resource<NotificationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getNotificationDetailAsync(excursionId).await()
        }
    }

    fun deleteNotification(
        notificationId: Int,
        travellerId: Int?,
        callback: (Resource<Any>) -> Unit
    ) {
        val requestParams = HashMap<String, String>().apply {
            travellerId?.let {
                // A travellerId of 0 is treated like null, and the parameter is left out.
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

    /**
     * Defaults fetch the first page of up to 100 advertisements.
     */
    fun getAdvertisements(
        limit: Int? = 100,
        page: Int? = 1,
        callback: (Resource<DataResponsePaging<Advertisement>>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getAdvertisementsAsync(limit, page).await()
        }
    }

    fun accessChat(excursionsId: Int?,workspaceId: Int?, callback: (Resource<ChatUserResponse>) -> Unit) {
        safeApiCall(callback) { apiService.checkAccessChatAsync(
            workspaceId = workspaceId,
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
        safeApiCall(callback) {
            // Text fields go as multipart parts alongside the optional photo. The photo part is
            // added only when a file is given.
            val name =
                userName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val allowNoti = allowNotification.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var filePart: MultipartBody.Part? = null
            photo?.let {
                filePart = createFormData(it)
            }

            apiService.joinConversations(
                workspaceId = workspaceId,
                excursionsId = excursionsId,
                userName = name,
                allowNotification = allowNoti,
                photo = filePart
            )
        }
    }

    fun leaveConversation(excursionsId: Int?,workspaceId: Int?, callback: (Resource<Any>) -> Unit) {
        safeApiCall(callback) {
            apiService.leaveConversation(
                workspaceId = workspaceId,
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
        safeApiCall(callback) {
            val name =
                userName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val allowNoti = allowNotification.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var filePart: MultipartBody.Part? = null
            photo?.let {
                filePart = createFormData(it)
            }

            apiService.updateProfileAsync(
                workspaceId = workspaceId,
                excursionsId = excursionsId,
                userName = name,
                allowNotification = allowNoti,
                photo = filePart
            )
        }
    }

    fun getChatConversations(
        excursionsId: Int?,
        workspaceId: Int?,
        limit: Int? = 15,
        page: Int? = 1,
        callback: (Resource<DataResponsePaging<ChatConversation>>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getConversationAsync(
                workspaceId = workspaceId,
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
                workspaceId = workspaceId,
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
        limit: Int = 15,
        callback: (Resource<DataResponsePaging<ChatMessage>>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getMessages(
                workspaceId = workspaceId,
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
        safeApiCall(callback) {
            apiService.markConversationAsRead(
                workspaceId = workspaceId,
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
                workspaceId = workspaceId,
                excursionsId = excursionsId,
                conversationId = conversationId,
            )
        }
    }

    /**
     * Loading is delivered synchronously on the caller's thread. The login runs on IO in
     * GlobalScope, so it is not cancelled with any screen, and the result is posted back on Main.
     */
    fun loadSplashData(
        workSpace: String,
        token: String,
        callback: (Resource<Pair<Workspace, WorkSpaceSetting>>) -> Unit
    ) {
        callback.invoke(Resource.loading())
        GlobalScope.launch(Dispatchers.IO) {
            val liveData =
                safeApiResult {
                    apiService.logInWithWorkspaceAsync(
                        hashMapOf(
                            "workspace_key" to workSpace,
                            "device_token" to token
                        )
                    )
                }

            launch(Dispatchers.Main) {
                val data = if (liveData.status == SUCCESS) {
                    // A success assumes both the workspace and its settings are non-null. If
                    // either is null, the !! throws inside the Main launch.
                    Resource.success(Pair(liveData.data!!, liveData.data!!.workSpaceSettings!!))
                } else Resource.error(msg = liveData.message)
                callback.invoke(data)
            }
        }
    }

    suspend fun getMyJourneyDetailFlow(excursionsId: Int, ads: Boolean) = flow<Resource<JourneyResponse>> {
        emit(Resource.loading())
        val response = safeApiResult { apiService.getMyJourneyDetailAsync(excursionsId, ads) }
        val successItem = when {
            response.status == SUCCESS -> {
                response.data?.let {
                    it.startTimestamp = SystemTimeUtils.systemUTCTimestamp()
                    // Expiry is 24 * 1000 * 60 = 1,440,000 ms after now, which is 24 minutes.
                    it.expiryTimestamp = SystemTimeUtils.systemUTCTimestamp() + (24*1000*60)
                    journeyDAO.apply {
                        // Delete then insert replaces any cached copy of this journey with the
                        // fresh one.
                        delete(it)
                        insertJourney(it)
                    }
                    Resource.success(response.data)
                } ?: Resource.error(code = HttpCode.ERROR, msg = "".getMsg())
            }
            // The cached journey is used only for an error while offline. An online error, or a
            // success with no data, is reported as an error.
            response.status == ERROR && context.isInternetEnable().not() -> {
                journeyDAO.getJourney(excursionsId).customResource()
            }
            else -> {
                Resource.error(code = response.code, msg = response.message!!)
            }
        }
        emit(successItem)
    }.flowOn(Dispatchers.IO)

    /**
     * The calls go through safeApiCall, which launches in its own scope. withContext therefore
     * returns once the requests are started, not once they finish, and the empty callbacks discard
     * every result.
     */
    suspend fun getAllDetail(workspaceId: Int) {
        val requestParams = HashMap<String, String>().apply {
            put("excursion", workspaceId.toString())
            put("ads", "true")
        }
        withContext(Dispatchers.IO) {
            async { getMember(workspaceId, true) { } }
            async { getTravels(workspaceId, true) { } }
            async { getAccommodation(workspaceId, true) { } }
            async { getMyNotification(100, 1, null) { }  }
            async { getDestinations(workspaceId, true) {}  }
            async {
                getDocuments(workspaceId, true) {
                    if (it.status == SUCCESS && it.data != null) {
                        // Exports attachments only for documents whose owner id is present and
                        // greater than 0. A document with a null id is exported as id 0.
                        it.data?.items?.filter { item -> item.owner?.id != null && (item.owner?.id ?: 0) > 0 }
                            ?.forEach { doc ->
                                async { documentExportAttachment(doc.id ?: 0) {} }
                            }
                    }
                }
            }
        }
    }

    /**
     * The file is named by the last path segment of the URL; for example, ".../files/guide.pdf"
     * becomes "guide.pdf". Unit is emitted whether or not the download succeeded, so the collector
     * only learns that the attempt ended.
     */
    internal suspend fun downloadFile(url: String) = flow<Unit> {
        val response = safeApiResult { apiService.downloadFile(url) }
        if (response.status == SUCCESS) {
            response.data?.saveToFile(url.substringAfterLast("/"))
        }
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    /**
     * Writes into the cache directory under "offline_file", replacing any existing file with the
     * same name. Two URLs ending in the same segment therefore overwrite each other. Write
     * failures are logged, not rethrown, and the stream is closed either way.
     */
    internal fun InputStream.saveToFile(filename: String) {
            use { input ->
                try {
                    try {
                        val document = File(PathUtils.getInternalAppCachePath(), "offline_file")
                        val file = File(document, filename)
                        FileUtils.createFileByDeleteOldFile(file)
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8 * 1024) // or other buffer size
                            var read: Int
                            // Copies in 8 KB chunks until read returns -1, writing only the bytes
                            // actually read in each pass.
                            while (input.read(buffer).also { read = it } != -1) {
                                output.write(buffer, 0, read)
                            }
                            output.flush()
                        }
                    } catch (e: IOException) {
                        LogUtils.e("couldn't save this file to internal storage", e)
                    }
                } finally {
                    input.close()
                }
            }
    }

    private fun loadGlideFlow(url: String) = flow<Bitmap> {
    }.flowOn(Dispatchers.IO)

    /**
     * Runs on the Main dispatcher, so the callback is always invoked on the main thread. It sees
     * loading first, then exactly one success or converted error. The returned Job lets the caller
     * cancel before the result arrives.
     */
    private fun <T> safeApiCall(
        callback: (Resource<T>) -> Unit,
        call: suspend () -> Response<ApiResponseBound<T>>
    ): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            callback.invoke(Resource.loading())
            val apiResult = safeApiResult { call.invoke() }
            val successItem: Resource<T> = if (apiResult.status == SUCCESS) {
                 apiResult
            } else apiResult.convertError()
            callback.invoke(successItem)
        }
    }

    /**
     * Folds every outcome into a Resource and never throws. A 2xx reply with success true gives a
     * success carrying the body's data and message. A 2xx reply without success true, including an
     * empty body, gives an error with code OK and the body's message, or "Unknown error(1000)".
     * Any exception from the call itself gives INTERNAL_SERVER_ERROR with "Unknown error(1002)".
     */
    internal suspend fun <T> safeApiResult(
        call: suspend () -> Response<ApiResponseBound<T>>
    ): Resource<T> {
        try {
            val response = call.invoke()
            return if (response.isSuccessful) {
                if (response.body()?.success == true) {
                    Resource.success(response.body()?.data, response.body()?.message)
                } else Resource.error(
                    code = HttpCode.OK,
                    msg =
                    response.body()?.message ?: "Unknown error(1000)"
                )
            } else {
                try {
                    val error = response.errorBody()?.string()
                    // A null or non-JSON error body throws here, and the catch below falls back to
                    // a message derived from the HTTP status code. optString yields an empty
                    // string when the JSON has no "message" key.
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
            // A network failure also arrives here, so callers cannot tell "offline" from "server
            // error" by the code alone. getJourneyDefault and getMyJourneyDetailFlow check
            // isInternetEnable() themselves for that reason.
            LogUtils.e(e)
            return Resource.error(code = HttpCode.INTERNAL_SERVER_ERROR, msg = "Unknown error(1002)")
        }
    }

}
