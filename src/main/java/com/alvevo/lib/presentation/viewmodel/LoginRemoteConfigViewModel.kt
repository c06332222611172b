/*
 * Fetches the login remote configuration once and exposes loading, then success or error, through
 * loginRemoteConfigLiveData; clearing the view model disposes the use case.
 */
package com.alvevo.lib.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase
import com.alvevo.lib.activity.login.LoginRemoteConfig
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource

import io.reactivex.functions.Consumer

class LoginRemoteConfigViewModel(
    private val getLoginRemoteConfigUseCase: GetLoginRemoteConfigUseCase
) : BaseViewModel() {

  val loginRemoteConfigLiveData: MutableLiveData<Resource<LoginRemoteConfig>> = MutableLiveData()

  /**
   * This fetch starts at construction, and because LiveData keeps its latest value, observers that
   * attach later still get the current state.
   */
  init {
    loginRemoteConfigLiveData.postValue(Resource.loading())
    getLoginRemoteConfigUseCase.execute(null, Consumer {
      loginRemoteConfigLiveData.postValue(Resource.success(it))
    }, Consumer {
      loginRemoteConfigLiveData.postValue(Resource.error())
    })
  }

  override fun onCleared() {
    getLoginRemoteConfigUseCase.dispose()
    super.onCleared()
  }
}
