/*
 * Clears stored images on request and reports the outcome through one LiveData: first loading,
 * then success or error. The use case is disposed when the view model is cleared.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.file.ClearImageUseCase

class SettingViewModel(
    private val clearImageUseCase: ClearImageUseCase) : BaseViewModel() {
    private val clearImageResponseLiveData = MutableLiveData<Resource<Any>>()
    val clearImageResponse: LiveData<Resource<Any>> get() = clearImageResponseLiveData

    override fun onCleared() {
        clearImageUseCase.dispose()
        super.onCleared()
    }

    fun doClearImage() {
        clearImageResponseLiveData.postValue(Resource.loading())
        clearImageUseCase.execute(null, {
            clearImageResponseLiveData.postValue(Resource.success())
        },  {
            // The error carries no message, so the observer decides what to show.
            clearImageResponseLiveData.postValue(Resource.error())
        })
    }
}
