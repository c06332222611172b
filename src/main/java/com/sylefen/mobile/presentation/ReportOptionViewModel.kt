/*
 * Sends a report for one fixed post and exposes the request's status as a Resource of String.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.post.ReportPostUseCase
import com.sylefen.mobile.entity.ReportType
import com.sylefen.mobile.rest.app.ApiException
import io.reactivex.functions.Consumer

class ReportOptionViewModel(
        private val postId: String,
        private val reportPostUseCase: ReportPostUseCase
) : BaseViewModel() {

    private val reportStatusLiveData: MutableLiveData<Resource<String>> = MutableLiveData()

    fun getReportStatus(): LiveData<Resource<String>> {
        return reportStatusLiveData
    }

    fun reportPost(reportType: ReportType) {
        reportStatusLiveData.value = Resource.loading()

        // The post id and the chosen report type travel to the use case together as a single Pair.
        reportPostUseCase.execute(postId to reportType,
                Consumer {
                    reportStatusLiveData.value = Resource.success(it)
                }, Consumer {
            reportStatusLiveData.value = Resource.error(data = maybeHasErrorMessage(it))
        })
    }

    /**
     * Only an ApiException yields a server message. For any other failure, or null, the error
     * Resource holds no data, so observers must handle a missing message.
     */
    private fun maybeHasErrorMessage(throwable: Throwable?): String? {
        return if (throwable is ApiException) {
            throwable.errorResponse.errorMessage
        } else {
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        reportPostUseCase.dispose()
    }
}
