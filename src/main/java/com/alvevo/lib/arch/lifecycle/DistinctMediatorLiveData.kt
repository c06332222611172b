package com.alvevo.lib.arch.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DistinctMediatorLiveData<T> : MediatorLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var lastEmitted: T? = null
        super.observe(owner, Observer {
            // lastEmitted is tracked per observer, so each newly registered observer receives
            // the current value.
            if (it == lastEmitted) {
                return@Observer
            }
            observer.onChanged(it)
            lastEmitted = it
        })
    }
}
