/*
 * Wraps a subclass-built Single so it is subscribed on the thread executor and delivers its value
 * or error on the post-execution scheduler. The shared container collects every subscription, so
 * dispose cancels them together.
 */
package com.alvevo.lib.arch.usecase

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.rx.EmptyConsumer
import com.alvevo.lib.rx.ThrowableConsumer

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase<T, in Param> protected constructor(private val threadExecutor: ThreadExecutor, val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    abstract fun single(param: Param? = null): Single<T>

    /**
     * single(param) is called on the caller's thread; subscribeOn moves only the subscription and
     * upstream work to the executor, while observeOn moves onSuccess and onError onto
     * postExecutionThread's scheduler.
     */
    fun execute(param: Param? = null, onSuccess: Consumer<T> = EmptyConsumer(), onError: Consumer<Throwable> = ThrowableConsumer) {
        single(param)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(onSuccess, onError)
                .addTo(compositeDisposable)
    }

    fun dispose() = compositeDisposable.dispose()
}
