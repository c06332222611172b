package com.sylefen.mobile.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Enhancement of Fragment PagerAdapter which allows us
 * access to registered Fragments
 */
abstract class SmartFragmentStatePagerAdapter<T : Fragment> :
        FragmentStatePagerAdapter {

    // Sparse array to keep track of registered fragments in memory
    private val registeredFragments = SparseArray<T>()

    constructor(
            fragmentManager: FragmentManager
    ) : super(fragmentManager)

    // Register the fragment when the item is instantiated
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The parent may return a fragment restored from saved state instead of a new one, so the
        // cache is filled from whatever it returns.
        val fragment = super.instantiateItem(container, position) as T
        registeredFragments.put(position, fragment)
        return fragment
    }

    // Unregister when the item is inactive
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The entry is removed before the parent destroys the fragment, so lookups never return a
        // fragment being torn down.
        registeredFragments.remove(position)
        super.destroyItem(container, position, any)
    }

    // Returns the fragment for the position (if instantiated)
    fun getRegisteredFragment(position: Int): T? {
        return registeredFragments.get(position)
    }
}
