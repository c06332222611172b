package com.alvevo.lib.arch.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DistinctMediatorLiveData<T> : MediatorLiveData<T>() {

    private var lastEmitted: T? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            // lastEmitted is shared by every observer, so a value seen by one observer is skipped
            // for the others.
            if (it == lastEmitted) {
                return@Observer
            }
            observer.onChanged(it)
            lastEmitted = it
        })
    }
}
