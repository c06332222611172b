/*
 * Base activity that shows the login screen whenever the application's login detection view model
 * emits an unauthorized request, but only while the activity is resumed, because the subscription
 * starts in onResume and is disposed in onPause. It also gives subclasses a disposable container
 * that is disposed for good in onDestroy, closes the screen on the home button, and plays a back
 * sound on finish.
 */
package com.sylefen.mobile.base

import android.os.Handler
import android.os.Looper
import android.view.MenuItem

import androidx.annotation.CallSuper

import com.alvevo.lib.base.CoreActivity
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.LoginWorkerFragment
import com.sylefen.mobile.R
import com.sylefen.mobile.presentation.LoginDetectionViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.disposables.DisposableContainer

abstract class NewSylefenActivity : CoreActivity(), Loginnable {

    private val compositeDisposable = CompositeDisposable()

    private var loginDetectionDisposable: Disposable = Disposables.empty()

    val disposableContainer: DisposableContainer
        get() = compositeDisposable

    protected val sylefenApplication: SylefenApplication
        get() = application as SylefenApplication

    val loginDetectionViewModel: LoginDetectionViewModel
        get() = sylefenApplication.loginDetectionViewModel

    override fun onResume() {
        super.onResume()
        // A new subscription is made on each resume, replacing the one disposed in the previous
        // onPause.
        loginDetectionDisposable = loginDetectionViewModel.unauthorizedRequest
            .subscribe { showLoginScreen() }
    }

    override fun onPause() {
        super.onPause()
        if (!loginDetectionDisposable.isDisposed) {
            loginDetectionDisposable.dispose()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        ContextUtil.playSoundEffect(this, R.raw.sound_back)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        // Disposing rather than clearing means anything added to disposableContainer after this
        // point is disposed at once.
        compositeDisposable.dispose()
    }

    override fun showLoginScreen() {
        // Posting to the main looper moves the fragment transaction onto the main thread whatever
        // thread the request came from; each call adds another LoginWorkerFragment under the same
        // empty tag.
        Handler(Looper.getMainLooper()).post {
            supportFragmentManager.beginTransaction().add(LoginWorkerFragment(), "")
                .commit()
        }
    }


}
