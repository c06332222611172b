/*
 * Base for the main-screen fragments: it takes the host as MainActivityDelegate on attach, owns a
 * CompositeDisposable that subclasses fill and that is cleared with each view, and sends login
 * requests to a Loginnable host.
 */
package com.sylefen.mobile.activity.main.fragment

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.sylefen.mobile.activity.main.MainActivityDelegate
import com.sylefen.mobile.base.Loginnable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseMainFragment : Fragment() {
    protected lateinit var mainActivityDelegate: MainActivityDelegate
    protected val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the lateinit property unset, and reading it then throws.
        if (context is MainActivityDelegate) mainActivityDelegate = context
    }

    override fun onDestroyView() {
        // Subscriptions are cleared here while the disposable stays usable for the rebuilt
        // view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    @StringRes
    abstract fun titleResId(): Int
    abstract fun scrollContentToTop()

    fun showLoginScreen() {
        // Does nothing when the host does not implement Loginnable.
        if (activity is Loginnable) (activity as Loginnable).showLoginScreen()
    }
}
