/*
 * Loads the user's notification setting once, when the view model is created, keeps the loaded
 * copy in memory, and writes edits back through an update use case. The initial load and every
 * later save report through one LiveData of Resource<Setting>, so the screen watches a single
 * stream. On failure, the error carries the last known setting, so the screen can restore its
 * switches.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.setting.LoadSettingUseCase
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase
import com.sylefen.mobile.model.setting.Setting

class SettingNotificationViewModel(
    private val loadSettingUseCase: LoadSettingUseCase,
    private val updateSettingUseCase: UpdateSettingUseCase,
    private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {
    private val settingLiveData = MutableLiveData<Resource<Setting>>()
    val setting: LiveData<Resource<Setting>> get() = settingLiveData

    /**
     * Holds a default Setting until the load succeeds. Only the load callback replaces it, so
     * every update starts from the last loaded values.
     */
    private var currentSetting: Setting = Setting()

    init {
        settingLiveData.postValue(Resource.loading())
        // A failed load posts an error so the state does not stay at loading.
        loadSettingUseCase.execute(null, {
            currentSetting = it
            settingLiveData.postValue(Resource.success(it))
        }, {
            settingLiveData.postValue(Resource.error(SnackbarErrorMessage(R.string.all_errornointernet), currentSetting))
        })
    }

    override fun onCleared() {
        loadSettingUseCase.dispose()
        updateSettingUseCase.dispose()
        closeRealmUseCase.execute()
        super.onCleared()
    }

    fun updateSetting(muteNotification: Boolean,
                      newPost: Boolean,
                      everyone: Boolean,
                      following: Boolean,
                      contact: Boolean,
                      facebookFriend: Boolean) {
        // Copies currentSetting so that every field other than these six flags keeps its loaded
        // value.
        updateSettingUseCase.execute(currentSetting.copy(
            isPushFriendReg = muteNotification,
            isPushFriendPub = newPost,
            isPushNear = everyone,
            isPushSubscriptions = following,
            isPushNewFollower = facebookFriend,
            isPushLikes = contact),
            {
                // A successful save posts no data, and currentSetting is not changed here.
                settingLiveData.postValue(Resource.success())
            },
            {
                settingLiveData.postValue(Resource.error(SnackbarErrorMessage(R.string.all_errornointernet), currentSetting))
            })
    }
}
