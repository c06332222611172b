/*
 * Checks whether the user may publish and reports the result as success or error through a
 * LiveData. Creating the view model also runs the app-shortcuts use case once, with false.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.post.CheckCanPublishUseCase
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase
import com.sylefen.mobile.model.setting.Setting

class SuspensionViewModel(
    private val checkCanPublishUseCase: CheckCanPublishUseCase,
    private val enableAppShortcutsUseCase: EnableAppShortcutsUseCase) : BaseViewModel() {

    private val responseLiveData = MutableLiveData<Resource<Setting>>()
    val response: LiveData<Resource<Setting>> get() = responseLiveData

    init {
        // Runs once per view model instance, before any suspension check.
        enableAppShortcutsUseCase.execute(false)
    }

    fun checkSuspension() {
        responseLiveData.postValue(Resource.loading())
        checkCanPublishUseCase.execute(null, {
            // Success and error both carry no Setting, so observers can tell them apart only by
            // their status.
            responseLiveData.postValue(Resource.success())
        }, {
            responseLiveData.postValue(Resource.error())
        })
    }

    override fun onCleared() {
        checkCanPublishUseCase.dispose()
        enableAppShortcutsUseCase.dispose()
        super.onCleared()
    }
}
