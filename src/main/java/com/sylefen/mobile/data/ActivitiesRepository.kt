/*
 * Fetches a page of activities from the API and caches them locally, and separately reads the
 * cached activities back.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.sylefen.mobile.entity.PagingActivities
import com.sylefen.mobile.model.activities.Activities
import com.sylefen.mobile.model.activities.ActivitiesDao
import com.sylefen.mobile.rest.app.ApiClient
import io.reactivex.Flowable
import io.reactivex.Single

class ActivitiesRepository constructor(
    private val apiClient: ApiClient,
    private val activitiesDao: ActivitiesDao,
    private val postExecutionThread: PostExecutionThread
) {

    /**
     * The chain unwraps the paging payload, switches to the post-execution scheduler, then saves
     * the list and emits a copy holding what save returns, so the save runs on that scheduler.
     */
    fun getActivities(userId: String, sinceId: String, page: Int): Single<PagingActivities> {
        return apiClient.getActivities(userId, sinceId, page)
            .map { ResponseActivities -> ResponseActivities.pagingActivities }
            .observeOn(postExecutionThread.scheduler)
            .map { pagingActivities ->
                pagingActivities.copy(
                    activitiesList = activitiesDao.save(pagingActivities.activitiesList)
                )
            }
    }

    /**
     * The query runs at call time, not on subscription.
     */
    fun getCacheActivities(): Single<List<Activities>> =
            Flowable.fromIterable(activitiesDao.getActivities()).toList()
}
