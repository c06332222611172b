/*
 * Wraps a repository lookup of one page of a user's activities as a Single, run through the
 * SingleUseCase thread executor and post-execution thread.
 */
package com.sylefen.mobile.domain.activities

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.ActivitiesRepository
import com.sylefen.mobile.entity.PagingActivities

import io.reactivex.Single

class GetActivitiesUseCase(
    private val activitiesRepository: ActivitiesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PagingActivities, ActivitiesParam>(
    threadExecutor,
    postExecutionThread
) {
    override fun single(param: ActivitiesParam?): Single<PagingActivities> {
        // A null param yields an error Single rather than a thrown exception, so callers see the
        // failure through onError.
        return if (param == null) Single.error(Exception("Parameter is null"))
        else activitiesRepository.getActivities(param.userId, param.sinceId, param.page)
    }
}
