/*
 * Reports a post by passing the pair's post id and report type to the post repository, then emits
 * the repository's string result. A null pair gives an error Single and makes no repository call.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.entity.ReportType
import io.reactivex.Single

class ReportPostUseCase(private val postRepository: PostRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread) : SingleUseCase<String, Pair<String, ReportType>>(threadExecutor, postExecutionThread) {
    override fun single(param: Pair<String, ReportType>?): Single<String> {
        if (param != null) {
            return postRepository.reportPost(param.first, param.second)
        }
        return Single.error(Exception("Parameter is null"))
    }
}
