/*
 * Declares the Retrofit HTTP contract for the app's backend, where each method maps to one
 * endpoint under api/v1 and tells Retrofit how to build the request and what to convert the reply
 * into. Requests are built from path segments, query maps, form fields, converted bodies,
 * multipart parts and headers. Most replies are wrapped in ApiResponseBound, and list endpoints
 * wrap a DataResponsePaging page of items. Older methods return a Deferred that the caller awaits,
 * while the chat methods are suspend functions called from a coroutine. With the Response wrapper,
 * a non-2xx reply comes back as a value rather than an exception, so callers check isSuccessful
 * before reading body().
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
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
import be.weltedex.service.model.response.journey.JourneyExampleResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Without this annotation Kotlin may write `? extends` wildcards into the Java generic signatures
 * that Retrofit reads by reflection, and converters would then be handed wildcard types instead of
 * the declared ones; it applies to every method of the interface.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * No body is declared, so Retrofit sends this POST with an empty body; success or failure is
     * read from the awaited Response, not from an exception.
     */
    @POST("api/v1/logout")
    fun logoutAsync(): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * Each map entry becomes one url-encoded form field; Retrofit throws on a null key or value,
     * and an empty map yields an empty form body.
     */
    @FormUrlEncoded
    @POST("api/v1/change-password")
    fun changePasswordAsync(@FieldMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * The code is encoded into a single path segment, so a "/" inside it is escaped rather than
     * adding a path level; any extra form fields travel in the map.
     */
    @FormUrlEncoded
    @POST("api/v1/excursions/redeem/{code}")
    fun redeemCodeAsync(
        @Path("code") code: String,
        @FieldMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<JourneyResponse>>>

    /**
     * The caller decides the paging and filter keys; each map entry becomes one query parameter,
     * and a null key or value makes Retrofit throw.
     */
    @GET("api/v1/notifications/history")
    fun getMyHistoryNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    /**
     * Same request and reply shape as the history list; only the path segment differs.
     */
    @GET("api/v1/notifications/pending")
    fun getMyPendingNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    /**
     * The Int id is written into the path as text, so 42 requests api/v1/notifications/42.
     */
    @GET("api/v1/notifications/{id}")
    fun getNotificationDetailAsync(@Path("id") notificationId: Int): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * The map goes out as the converted request body, not as form fields.
     */
    @PUT("api/v1/notifications/{id}")
    fun editNotificationAsync(@Path("id") notificationId: Int, @Body requestParams: HashMap<String,String>): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    @HTTP(method = "DELETE", path = "api/v1/notifications/{id}", hasBody = true)
    fun deleteNotificationAsync(@Path("id") notificationId: Int, @Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * Paged list of notifications; query keys come entirely from the map.
     */
    @GET("api/v1/notifications")
    fun getMyNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    /**
     * The map is serialized by the registered converter as the POST body, and the reply carries a
     * single NotificationResponse.
     */
    @POST("api/v1/notifications")
    fun saveAndPushNotificationAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * Paged excursion list, filtered and paged by whatever keys the map holds.
     */
    @GET("api/v1/excursions")
    fun getMyJourneyAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<JourneyResponse>>>>

    /**
     * The non-null workspaceId is always sent as the workspace_id query parameter.
     */
    @GET("api/v1/excursions/default")
    fun getJourneyDefaultsListAsync(@Query("workspace_id") workspaceId: String): Deferred<Response<ApiResponseBound<JourneyExampleResponse>>>

    /**
     * Query keys come from the map; the data inside the wrapper is a list of Ints.
     */
    @GET("api/v1/excursions/check_available")
    fun checkJourneyAvailableAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<List<Int>>>>

    /**
     * The Boolean is written as text, so id 7 with ads = true requests
     * api/v1/excursions/7?ads=true.
     */
    @GET("api/v1/excursions/{id}")
    fun getMyJourneyDetailAsync(@Path("id") excursionsId: Int,@Query("ads") ads: Boolean): Deferred<Response<ApiResponseBound<JourneyResponse>>>

    //Region member
    @GET("api/v1/members")
    fun getMemberAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<UserResponse>>>>

    //Region Contact
    @GET("api/v1/contacts")
    fun getContactsAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<UserResponse>>>>

    //Region Travel
    @GET("api/v1/travels")
    fun getTravelsAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<TravelResponse>>>>

    //Region Organisation
    @GET("api/v1/organizations")
    fun getOrganisationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<OrganisationResponse>>>>

    /**
     * Same id-plus-ads pattern as the excursion detail, against organizations.
     */
    @GET("api/v1/organizations/{id}")
    fun getOrganisationDetailAsync(
        @Path("id") organisationId: Int,
        @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<OrganisationResponse>>>

    //Region Schemes
    @GET("api/v1/schemes")
    fun getSchemeAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<SchemeResponse>>>>

    //Region ship
    @GET("api/v1/ships")
    fun getShipAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>>>

    /**
     * Ship details reuse AccommodationResponse as their reply type, like the ship list.
     */
    @GET("api/v1/ships/{id}")
    fun getShipDetailAsync(@Path("id") accommodationId: Int,@Query("ads") ads: Boolean): Deferred<Response<ApiResponseBound<AccommodationResponse>>>

    //Region Accommodation
    @GET("api/v1/accommodations")
    fun getAccommodationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>>>

    /**
     * Same id-plus-ads pattern, against accommodations.
     */
    @GET("api/v1/accommodations/{id}")
    fun getAccommodationDetailAsync(@Path("id") accommodationId: Int,@Query("ads") ads: Boolean): Deferred<Response<ApiResponseBound<AccommodationResponse>>>

    //Region Destination
    @GET("api/v1/destinations")
    fun getDestinationsAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<DestinationResponse>>>>

    /**
     * Same id-plus-ads pattern, against destinations.
     */
    @GET("api/v1/destinations/{id}")
    fun getDestinationsDetailAsync(@Path("id") destinationsId: Int, @Query("ads") ads: Boolean): Deferred<Response<ApiResponseBound<DestinationResponse>>>

    /**
     * The map goes out as a converted body; the reply is the NotificationFirebaseSetting that the
     * unsubscribe call also returns.
     */
    @POST("api/v1/notifications/device")
    fun updateFirebaseTokenAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationFirebaseSetting>>>

    /**
     * Mirrors the device registration call: same body style and reply type, on the unsubscribe
     * path.
     */
    @POST("api/v1/notifications/device/unsubscribe")
    fun unsubscribeFirebaseTokenAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationFirebaseSetting>>>

    @GET
    @Streaming
    fun getFileFromPathAsync(@Url path: String): Deferred<Response<ResponseBody>>

//  Region place of interest
    @GET("api/v1/places")
    fun getPlacesOfInterestAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<PlacesOfInterestResponse>>>>

//  Region document
    @GET("api/v1/documents")
    fun getDocumentsAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<DocumentResponse>>>>

    /**
     * Sends an empty POST body; only the document id in the path selects what is exported.
     */
    @POST("api/v1/documents/{id}/export")
    fun documentExportAsync(@Path("id") documentId: Int): Deferred<Response<ApiResponseBound<DocumentExportResponse>>>

    // Region Advertisement
    @GET("api/v1/advertisements")
    fun getAdvertisementsAsync(@Query("limit") limit: Int? = 100, @Query("page")page: Int? = 1) :  Deferred<Response<ApiResponseBound<DataResponsePaging<Advertisement>>>>

    // Region EmailNotification
    @FormUrlEncoded
    @PUT("/api/v1/travelers/{ids}/opt_in")
    fun usingEmailForEuLawAsync(
        @Path("ids") travellerIds: String,
        @FieldMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<Int>>>

    /**
     * Every map entry is sent as a url-encoded form field.
     */
    @FormUrlEncoded
    @POST("api/v1/email_notification_devices/save")
    fun receiverEmailAsync(
        @FieldMap requestParams: HashMap<String, String>
    ) : Deferred<Response<ApiResponseBound<Any>>>

    /**
     * Unlike the form-encoded calls, this map is serialized by the converter as the request body.
     */
    @POST("api/v1/password/email")
    fun sendForgotPasswordLinkAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    //Login Agent
    @POST("api/v1/login")
    fun agentLoginAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<UserResponse>>>

    //Validate WorkSpace Token
    @GET("api/v1/workspaces/token/{token}")
    fun validateWorkSpaceToken(@Path("token") token: String): Deferred<Response<ApiResponseBound<Workspace>>>

    //Get WorkSpace update setting
    @GET("api/v1/workspaces/{work_space}/settings")
    fun getWorkSpaceSetting(@Path("work_space") workSpaceId: String): Deferred<Response<ApiResponseBound<WorkSpaceSetting>>>

    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations")
    suspend fun getConversationAsync(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null,
        @Query("limit") limit: Int? = 100,
        @Query("page") page: Int? = 1,
    ):  Response<ApiResponseBound<DataResponsePaging<ChatConversation>>>

    /**
     * The limit argument is sent as per_page, not limit. With the defaults and no conversation,
     * the query is per_page=100&page=1, and a null conversationId is left out.
     */
    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages")
    suspend fun getMessages(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null,
        @Query("per_page") limit: Int? = 100,
        @Query("conversation_id") conversationId: Int? = null,
        @Query("page") page: Int? = 1
    ):  Response<ApiResponseBound<DataResponsePaging<ChatMessage>>>

    /**
     * No body is declared, so this is an empty POST; the same header defaults and non-null path
     * rule apply.
     */
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/leave")
    suspend fun leaveConversation(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int? = null
    ): Response<ApiResponseBound<Any>>

    /**
     * The name and allow_notification parts carry RequestBody values, while pathBody is a prebuilt
     * MultipartBody.Part with its own headers. Retrofit skips null parts, but OkHttp refuses a
     * multipart body with no parts, so at least one must be non-null.
     */
    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/join")
    suspend fun joinConversations(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null,
        @Part("name") name: RequestBody? = null,
        @Part("allow_notification") allowNotification: RequestBody? = null,
        @Part pathBody: MultipartBody.Part? = null
    ):  Response<ApiResponseBound<ChatUserResponse>>

    /**
     * Returns the same ChatUserResponse type as join and update_profile.
     */
    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/check_access")
    suspend fun checkAccessChatAsync(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null
    ):  Response<ApiResponseBound<ChatUserResponse>>

    /**
     * A null conversationId leaves the conversation_id parameter out of the query entirely.
     */
    @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages/get_total_unread")
    suspend fun getTotalUnReadMessage(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null,
        @Query("conversation_id") conversationId: Int? = null
    ): Response<ApiResponseBound<ChatUnread>>

    /**
     * Although this is a POST, conversation_id travels in the query string and the body stays
     * empty.
     */
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages/mark_as_read")
    suspend fun markConversationAsRead(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null,
        @Query("conversation_id") conversationId: Int? = null,
    ): Response<ApiResponseBound<ChatUnread>>

    @FormUrlEncoded
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages")
    suspend fun sendChat(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int? = null,
        @Field("conversation_id") conversationId: Int? = null,
        @Field("content") content: String? = null
    ): Response<ApiResponseBound<ChatMessage>>

    /**
     * Same multipart shape and the same at-least-one-part rule as joinConversations, posted to
     * update_profile.
     */
    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/update_profile")
    suspend fun updateProfileAsync(
        @Header("Device-ID") deviceID: String = getUUID(),
        @Header("Device-Token") deviceToken: String = getFireBaseToken(),
        @Path("work_space") workSpaceId: Int?=null,
        @Path("id") excursionsId: Int?=null,
        @Part("name") name: RequestBody? = null,
        @Part("allow_notification") allowNotification: RequestBody? = null,
        @Part pathBody: MultipartBody.Part? = null
    ): Response<ApiResponseBound<ChatUserResponse>>
}
