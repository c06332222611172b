/*
 * Searches for venues near a location and returns them as a sorted list. The repository's single
 * list is flattened into individual venues. Each venue is wrapped with the search location as a
 * ResolvedVenue, and the results are collected back with toSortedList.
 */
package com.sylefen.mobile.domain.venue

import android.location.Location

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.VenueRepository
import com.sylefen.mobile.model.ResolvedVenue

import io.reactivex.Single

class SearchVenueUseCase(
        private val venueRepository: VenueRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<List<ResolvedVenue>, Location>(threadExecutor, postExecutionThread) {

    override fun single(location: Location?): Single<List<ResolvedVenue>> {
        // A null location throws here while the chain is being built, before any Single exists.
        // toSortedList has no comparator, so it relies on ResolvedVenue's natural ordering.
        return venueRepository.searchVenue(location!!)
                .flattenAsObservable { it }
                .map { venue -> ResolvedVenue(venue, location) }
                .toSortedList()

    }
}
