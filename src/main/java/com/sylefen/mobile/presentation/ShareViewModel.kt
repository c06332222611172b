/*
 * Shares a post through a general, an Instagram or a Facebook use case and reports each attempt as
 * a Resource. Each method builds a new LiveData for every call, posts loading and returns it at
 * once, so the caller sees only that attempt's result. The use case later posts either success
 * with its payload or an error that uses the same snackbar message in every case. All three use
 * cases are disposed together when the view model is cleared.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.talbedor.sdk.core.event.J8Event
import java.io.File

class ShareViewModel(
    private val shareUseCase: ShareUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
    private val shareFacebookUseCase: ShareFacebookUseCase) : BaseViewModel() {

    /**
     * Callback contract for share results. The network is nullable, so a listener must handle a
     * share that is not tied to any network.
     */
    interface ShareListener {
        fun onShareSuccess(post: Post, typeOfShared: SocialNetwork?)
        fun onShareError(post: Post, typeOfShared: SocialNetwork?)
    }

    fun shareContent(shareParam: ShareUseCase.ShareParam): LiveData<Resource<J8Event>> {
        val data = MutableLiveData<Resource<J8Event>>()
        // Loading is posted before execute starts, so the observer sees it first, unless a result
        // is posted before the main thread delivers the loading value.
        data.postValue(Resource.loading(null))
        shareUseCase.execute(shareParam,
            {success ->
                data.postValue(Resource.success(success))
            },
            {
                data.postValue(Resource.error(SnackbarErrorMessage(R.string.all_errornointernet)))
            })
        return data
    }

    /**
     * On success, the resource holds the File that the Instagram use case returns for this post.
     */
    fun shareContentToInstagram(post: Post): LiveData<Resource<File>> {
        val data = MutableLiveData<Resource<File>>()
        data.postValue(Resource.loading(null))
        shareInstagramUseCase.execute(post,
            {success ->
                data.postValue(Resource.success(success))
            },
            {
                data.postValue(Resource.error(SnackbarErrorMessage(R.string.all_errornointernet)))
            })
        return data
    }

    fun shareContentToFacebook(post: Post): LiveData<Resource<File>> {
        val data = MutableLiveData<Resource<File>>()
        data.postValue(Resource.loading(null))
        shareFacebookUseCase.execute(post,
            {success ->
                data.postValue(Resource.success(success))
            },
            {
                data.postValue(Resource.error(SnackbarErrorMessage(R.string.all_errornointernet)))
            })
        return data
    }

    override fun onCleared() {
        shareUseCase.dispose()
        shareInstagramUseCase.dispose()
        shareFacebookUseCase.dispose()
        super.onCleared()
    }
}
