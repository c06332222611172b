/*
 * Loads one post by id and lets the screen like the post or follow a user, publishing each outcome
 * as a Resource. Post loading starts in init and writes through postValue. Like and follow results
 * go to separate event streams that are set with value. Clearing disposes the three use cases and
 * then runs closeRealmUseCase.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.libs.arch.SingleLiveEvent
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.post.GetPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.toSnackBarError

class DetailViewModel(private val postId: String, private val followUserUseCase: FollowUserUseCase,
                      private val getPostUseCase: GetPostUseCase, private val toggleLikeUseCase: ToggleLikeUseCase,
                      private val closeRealmUseCase: CloseRealmUseCase) : BaseViewModel() {

    private val followResultLiveData = SingleLiveEvent<Resource<User>>()
    private val likeResultLiveData = SingleLiveEvent<Resource<Post>>()
    private val postDataLiveData = MutableLiveData<Resource<Post>>()
    val postData: LiveData<Resource<Post>>
        get() = postDataLiveData
    val likeResult: LiveData<Resource<Post>>
        get() = likeResultLiveData
    val followResult: LiveData<Resource<User>>
        get() = followResultLiveData

    /**
     * Loading is posted only here, so a later call to fetchPost reports only success or error.
     */
    init {
        postDataLiveData.postValue(Resource.loading())
        fetchPost()
    }

    fun fetchPost() {
        // postValue lets these callbacks run off the main thread; the value is applied later on
        // the main thread.
        getPostUseCase.execute(postId, {
            postDataLiveData.postValue(Resource.success(it))
        }, {
            postDataLiveData.postValue(Resource.error(exception = it))
        })
    }

    fun toggleLikeInPost(post: Post) {
        toggleLikeUseCase.execute(post.id, {
            // Unlike fetchPost, this assigns value, so the callback must arrive on the main
            // thread.
            likeResultLiveData.value = Resource.success(it)
        }, {
            // Failures are mapped by toSnackBarError with R.string.genericerror_action; followUser
            // uses R.string.all_errornointernet instead.
            likeResultLiveData.value = Resource.error(it.toSnackBarError(R.string.genericerror_action))
        })
    }

    fun followUser(user: User) {
        followUserUseCase.execute(user.id, {
            followResultLiveData.value = Resource.success(it)
        }, {
            followResultLiveData.value = Resource.error(it.toSnackBarError(R.string.all_errornointernet))
        })
    }

    override fun onCleared() {
        followUserUseCase.dispose()
        getPostUseCase.dispose()
        toggleLikeUseCase.dispose()
        // closeRealmUseCase is executed here rather than disposed, and only when the view model is
        // cleared.
        closeRealmUseCase.execute()
        super.onCleared()
    }

}
