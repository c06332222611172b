/*
 * Keeps a screen's title and feed endpoint as observable values, seeded from the constructor and
 * replaced through startNewFeedsUsing and changeTitleTo; clearing the view model runs the injected
 * realm-closing use case.
 */
package com.sylefen.mobile.activity.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.base.BaseViewModel
import com.sylefen.mobile.domain.realm.CloseRealmUseCase

class DiscoverPostViewModel(
  startingEndpoint: String,
  startingTitle: String,
  private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {

  private val titleLiveData = MutableLiveData<String>()
  private val endpointLiveData = MutableLiveData<String>()

  init {
    // Setting value directly requires building this on the main thread; observers added later
    // still get these starting values.
    titleLiveData.value = startingTitle
    endpointLiveData.value = startingEndpoint
  }

  val title: LiveData<String>
    get() = titleLiveData

  val endpoint: LiveData<String>
    get() = endpointLiveData

  fun startNewFeedsUsing(newEndpoint: String) {
    endpointLiveData.value = newEndpoint
  }

  fun changeTitleTo(newTitle: String) {
    titleLiveData.value = newTitle
  }

  override fun onCleared() {
    super.onCleared()
    closeRealmUseCase.execute()
  }
}
