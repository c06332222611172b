/*
 * Exposes the repository's cached activities list as a Single; it takes no input, so any argument,
 * including null, is ignored.
 */
package com.sylefen.mobile.domain.activities

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.ActivitiesRepository
import com.sylefen.mobile.model.activities.Activities

import io.reactivex.Single

class GetCacheActivitiesUseCase(private val activitiesRepository: ActivitiesRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread)
    : SingleUseCase<List<Activities>, Void?>(threadExecutor, postExecutionThread) {
    override fun single(v: Void?): Single<List<Activities>> {
        // The repository Single is subscribed on the post-execution thread's scheduler, so the
        // cache read starts on that thread.
        return activitiesRepository.getCacheActivities()
                .subscribeOn(postExecutionThread.scheduler)
    }
}
