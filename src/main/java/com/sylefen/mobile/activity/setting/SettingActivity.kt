/*
 * Shows the settings menu, whose three rows each play a menu sound and then either open the
 * notification or account settings screen or ask the view model to clear the image cache. Clicks
 * arrive as RxView streams kept in disposableContainer, while the cache result comes back through
 * clearImageResponse and drives a progress dialog and a snackbar. The dialog is created at the end
 * of onCreate and is only used from that observer.
 */
package com.sylefen.mobile.activity.setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.dialog.AppProgressDialog
import com.alvevo.lib.dialog.createProgressDialog
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.SettingViewModel
import com.sylefen.mobile.util.SoundPoolManager
import com.jakewharton.rxbinding2.view.RxView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SettingActivity : NewSylefenActivity() {
  @Inject lateinit var intentFactory: IntentFactory
  @Inject lateinit var settingViewModel: SettingViewModel
  @Inject lateinit var soundPoolManager: SoundPoolManager

  private lateinit var materialDialog: AppProgressDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)

    setContentView(R.layout.activity_settings)
    logScreen()

    val toolbar: Toolbar = findViewById(R.id.toolbar)
    setupToolbar(toolbar)

    // throttleFirst lets one tap through and drops the rest for 500 ms, so taps at 0, 300 and 600
    // ms give two navigations; the sound comes after the throttle, so dropped taps stay silent.
    disposableContainer.add(
        RxView.clicks(findViewById<TextView>(R.id.notificationButton))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_menu) }
            .subscribe {
              ActivityUtil.transitionRightToLeft(
                  this,
                  intentFactory.createSettingNotificationScreen(this)
              )
            }
    )

    disposableContainer.add(
        RxView.clicks(findViewById<TextView>(R.id.accountButton))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_menu) }
            .subscribe { ActivityUtil.transitionRightToLeft(this,
                intentFactory.createSettingAccountScreen(this)) }
    )

    // This only starts the clearing; the outcome is reported through clearImageResponse below.
    disposableContainer.add(
        RxView.clicks(findViewById<TextView>(R.id.clearImageButton))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_menu) }
            .subscribe { settingViewModel.doClearImage() }
    )

    // LiveData delivers only once the activity is started, so materialDialog, which is assigned at
    // the end of onCreate, is already set when this runs.
    settingViewModel.clearImageResponse.observe(this, Observer { data ->
      when (data?.status) {
        ResourceState.LOADING -> {
          materialDialog.show()
        }
        ResourceState.SUCCESS -> {
          materialDialog.dismiss()
          SnackbarManager.showShortMessage(this, getString(
              R.string.success_clear_image_cache))
        }
        else -> {
          materialDialog.dismiss()
          SnackbarManager.showDefaultErrorMessage(this)
        }
      }
    })

    materialDialog = createProgressDialog(
      this
    )
  }

  override fun onDestroy() {
    // Frees the injected sound pool before the activity is torn down.
    soundPoolManager.release()
    super.onDestroy()
  }

  override fun finish() {
    super.finish()
    // This runs after super.finish, so every close of this screen goes through ActivityUtil's
    // left-to-right transition.
    ActivityUtil.transitionLeftToRight(this)
  }

  private fun setupToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    findViewById<TextView>(R.id.titleTextView).text = getString(R.string.ft_title_actionbar_settings)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      // titleTextView draws the title, so the action bar's own title is hidden while the up arrow
      // stays.
      setDisplayShowTitleEnabled(false)
    }
  }

  private fun logScreen() {
    // Sends one view_screen event on each onCreate, so a recreated activity logs the screen again.
    val event = J8Event("view_screen")
    // add additional parameters
    event.addAttribute("viewed_screen", "settings_screen")
    // send event to jet8 platform
    J8Client.sendEvent(event)
  }

}
