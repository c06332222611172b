/*
 * Reports, as a single Boolean, whether the repository is able to locate the user; it takes no
 * parameter and passes the repository call straight through, leaving scheduling to the
 * SingleUseCase base.
 */
package com.sylefen.mobile.domain.location

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.LocationRepository

import io.reactivex.Single

class CheckIsLocationEnableUseCase(private val locationRepository: LocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Boolean, Void?>(threadExecutor, postExecutionThread) {

    override fun single(v: Void?): Single<Boolean> {
        return locationRepository.isAbleToLocateUser()
    }

}
