/*
 * Holds the reaction list state and the current reaction pick, exposing both as read-only
 * LiveData. loadReactions pushes a loading Resource and then a success or error Resource into one
 * stream. selectReaction feeds a second stream, from which a boolean stream is derived. onCleared
 * releases both use cases.
 */
package com.sylefen.mobile.activity.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.data.Repository
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.model.reactions.Reaction

import kotlin.Pair
import com.alvevo.lib.util.isNotNull

class ReactionsViewModel(private val loadReactionsUseCase: LoadReactionsUseCase,
                         private val closeRealmUseCase: CloseRealmUseCase): BaseViewModel() {

  private val reactionsLiveData = MutableLiveData<Resource<Pair<List<Reaction>, Repository.Origin>>>()
  private val selectedReactionLiveData = MutableLiveData<Reaction>()
  /**
   * Transformations.map emits only after selectedReactionLiveData has a value and only while
   * observed, so nothing is delivered before the first selection.
   */
  private val hasSelectedReactionLiveData : LiveData<Boolean> = Transformations.map(selectedReactionLiveData) { it.isNotNull() }

  fun loadReactions(){
    // This assignment and both callbacks use the value setter, so the call and the use case's
    // callbacks must run on the main thread.
    reactionsLiveData.value = Resource.loading()
    loadReactionsUseCase.execute(
        onSuccess = {
          reactionsLiveData.value = Resource.success(it)
        },
        onError = {
          reactionsLiveData.value = Resource.error()
        })
  }

  override fun onCleared() {
    super.onCleared()
    loadReactionsUseCase.dispose()
    closeRealmUseCase.execute()
  }

  fun reactions() : LiveData<Resource<Pair<List<Reaction>, Repository.Origin>>> = reactionsLiveData
  fun hasSelectedReaction() : LiveData<Boolean> = hasSelectedReactionLiveData
  fun selectedReaction() : LiveData<Reaction> = selectedReactionLiveData

  fun selectReaction(reaction: Reaction) {
    selectedReactionLiveData.postValue(reaction)
  }
}
