/*
 * Asks the session repository whether publishing is allowed and mirrors the outcome on the device:
 * it unblocks the device on success and blocks it on failure.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.util.DeviceContext

import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class CheckCanPublishUseCase(
    private val sessionRespository: SessionRepository,
    private val deviceContext: DeviceContext,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<Void?>(threadExecutor, postExecutionThread) {

    override fun completable(v: Void?): Completable {
        val completable = sessionRespository.checkCanPublish()
        // Both callbacks are side effects that run on each subscription. doOnError does not
        // swallow the error, so subscribers still receive the failure after the device is blocked.
        return completable.doOnComplete(Action {
            deviceContext.unblockDevice()
        }).doOnError(Consumer { deviceContext.blockDevice() })
    }

}
