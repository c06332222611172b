package com.alvevo.lib.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * An AndroidViewModel holding its subscriptions; they are disposed when the model is cleared.
 */
abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // The container is disposed rather than cleared, so anything added to it later is disposed
        // at once.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
