/*
 * Ends the session by running the logout use case and then the shortcut use case with false. It
 * posts loading, then success or error, to logoutResponseLiveData.
 */
package com.alvevo.lib.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class LogoutViewModel(
    logoutUseCase: CompletableUseCase<in Void>,
    enableAppShortcutUseCase: CompletableUseCase<in Boolean>
) : BaseViewModel() {

  private val logoutUseCase = logoutUseCase as CompletableUseCase<Void>
  private val enableAppShortcutUseCase = enableAppShortcutUseCase as CompletableUseCase<Boolean>

  val logoutResponseLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()

  fun doStopSession() {
    logoutResponseLiveData.postValue(Resource.loading())
    // andThen subscribes to the shortcut step only after logout completes; if logout fails, the
    // shortcut step never runs and the error goes straight to the error consumer.
    val observable = logoutUseCase.completable(null).andThen(enableAppShortcutUseCase.completable(false))
    observable.subscribe(Action {
      logoutResponseLiveData.postValue(Resource.success())
    }, Consumer {
      logoutResponseLiveData.postValue(Resource.error())
    })
  }

  override fun onCleared() {
    super.onCleared()
    logoutUseCase.dispose()
    enableAppShortcutUseCase.dispose()
  }
}
