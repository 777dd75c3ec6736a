/*
 * Gives every view model a workSpaceSetting LiveData, filled once at creation from the Hawk store
 * under the key "workspace.setting".
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import be.weltedex.service.model.response.workspace.WorkSpaceSetting

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val workSpaceSetting = MutableLiveData<WorkSpaceSetting?>()
    init {
        loadLocalSetting()
    }

    /**
     * If nothing is stored, Hawk returns the null default and nothing is posted, so
     * workSpaceSetting keeps no value.
     */
    fun loadLocalSetting() {
        viewModelScope.launch {
            Hawk.get<WorkSpaceSetting?>("workspace.setting", null)?.apply {
                workSpaceSetting.postValue(this)
            }
        }
    }
}
