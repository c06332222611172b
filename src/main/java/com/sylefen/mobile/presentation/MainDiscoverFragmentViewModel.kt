/*
 * Loads the discovery feed as soon as the view model is created and exposes it read-only. Each
 * feed result is posted into contentLiveData, and a failure is posted there too as interrupted
 * content, so observers of content see errors as well. searchTags is recomputed from every content
 * update, so it needs no load of its own. A failed follow emits a one-shot error event whose retry
 * repeats the same follow.
 */
package com.sylefen.mobile.presentation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.libs.arch.SingleLiveEvent
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.SnackBarMessage
import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.model.DiscoverSection
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.toSnackBarMessage

class MainDiscoverFragmentViewModel(
        private val getDiscoveryFeedUseCase: GetDiscoveryFeedUseCase,
        private val followUserUseCase: FollowUserUseCase
) : BaseViewModel() {

    private val contentLiveData =
            MutableLiveData<Content<Pair<User, List<DiscoverSection<Any>>>>>()

    internal val errorsLiveData = SingleLiveEvent<SnackBarMessage>()

    /**
     * Gives the items of the first DiscoverSearchTagSection, or an empty list when content has no
     * data or no such section; for example, sections [A, Tags(x, y), Tags(z)] give [x, y].
     */
    private val searchTagsLiveData = Transformations.map(contentLiveData, Function {
        it.data?.second?.let { list ->
            list.filterIsInstance<DiscoverSection.DiscoverSearchTagSection>().firstOrNull()?.items
        } ?: emptyList()
    })

    val content: LiveData<Content<Pair<User, List<DiscoverSection<Any>>>>>
        get() = contentLiveData

    val errors: LiveData<SnackBarMessage>
        get() = errorsLiveData

    val searchTags: LiveData<List<SearchTag>>
        get() = searchTagsLiveData

    init {
        loadContents()
    }

    fun loadContents() {
        getDiscoveryFeedUseCase.execute(
                onNext = {
                    contentLiveData.postValue(it)
                },
                onError = {
                    contentLiveData.postValue(Content.interrupted(throwable = it))
                })
    }

    fun followUser(user: User) {
        followUserUseCase.execute(
                param = user.id,
                onError = {
                    errorsLiveData.value = it.toSnackBarMessage {
                        // The retry re-runs the follow for the same user, so a second failure
                        // raises a fresh error event.
                        followUser(user)
                    }
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Both use cases are disposed here, after the base cleanup.
        getDiscoveryFeedUseCase.dispose()
        followUserUseCase.dispose()
    }
}
