/*
 * Forwards each notification request to ApiRepository and posts the Resource delivered to its
 * callback into a LiveData that the screen observes. postValue lets the callback run on any
 * thread, and the value reaches observers later on the main thread. The class keeps no state
 * beyond these LiveData, and each new response replaces the previous one.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse

@Suppress("MemberVisibilityCanBePrivate")
class NotificationSettingViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val mRemoveNotificationResponse = MutableLiveData<Resource<Any>>()
    val mPendingNotificationResponse = MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()
    val mHistoryNotificationResponse = MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()
    val mNotificationDetailResponse = MutableLiveData<Resource<NotificationResponse>>()
    val mSendNotificationResponse = MutableLiveData<Resource<NotificationResponse>>()

    fun getMyPendingNotification(excursionId: Int, page: Int) {
        // Each page overwrites the last value, so the observer must merge pages itself. The
        // history list works the same way.
        apiRepository.getMyPendingNotification(excursionId, page = page) {
            mPendingNotificationResponse.postValue(it)
        }
    }

    fun getMyHistoryNotification(excursionId: Int, page: Int) {
        apiRepository.getMyHistoryNotification(excursionId, page = page) {
            mHistoryNotificationResponse.postValue(it)
        }
    }

    fun saveAndPushNotification(journeyId: Int, title: String, content: String, startDate: String?, startTime: String?, type: Int) {
        apiRepository.saveAndPushNotification(journeyId, title, content, startDate, startTime, type) {
            // Create and edit both post into mSendNotificationResponse, so an observer cannot tell
            // which call produced a given result.
            mSendNotificationResponse.postValue(it)
        }
    }

    fun editNotification(messageId: Int, journeyId: Int, title: String, content: String, startDate: String?, startTime: String?, type: Int) {
        apiRepository.editNotification(messageId, journeyId, title, content, startDate, startTime, type) {
            mSendNotificationResponse.postValue(it)
        }
    }

    fun removeNotification(notificationId: Int, travellerId: Int?) {
        // travellerId is passed through unchanged, null included; this view model does not check
        // it.
        apiRepository.deleteNotification(notificationId, travellerId) {
            mRemoveNotificationResponse.postValue(it)
        }
    }

    fun getNotificationDetail(notificationId: Int) {
        apiRepository.getNotificationDetail(notificationId) {
            mNotificationDetailResponse.postValue(it)
        }
    }

}
