/*
 * Loads a list of App entries through a use case and publishes loading, then success or error, to
 * appLiveData; clearing the view model disposes the use case.
 */
package com.alvevo.lib.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.domain.GetAppUseCase
import com.alvevo.lib.entity.App
import com.alvevo.lib.presentation.Resource

import io.reactivex.functions.Consumer

class AppViewModel(private val getAppUseCase: GetAppUseCase) : BaseViewModel() {
  val appLiveData: MutableLiveData<Resource<List<App>>> = MutableLiveData()

  fun getApp(app: App? = null) {
    appLiveData.postValue(Resource.loading())
    getAppUseCase.execute(app, Consumer {
      appLiveData.postValue(Resource.success(it))
    }, Consumer {
      // The failure cause is dropped, so observers see only a bare error state.
      appLiveData.postValue(Resource.error())
    })
  }

  override fun onCleared() {
    getAppUseCase.dispose()
    super.onCleared()
  }
}
