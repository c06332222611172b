/*
 * A settings screen where each menu button opens another screen, a web page or a confirmation
 * dialog. Every button follows the same chain: clicks are throttled, a menu sound plays, then the
 * action runs. Each subscription goes into the base class's disposableContainer. Dependencies are
 * injected at the start of onCreate, before any click can reach them, and the sound pool is
 * released in onDestroy.
 */
package com.sylefen.mobile.activity.usersetting

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.entity.WebViewItem
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.context.WebLinkIntent
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.util.SoundPoolManager
import com.jakewharton.rxbinding2.view.clicks
import com.talbedor.sdk.core.J8Client

import dagger.android.AndroidInjection

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alvevo.lib.util.MaterialTutorial

import kotlinx.android.synthetic.main.activity_user_settings.*

class UserSettingActivity : NewSylefenActivity() {

    // Used only by the lazy sessionViewModel, so it must be injected before that delegate is first
    // read.
    @Inject lateinit var viewModelFactory: ViewModelFactory

    // Built on first access, which happens only when settingButton is tapped. By then onCreate has
    // already run injection, so viewModelFactory is set.
    private val sessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(SessionViewModel::class.java)
    }

    @Inject lateinit var intentFactory: IntentFactory

    @Inject lateinit var webLinkIntent: WebLinkIntent

    @Inject lateinit var soundPoolManager: SoundPoolManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit fields are already filled when the base class
        // and the subscriptions below run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_settings)

        // throttleFirst passes the first click and drops any others within the next 500 ms. For
        // example, taps at 0 ms and 200 ms open one screen, and a tap at 600 ms opens another.
        disposableContainer.add(
                inviteFriendButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            // doOnNext sits after the throttle, so the sound plays once for each
                            // click that gets through, just before navigation.
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            ActivityUtil.transitionRightToLeft(this, intentFactory.createSocialInviteScreen(this))
                        })

        disposableContainer.add(
                resetTutorialButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            // The tutorial reset is destructive, so it needs a yes/no confirmation
                            // first.
                            MaterialDialog(this).apply {
                                title(R.string.app_name)
                                message(R.string.ft_profile_dialog_resettutorialcontent)
                                positiveButton(R.string.ft_dialog_yes) {
                                    // The reset runs before the broadcast, so any
                                    // LocalBroadcastManager receivers for "action_tutorial_reset"
                                    // already see the reset state.
                                    MaterialTutorial.reset(this@UserSettingActivity)
                                    LocalBroadcastManager.getInstance(this@UserSettingActivity)
                                            .sendBroadcast(Intent("action_tutorial_reset"))
                                }

                                negativeButton(R.string.ft_dialog_no) {
                                    dismiss()
                                }
                            }.show()
                        })

        disposableContainer.add(
                settingButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            // When the user is not logged in, the settings screen is not opened
                            // and the login screen is shown instead.
                            if (sessionViewModel.isUserLogged()) {
                                ActivityUtil.transitionRightToLeft(this, intentFactory.createSettingScreen(this))
                            } else {
                                showLoginScreen()
                            }
                        })

        disposableContainer.add(
                ourAppButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            // Falls back to the in-app list when the SDK cannot show its communities screen
                            if (!J8Client.showCommunities(this)) {
                                // Runs only when showCommunities returns false.
                                ActivityUtil.transitionRightToLeft(this, intentFactory.createAppListScreen(this))
                            }
                        })

        disposableContainer.add(
                tocButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            // The WebLinkIntent key decides which page opens: TOC here and PRIVACY
                            // below.
                            ActivityUtil.transitionRightToLeft(this,
                                    webLinkIntent.intent(this, WebLinkIntent.TOC))
                        })

        disposableContainer.add(
                privacyButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            ActivityUtil.transitionRightToLeft(this,
                                    webLinkIntent.intent(this, WebLinkIntent.PRIVACY))
                        })

        disposableContainer.add(
                contactUsButton.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        }
                        .subscribe {
                            // Opens the generic web view with the fixed URL_CONTACT_US and a
                            // localized title.
                            ActivityUtil.transitionRightToLeft(this, intentFactory.createWebViewAction(this,
                                    WebViewItem(URL_CONTACT_US, getString(R.string.title_contact_us_lib))))
                        })

        // Called after setContentView because toolbar and the text views come from the inflated
        // layout.
        setupToolbar(toolbar)
        initVersionName()
    }

    override fun onDestroy() {
        // Releases the sound pool once the screen is destroyed.
        soundPoolManager.release()
        super.onDestroy()
    }

    private fun initVersionName() {
        try {
            val pInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            // Fills the version string's placeholder with versionName from this app's own package
            // info.
            appVersionTextView.text = getString(R.string.version, pInfo.versionName)

            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            copyrightTextView.text = getString(R.string.copyright, currentYear.toString())
        } catch (e: PackageManager.NameNotFoundException) {
            appVersionTextView.visibility = View.GONE
            e.printStackTrace()
        }

    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The title is shown in the custom titleTextView, so the action bar's own title is turned
        // off below while the up arrow stays on.
        titleTextView.text = getString(R.string.ft_title_actionbar_settings)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {
        private const val URL_CONTACT_US = "http://support.example/docs/faqs"
    }
}
