package com.alvevo.lib.libs.arch

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update can
 * be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or postValue().
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

  /**
   * Set on every new value and cleared by the first observer that sees it, so each value is
   * delivered at most once.
   */
  private val mPending = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

    // All observers share one pending flag, so only the first to run gets each event.
    if (hasActiveObservers()) Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")

    // Observe the internal MutableLiveData
    super.observe(owner, object : Observer<T> {
      override fun onChanged(t: T) {
        // Re-delivery on resubscription or rotation finds the flag already cleared and is dropped.
        if (mPending.compareAndSet(true, false)) {
          observer.onChanged(t)
        }
      }
    })
  }

  override fun setValue(value: T?) {
    // The flag is set before dispatch so the wrapped observer sees it when called.
    mPending.set(true)
    super.setValue(value)
  }

  override fun postValue(value: T) {
    mPending.set(true)
    super.postValue(value)
  }
}
