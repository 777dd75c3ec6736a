package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.findJourneyByCode
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadAllJourney
import be.weltedex.utils.extensions.makeJourneyAsDefault
import be.weltedex.utils.extensions.removeJourneyById
import be.weltedex.utils.extensions.removeJourneyByNotInId
import be.weltedex.utils.extensions.saveToDatabase
import be.weltedex.utils.liveData.SingleLiveEvent
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class JourneyViewModel(private val apiRepository: ApiRepository, private val journeyDAO: JourneyDAO) :
  BaseViewModel() {

  //The API to check code/or load my JOURNEY s.
  //======================
  val myJourneyResponse: MutableLiveData<Resource<DataResponsePaging<JourneyResponse>>> =
    MutableLiveData()

  fun loadMyJourney(
    page: Int,
    limit: Int,
    callBack: ((loadMyJourneyAfterCheckingAvailability: Boolean) -> Unit)? = null
  ) {
    val travelName: String? = Hawk.get("travel_name", null)
    val isTravelerAgent = Hawk.get("is_traveler_agent", false)
    val isLoadDefault = Hawk.get("Journey.load_default", false)
    //-A traveller (not an agent) -> Load the default JOURNEY, then check if it is still available on BE
    if (travelName != null && !isTravelerAgent) {
      viewModelScope.launch {
        // Every emission of this flow starts its own availability check and posts its own result.
        apiRepository.getJourneyDefault("179", travelName, isLoadDefault).collect { localJourneyWrapper ->
          checkJourneyAvailable(localJourneyWrapper, callBack)
        }
      }
    } else {
      // Agents, and users with no stored travel name, get the paged API list directly. The
      // availability check is skipped and callBack is never invoked.
      apiRepository.getMyJourney(limit, page) { myJourneyResponse.postValue(it) }
    }
  }


  //-Check if the JOURNEY from DB is still available (not deleted/ending/...)
  private fun checkJourneyAvailable(
    localJourneyWrapper: Resource<DataResponsePaging<JourneyResponse>>,
    callBack: ((loadMyJourneyAfterCheckingAvailability: Boolean) -> Unit)? = null
  ) {
    // A null page or null list skips the availability check and shows the local wrapper as is. An
    // empty list still goes on and sends an empty ID array.
    val journeyIdsSet: Set<Int> = localJourneyWrapper.data?.data?.map { it.id }?.toSet() ?: run {
      myJourneyResponse.postValue(localJourneyWrapper)
      return
    }
    val journeyIds = journeyIdsSet.toIntArray()
    //-Will compare all the Local JOURNEY-IDs and the response from API 'CHECK_JOURNEY_AVAILABLE'
    //-Then remove above, then RE=QUERY the records from DB and check if current JOURNEY is available
    val callBackCheckJourneyAvailable: (Resource<List<Int>?>) -> Unit =
      checkCurrentJourneyAvailable@{ availableIds ->
        when (availableIds.status) {
          // On error, the unfiltered local journeys are still shown.
          RequestStatus.ERROR -> {
            myJourneyResponse.postValue(localJourneyWrapper)
            return@checkCurrentJourneyAvailable
          }
          RequestStatus.SUCCESS -> {
            //-If availableIDs still valid (No deleted/...) -> The response should be NOT NULL
            val availableIdList = availableIds.data ?: run {
              myJourneyResponse.postValue(localJourneyWrapper)
              return@checkCurrentJourneyAvailable
            }
            //-Remove the un-available JOURNEY-IDs from DB | Then send query-DB to display
            journeyDAO.removeJourneyByNotInId(availableIdList.toIntArray())
            journeyDAO.loadAllJourney { localJourney ->
              myJourneyResponse.postValue(localJourney)
              // The list is posted before the current journey is checked, so the UI may show it
              // just before callBack(false).
              checkIfExistCurrentJourney(localJourney.data?.data, callBack)
            }
          }
          else -> {
          }
        }
      }
    apiRepository.checkJourneyAvailable(journeyIds, callBackCheckJourneyAvailable)
  }

  //-When re-query DB, then verify the CURRENT_JOURNEY_IN has exist in DB or not?!
  private fun checkIfExistCurrentJourney(
    myJourneys: List<JourneyResponse>?,
    callBack: ((loadMyJourneyAfterCheckingAvailability: Boolean) -> Unit)? = null
  ) {
    // With no current journey stored, this returns without invoking callBack. callBack is only
    // ever invoked with false.
    val currentJourneyIn: JourneyResponse =
      Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null) ?: return
    val defaultJourneyInDb = myJourneys?.firstOrNull { journeyDB ->
      journeyDB.id == currentJourneyIn.id
    }
    //-If there is current JOURNEY is still available -> nothing to do
    if (defaultJourneyInDb != null) return
    //-Else, just remove it from SharedPref | And inform the `Loading flow` that we need to re-call API to load JOURNEY
    Hawk.put("CURRENT_JOURNEY_DETAIL", null)
    callBack?.invoke(false)
  }
  //======================



  //The API to check if the input code is exist or not?!
  //======================
  fun checkJourneyByCode(code: String, callBack: (Boolean) -> Unit) {
    val checkJourneyByCodeCallBack: (Boolean) -> Unit = checkJourneyByCodeCallBack@{ isExist ->
      //-If the JOURNEY is not available in DB -> User can redeem code, OtherWise deny use re-enter some code has saved on DB
      val isValid = !isExist
      callBack(isValid)
    }
    journeyDAO.findJourneyByCode(code, checkJourneyByCodeCallBack)
  }
  //======================




  //Redeem a journey/or load the journey by giving some code
  //======================
  var journeyCodeResponse: SingleLiveEvent<Resource<JourneyResponse?>> = SingleLiveEvent()

  // Redeem the code, store the travel info (and the current-journey if none yet) | Then save the redeemed journey into DB
  fun redeemNewJourney(travelName: String, travelEmail: String, code: String) {
    val usingEmail = Hawk.get("travel.usingEmail", false)
    val callBack: (Resource<JourneyResponse?>) -> Unit = redeemedJourney@{ newJourneyWrapper ->
      val newJourney =
        if (newJourneyWrapper.status == RequestStatus.SUCCESS) newJourneyWrapper.data else run {
          //-On failure, forward the response to the UI
          journeyCodeResponse.postValue(newJourneyWrapper)
          return@redeemedJourney
        }
      //-Store the travel info (code/name/email) of the redeemed journey
      // Marking the user as a non-agent with a travel name sends later loadMyJourney calls down
      // the default-journey path.
      Hawk.put("is_traveler_agent", false)
      Hawk.put("travel_code", code)
      Hawk.put("travel_name", travelName)
      Hawk.put("travel_email", travelEmail)
      //-If the sharedPref is empty, set the CURRENT_JOURNEY_DETAIL by the redeemed journey
      when {
        // An existing current journey is kept. The redeemed one only becomes current when none
        // is stored.
        Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null) == null -> Hawk.put(
          "CURRENT_JOURNEY_DETAIL",
          newJourney
        )
      }
      //-Will save the newJourney into DB. Then send it to UI
      val saveJourneyCallBack: (Boolean) -> Unit = {
        journeyCodeResponse.postValue(newJourneyWrapper)
      }
      journeyDAO.saveToDatabase(newJourney, saveJourneyCallBack)
    }
    apiRepository.redeemCode(code, travelName, travelEmail, usingEmail, callBack)
  }
  //======================


  //This will set the current JOURNEY into local/sharedPref
  //======================
  fun makeJourneyAsDefault(newCurrentJourney: JourneyResponse) {
    viewModelScope.launch {
      Hawk.put("CURRENT_JOURNEY_DETAIL", newCurrentJourney)
      journeyDAO.makeJourneyAsDefault(newCurrentJourney)
    }
  }
  //======================


  //The API to remove some JOURNEY (by given one or some ID)
  //======================
  fun removeAndReloadJourneys(journeyToRemoves: List<JourneyResponse>) {
    val journeyIds: MutableList<Int> = mutableListOf()
    journeyToRemoves.forEach { journeyToRemove ->
      unsubscribeNotification(journeyToRemove)
      journeyIds.add(journeyToRemove.id)
    }
    removeAndReloadJourneys(journeyIds.toIntArray())
  }

  fun removeJourneyById(
    journey: JourneyResponse,
    callBack: (isRemoveDefaultJourney: Boolean) -> Unit
  ) {
    // When no current journey is stored, callBack is never invoked, but the removal below still
    // runs.
    val currentJourneyDefault = Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)
    // If current JOURNEY detail is available, and the JOURNEY-ID is as same as inputted -> Set sharedPref to `null`
    if (currentJourneyDefault != null) {
      if (currentJourneyDefault.id == journey.id) {
        Hawk.put("CURRENT_JOURNEY_DETAIL", null)
        callBack(true)
      } else {
        callBack(false)
      }
    }
    //-Will remove the JOURNEY-ID, then unsubscribe its notifications
    val reQueryJourneyCallBack: () -> Unit = {
      unsubscribeNotification(journey)
    }
    journeyDAO.removeJourneyById(intArrayOf(journey.id), reQueryJourneyCallBack)
  }

  //-Remove the selecting Journeys, then re-call API `loadMyJourney()` to refresh the list
  private fun removeAndReloadJourneys(ids: IntArray) {
    fun afterRemovingNeedReQueryDB() {
      // page and limit only reach the API path. For a traveller they are ignored, because the
      // default-journey request does not take them. No callBack is passed, so a removed current
      // journey is not reported from here.
      loadMyJourney(-1, 15)
    }
    journeyDAO.removeJourneyById(ids, ::afterRemovingNeedReQueryDB)
  }

  private fun unsubscribeNotification(journeyResponse: JourneyResponse) {
    // The result is ignored, so a failed unsubscribe is silent.
    apiRepository.unsubscribeNotification(
      getUUID(), journeyResponse.id, journeyResponse.traveler?.id
    ) {}
  }
  //======================
}
