package com.alvevo.lib.util

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Verifies that the current thread is the UI thread. Otherwise, subscribes the
 * observer with a disposed disposable, reports an [IllegalStateException] to it
 * and returns false.
 */
@Suppress("unused")
fun Observer<*>.checkMainThread(): Boolean {
    // Comparing loopers tells whether this thread is the main thread; a thread with no looper also
    // fails.
    return if (Looper.myLooper() != Looper.getMainLooper()) {
        // The observer must be subscribed before onError, so it is handed an already-disposed
        // disposable first.
        onSubscribe(Disposables.disposed())
        onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        false
    } else {
        true
    }
}
