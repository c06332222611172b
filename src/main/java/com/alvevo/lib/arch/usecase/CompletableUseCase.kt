/*
 * Runs a subclass-built Completable with its work on a thread executor and its callbacks on the
 * post-execution scheduler. Every subscription from execute joins one shared container, so a
 * single dispose call cancels all runs still pending.
 */
package com.alvevo.lib.arch.usecase

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.rx.EmptyAction
import com.alvevo.lib.rx.ThrowableConsumer

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase<in Param> protected constructor(private val threadExecutor: ThreadExecutor, private val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    abstract fun completable(param: Param? = null): Completable

    /**
     * Param defaults to null, so completable must cope with a missing argument; completable(param)
     * itself runs on the caller's thread, and only the subscription moves to the executor.
     */
    fun execute(param: Param? = null, onComplete: Action = EmptyAction, onError: Consumer<Throwable> = ThrowableConsumer) {
        completable(param)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(onComplete, onError)
                .addTo(compositeDisposable)
    }

    /**
     * Once disposed, the container disposes anything added later, so further execute calls are
     * cancelled at once.
     */
    fun dispose() = compositeDisposable.dispose()
}
