/*
 * Holds the home screen's shared state as LiveData: the selected journey, global advertisements,
 * toolbar title and several notification signals. On creation it restores ads, the current journey
 * and, when isTemplate() holds, the workspace setting from Hawk storage. Each of these is posted
 * only if a stored value exists. switchCurrentJourney changes the selection: for agents it takes
 * the given journey as-is, and otherwise it reloads the journey from the local JourneyDAO by id.
 */
package be.weltedex.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.utils.extensions.isTemplate
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class MainActivityViewModel(val apiRepository: ApiRepository, val journeyDAO: JourneyDAO, private val context: Context) : BaseViewModel() {
    /**
     * Read once when the view model is built, so isAgent() does not see a later change to the
     * stored flag until a new instance is created. It defaults to false when no value is stored.
     */
    private val agentFlag = Hawk.get("is_traveler_agent", false)

    var navigationMenuName = MutableLiveData<String>()
    var removeNotification = MutableLiveData<Int>()
    var isSaveOrEditNotification = MutableLiveData<Int>()
    var editedNotification = MutableLiveData<Int>()
    val forceReloadLocalJourney = MutableLiveData<AtomicBoolean>()

    /**
     * Current journey detail
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val currentJourney: MutableLiveData<JourneyResponse> = MutableLiveData()

    /**
     *  Get current journey detail
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun getCurrentJourneyDetail(): JourneyResponse? {
        // Updates go through postValue, so this can still return the previous journey for a short
        // time after a switch is posted.
        return currentJourney.value
    }

    /**
     * Determine input account is agent or not
     */
    fun isAgent(): Boolean {
        return agentFlag
    }

    /**
     * Check is exist current journey
     */
    fun isExistCurrentJourney(): Boolean {
        return currentJourney.value != null
    }

    /**
     * Switch to new journey
     */
    fun switchCurrentJourney(item: JourneyResponse?, callBack: ((JourneyResponse) -> Unit)? = null) {
        item?.apply {
            // A null item does nothing: no coroutine starts and callBack is never invoked.
            viewModelScope.launch {
                if (isAgent()) {
                    // Agents skip the local lookup and always post, even when the same journey is
                    // already current.
                    currentJourney.postValue(this@apply)
                    callBack?.invoke(this@apply)

                } else {
                    // Only the id of the passed item is used, and the stored row from the DAO
                    // replaces it. If no row is found, nothing is posted and callBack is not
                    // invoked.
                    val journeyDetail = journeyDAO.getExistJourneyById(this@apply.id)
                    journeyDetail.apply {
                        journeyDetail?.let {
                            // Skips re-posting the journey that is already current so observers
                            // are not woken, but callBack still runs. For example, selecting id 5
                            // while 5 is current only invokes the callback.
                            if (it.id != getCurrentJourneyDetail()?.id) {
                                currentJourney.postValue(it)
                            }
                            callBack?.invoke(it)
                        }
                    }
                }
            }

        }
    }


    /**
     * Get current journey detail from session
     */
    private fun loadCurrentJourney() {
        // A missing key yields null, so a fresh session leaves currentJourney empty rather than
        // posting null.
        val currentJourneyDetail: JourneyResponse? = Hawk.get("CURRENT_JOURNEY_DETAIL", null)
        if (currentJourneyDetail != null) {
            currentJourney.postValue(currentJourneyDetail)
        }
    }

    private fun downLoadImages(url: String): File {
        // submit().get() blocks the calling thread until Glide has the file, so this must not be
        // called on the main thread.
        return Glide.with(context).asFile().load(url).submit().get()
    }

    /**
     * Global ads
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val globalAds: MutableLiveData<List<Advertisement>> = MutableLiveData()


    /**
     * Load ads from session
     */
    private fun loadAds() {
        val ads: List<Advertisement>? = Hawk.get("all_advertisement", null)
        if (ads != null) {

            globalAds.postValue(ads)
        }
    }

    /**
     * Toolbar title
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val toolbarTitle: MutableLiveData<String> = MutableLiveData()

    // Runs after all live data fields are created
    init {
        viewModelScope.launch {
            loadAds()
            loadCurrentJourney()
            // Runs last in the same coroutine, after ads and the journey have been posted;
            // loadSetting then launches its own coroutine.
            if (isTemplate()) loadSetting()
        }
    }


    /**
     * Load workspace setting
     */
    private fun loadSetting() {
        viewModelScope.launch {
            val setting: WorkSpaceSetting? = Hawk.get("workspace.setting", null)
            if (setting != null) {
                workSpaceSetting.postValue(setting)
            }
        }
    }
}
