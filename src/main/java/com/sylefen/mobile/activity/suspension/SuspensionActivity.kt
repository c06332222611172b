/*
 * Drives a two-child ViewFlipper from SuspensionViewModel.response. LOADING shows the loading
 * child; SUCCESS starts the main screen and finishes; every other status, null included, shows the
 * suspended child. checkSuspension runs once at the end of onCreate, after the observer is
 * registered, and again on each throttled retry click.
 */
package com.sylefen.mobile.activity.suspension

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.lifecycle.Observer
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.presentation.ResourceState
import com.jakewharton.rxbinding2.view.RxView
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.context.WebLinkIntent
import com.sylefen.mobile.presentation.SuspensionViewModel
import com.sylefen.mobile.util.SoundPoolManager
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Shown to a blocked device or account. It checks again on start and on retry; once publishing is
 * allowed again it goes on to the main screen. The guidelines link explains the suspension.
 */
class SuspensionActivity : NewSylefenActivity() {

    @Inject lateinit var soundPoolManager: SoundPoolManager
    @Inject lateinit var suspensionViewModel: SuspensionViewModel
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var webLinkIntent: WebLinkIntent

    private val viewFlipper: ViewFlipper get() = findViewById(R.id.viewFlipper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_suspension)

        suspensionViewModel.response.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> viewFlipper.displayedChild = VIEW_LOADING
                ResourceState.SUCCESS -> {
                    startActivity(intentFactory.startFromMainScreen(this))
                    // Finishing keeps the suspension screen off the back stack once the main
                    // screen opens.
                    finish()
                }
                else -> viewFlipper.displayedChild = VIEW_SUSPENDED
            }
        })

        // The guidelines button plays the menu sound before opening the link; the retry button
        // plays none.
        disposableContainer.add(RxView.clicks(findViewById<View>(R.id.guidelinesButton))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    soundPoolManager.playSoundEffect(R.raw.sound_menu)
                    webLinkIntent.open(this, WebLinkIntent.GUIDELINES)
                })
        disposableContainer.add(RxView.clicks(findViewById<View>(R.id.retryButton))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { suspensionViewModel.checkSuspension() })

        // Runs after the observer above is registered, so the first LOADING state reaches the
        // flipper.
        suspensionViewModel.checkSuspension()
    }

    override fun onDestroy() {
        soundPoolManager.release()
        super.onDestroy()
    }

    companion object {
        /**
         * Indexes of the flipper's children; any state other than loading lands on VIEW_SUSPENDED.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_SUSPENDED = 1
    }
}
