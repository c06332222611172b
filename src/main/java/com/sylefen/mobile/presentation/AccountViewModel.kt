/*
 * Runs a logout through LogoutUseCase and reports its progress on logoutResponse as Resource
 * states: loading first, then success on completion or error on failure.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.session.LogoutUseCase

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class AccountViewModel(private val logoutUseCase: LogoutUseCase) : BaseViewModel() {

  private val responseLiveData = MutableLiveData<Resource<Any>>()
  /**
   * The same object is exposed as read-only LiveData, and postValue lets use-case callbacks update
   * it from any thread.
   */
  val logoutResponse = this.responseLiveData as LiveData<Resource<Any>>

  fun doLogout() {
    // Loading is posted before the call starts so that observers see the in-progress state before
    // any result.
    responseLiveData.postValue(Resource.loading())

    logoutUseCase.execute(
      onComplete = Action {
        responseLiveData.postValue(Resource.success())
      },
      onError = Consumer<Throwable> {
        responseLiveData.postValue(Resource.error())
      }
    )
  }

  override fun onCleared() {
    super.onCleared()

    logoutUseCase.dispose()
  }

}
