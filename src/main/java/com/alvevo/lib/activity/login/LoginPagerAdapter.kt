/*
 * Feeds a pager with three login pages, each a new LoginFragment made from its position 0 to 2,
 * which the state adapter may drop and rebuild as the user pages.
 */
package com.alvevo.lib.activity.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvevo.lib.activity.login.fragment.LoginFragment

class LoginPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return LoginFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return PAGE_COUNT
    }

    companion object {
        private const val PAGE_COUNT = 3
    }
}
