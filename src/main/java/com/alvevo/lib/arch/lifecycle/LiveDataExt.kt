package com.alvevo.lib.arch.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Extension method to create a new distinct LiveData
 * from the current LiveData instance
 */
fun <A> LiveData<A>.distinctUntilChanged(): LiveData<A> =
        MediatorLiveData<A>().let {
            // Starts null, so an initial null from the source is never forwarded.
            var lastEmitted: A? = null

            it.addSource(this@distinctUntilChanged, Observer { a ->
                if (a != lastEmitted) {
                    it.value = a
                    lastEmitted = a
                }
            })

            return@let it
        }

/**
 * Extension method to combine two sources of LiveData
 * @param other LiveData to combine with the current one
 * @param combiner method to combine both LiveData data
 */
fun <A, B, C> LiveData<A>.combine(other: LiveData<B>, combiner: (A, B) -> C): LiveData<C> {
    val data = MediatorLiveData<C>()
    var lastA: A? = null
    var lastB: B? = null

    // Emits only once both sources have delivered a non-null value; after that, each change on
    // either side recombines with the other side's latest value.
    fun update() {
        val localLastA = lastA
        val localLastB = lastB
        if (localLastA != null && localLastB != null) {
            data.value = combiner(localLastA, localLastB)
        }
    }

    data.addSource(this) {
        lastA = it
        update()
    }

    data.addSource(other) {
        lastB = it
        update()
    }

    return data
}
