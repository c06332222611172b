/*
 * Exposes social publishing of a post to the UI as LiveData, reporting loading first and then
 * success with the returned post or an error from the use case callbacks.
 */
package com.sylefen.mobile.presentation.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.post.SocialPublishParam
import com.sylefen.mobile.domain.post.SocialPublishUseCase
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post

import io.reactivex.functions.Consumer

class PostViewModel(private val socialPublishUseCase: SocialPublishUseCase) : BaseViewModel() {

    fun socialPublish(post: Post, socialNetwork: SocialNetwork): LiveData<Resource<Post>> {
        val response: MutableLiveData<Resource<Post>> = MutableLiveData()

        // postValue delivers on the main thread and may be called from any thread; if several
        // values are posted before it runs, observers see only the last.
        response.postValue(Resource.loading())

        socialPublishUseCase.execute(SocialPublishParam(post, socialNetwork),
                Consumer { response.postValue(Resource.success(it)) },
                Consumer { response.postValue(Resource.error()) })

        // Each call returns its own new LiveData, so callers must observe this instance to see the
        // result.
        return response
    }
}
