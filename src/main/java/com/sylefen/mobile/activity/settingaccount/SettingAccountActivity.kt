/*
 * Shows the account settings screen, where tapping logout plays a sound and, after a confirmation
 * dialog, asks AccountViewModel to log out. Logout progress comes back through logoutResponse.
 * LOADING shows a progress dialog and marks the app busy for SylefenIdlingResource. Success
 * restarts from the main screen and closes this one, and any other state shows a connection
 * message. The click subscription is kept in clickEvent and disposed in onDestroy together with
 * the sound pool.
 */
package com.sylefen.mobile.activity.settingaccount

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.dialog.AppProgressDialog
import com.alvevo.lib.dialog.showProgressDialog
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.FileUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.AccountViewModel
import com.sylefen.mobile.util.SylefenIdlingResource
import com.sylefen.mobile.util.SoundPoolManager
import com.jakewharton.rxbinding2.view.RxView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import com.alvevo.lib.dialog.CommonAlertDialog.showConfirmationDialog

class SettingAccountActivity : NewSylefenActivity() {
  @Inject lateinit var intentFactory: IntentFactory
  @Inject lateinit var viewModel: AccountViewModel
  @Inject lateinit var soundPoolManager: SoundPoolManager

  /**
   * Created on the first LOADING state and kept afterwards; later states only dismiss it.
   */
  private var progressDialog: AppProgressDialog? = null
  /**
   * Starts as an already disposed placeholder, so the field is never null before onCreate assigns
   * the real subscription.
   */
  private var clickEvent: Disposable = Disposables.disposed()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)

    setContentView(R.layout.activity_settings_account)

    val toolbar: Toolbar = findViewById(R.id.toolbar)
    setupToolbar(toolbar)

    viewModel.logoutResponse.observe(this, Observer { data ->
      when (data?.status) {
        ResourceState.LOADING -> {
          if (progressDialog == null) {
            progressDialog = showProgressDialog(this, R.string.log_out_dialog)
          }
          // Each LOADING increments the counter and each success or failure state decrements it,
          // so tests wait while logout runs.
          SylefenIdlingResource.increment()
        }
        ResourceState.SUCCESS -> {
          progressDialog?.dismiss()
          // On success the app restarts from the main screen and this activity finishes.
          startActivity(intentFactory.startFromMainScreen(this))
          finish()
          SylefenIdlingResource.decrement()
        }
        else -> {
          progressDialog?.dismiss()
          SnackbarManager.showNoConnectionMessage(this)
          SylefenIdlingResource.decrement()
        }
      }
    })

    // There is no throttle here, so every tap plays the sound and can open another confirmation
    // dialog.
    clickEvent = RxView.clicks(findViewById<TextView>(R.id.logoutButton))
        .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_menu) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The confirmation and the logout happen only when FileUtil.isExtrenalStorageMounted()
          // returns true; otherwise only a short message is shown.
          if (FileUtil.isExtrenalStorageMounted()) {
            showConfirmationDialog(
                this,
                R.string.ft_settings_dialog_logouttitle,
                R.string.ft_settings_dialog_logoutconfirmation) { viewModel.doLogout() }
          } else {
            SnackbarManager.showShortMessage(this,
                getString(R.string.ft_error_toast_troubleinternetconnection))
          }
        }
  }

  override fun onResume() {
    super.onResume()
    // This is logged in onResume, so every return to this screen sends another view_screen event.
    val event = J8Event("view_screen")
    // add additional parameters
    event.addAttribute("viewed_screen", "settingsAccount_screen")
    // send event to jet8 platform
    J8Client.sendEvent(event)
  }

  override fun onDestroy() {
    // clickEvent is held in its own field rather than in disposableContainer, so it is disposed
    // here by hand.
    clickEvent.dispose()
    soundPoolManager.release()
    super.onDestroy()
  }

  private fun setupToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    findViewById<TextView>(R.id.titleTextView).text = getString(R.string.ft_title_actionbar_account)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      // titleTextView supplies the title, so the action bar's own title is hidden.
      setDisplayShowTitleEnabled(false)
    }
  }

}
