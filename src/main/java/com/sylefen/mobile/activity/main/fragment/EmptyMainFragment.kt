/*
 * A main fragment with title resource 0 and a no-op scroll-to-top.
 */
package com.sylefen.mobile.activity.main.fragment

class EmptyMainFragment : BaseMainFragment() {
    companion object {
        fun newInstance() = EmptyMainFragment()
    }

    override fun titleResId(): Int = 0
    override fun scrollContentToTop() {}
}
