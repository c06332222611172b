/*
 * Fetches reactions from the API and saves each successful response to the DAO. If the remote call
 * fails, it falls back to the locally stored list. Each result is paired with the origin it came
 * from, so callers can tell fresh data from cached data.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.data.Repository
import com.alvevo.lib.data.Repository.Origin.LOCAL
import com.alvevo.lib.data.Repository.Origin.REMOTE
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.model.reactions.Reaction
import com.sylefen.mobile.model.reactions.ReactionDao
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.util.isValidAndLoaded
import io.reactivex.Observable
import io.reactivex.Single

@PerActivity
class ReactionRepository(private val apiClient: ApiClient,
                         private val reactionDao: ReactionDao,
                         private val postExecutionThread: PostExecutionThread) : Repository {

  fun getAllReaction(): Single<Pair<List<Reaction>, Repository.Origin>> {
    // observeOn comes before onErrorResumeNext, so a remote error reaches the fallback on the
    // post-execution scheduler, and the local DAO read is subscribed there.
    return remoteSource().observeOn(postExecutionThread.scheduler).onErrorResumeNext(localSource())
  }

  fun saveReactions(reactions: List<Reaction>) {
    reactionDao.store(reactions)
  }

  private fun localSource(): Single<Pair<List<Reaction>, Repository.Origin>> {
    // The filter drops a cached list that fails isValidAndLoaded, so firstOrError emits
    // NoSuchElementException and getAllReaction fails when no usable cache exists.
    return Observable.fromCallable { reactionDao.getAllReactions() }
        .filter { it.isValidAndLoaded() }
        .firstOrError()
        .map { it to LOCAL }
  }

  private fun remoteSource(): Single<Pair<List<Reaction>, Repository.Origin>> {
    return apiClient.reactions()
        .map { it.reactions }
        .doOnSuccess(this::saveReactions)
        .map { it to REMOTE }
  }
}
