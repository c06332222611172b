package com.alvevo.lib.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A ViewModel holding its subscriptions; they are disposed when the model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    protected val disposableContainer = CompositeDisposable()

    /**
     * Lets subclasses write disposableContainer += disposable to keep a subscription until the
     * model is cleared.
     */
    protected operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        add(disposable)
    }

    override fun onCleared() {
        disposableContainer.dispose()
        super.onCleared()
    }
}
