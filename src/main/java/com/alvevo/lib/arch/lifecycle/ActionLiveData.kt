/*
 * LiveData for one-shot actions with a single observer. sendAction sets the value, the wrapped
 * observer receives it once, and the value is then reset to null, which the wrapper skips.
 */
package com.alvevo.lib.arch.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ActionLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // hasObservers counts inactive observers too, so a second observe call throws even when
        // the first owner is only stopped.
        if (hasObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        }
        super.observe(owner, Observer {
            if(it == null) {
                return@Observer
            }
            observer.onChanged(it)
            // The reset to null keeps a consumed action from being delivered again, and the null
            // it dispatches is dropped by the guard above.
            value = null
        })
    }

    fun sendAction(action: T) {
        value = action
    }
}
