/*
 * Runs the subscribe, unsubscribe, delete and export actions of a post's menu, each against the
 * postId given at construction. Every action first sets its LiveData to loading, then replaces
 * that with success or error when its use case calls back. Subscribe and unsubscribe share one
 * LiveData, so observers see only the latest of the two. Errors carry a message string in the
 * Resource's data field rather than a throwable.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.post.DeletePostUseCase
import com.sylefen.mobile.domain.post.ExportPostUseCase
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase
import com.sylefen.mobile.rest.app.ApiException

class MenuOptionViewModel(val postId: String,
                          private val subscribeToPostUseCase: SubscribeToPostUseCase,
                          private val unsubscribeToPostUseCase: UnsubscribeToPostUseCase,
                          private val deletePostUseCase: DeletePostUseCase,
                          private val exportPostUseCase: ExportPostUseCase) : BaseViewModel() {

    private val subscriptionResultLiveData = MutableLiveData<Resource<String>>()

    private val postDeletionResultLiveData = MutableLiveData<Resource<String>>()

    private val exportResultLiveData = MutableLiveData<Resource<String>>()

    val subscriptionResult: LiveData<Resource<String>>
        get() = subscriptionResultLiveData

    val postDeletionResult: LiveData<Resource<String>>
        get() = postDeletionResultLiveData

    val exportResult: LiveData<Resource<String>>
        get() = exportResultLiveData

    fun subscribeToPost() {
        // Loading is set synchronously before execute, so observers see it before any result
        // arrives.
        subscriptionResultLiveData.value = Resource.loading()
        subscribeToPostUseCase.execute(postId, onComplete = {
            subscriptionResultLiveData.value = Resource.success(null)
        }, onError = {
            subscriptionResultLiveData.value = Resource.error(data = maybeHasErrorMessage(it))
        })
    }

    fun unsubscribeToPost() {
        subscriptionResultLiveData.value = Resource.loading()
        unsubscribeToPostUseCase.execute(postId, onComplete = {
            subscriptionResultLiveData.value = Resource.success(null)
        }, onError = {
            subscriptionResultLiveData.value = Resource.error(data = maybeHasErrorMessage(it))
        })
    }

    fun deletePost() {
        postDeletionResultLiveData.value = Resource.loading()
        deletePostUseCase.execute(postId, onSuccess = {
            postDeletionResultLiveData.value = Resource.success(it)
        }, onError = {
            postDeletionResultLiveData.value = Resource.error(data = maybeHasErrorMessage(it))
        })
    }

    fun exportPost() {
        exportResultLiveData.value = Resource.loading()
        exportPostUseCase.execute(postId, onSuccess = {
            exportResultLiveData.value = Resource.success(it.name)
        }, onError = {
            exportResultLiveData.value = Resource.error(data = maybeHasErrorMessage(it))
        })
    }

    /**
     * For an ApiException the text comes from its error response; for any other throwable it is
     * the throwable's own message, which may be null.
     */
    private fun maybeHasErrorMessage(error: Throwable): String? {
        return if (error is ApiException) {
            error.errorResponse.errorMessage
        } else {
            error.message
        }
    }

    override fun onCleared() {
        super.onCleared()
        // All four use cases are disposed after the base cleanup.
        exportPostUseCase.dispose()
        deletePostUseCase.dispose()
        subscribeToPostUseCase.dispose()
        unsubscribeToPostUseCase.dispose()
    }

}
