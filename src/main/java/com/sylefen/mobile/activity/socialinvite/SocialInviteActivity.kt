/*
 * Offers four invite buttons, each bound through onClick to a throttled click stream. Each click
 * plays the menu sound, sends a J8 "invite" event naming the network, and starts the matching
 * share flow. Facebook uses the SDK ShareDialog when it can show link content, and otherwise opens
 * the Play Store page for the Facebook app package. The dialog's result returns through the
 * injected CallbackManager in onActivityResult.
 */
package com.sylefen.mobile.activity.socialinvite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.util.ActivityUtil
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.jakewharton.rxbinding2.view.RxView
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.util.SoundPoolManager
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Invites friends: by SMS from the contacts, through Facebook, Twitter or any other app that
 * takes a text.
 */
class SocialInviteActivity : NewSylefenActivity() {

    @Inject lateinit var callbackManager: CallbackManager
    @Inject lateinit var soundPoolManager: SoundPoolManager
    @Inject lateinit var intentFactory: IntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_social_invite)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.titleTextView).text = getString(R.string.find_people_title)

        onClick(R.id.smsInviteButton) {
            // Each network is tracked under a fixed lower-case name, sent before the share starts.
            track("contacts")
            startActivity(intentFactory.createSmsInviteScreen(this))
        }
        onClick(R.id.facebookInviteButton) {
            track("facebook")
            // The shared link is the invite URL taken from the string resources.
            val content = ShareLinkContent.Builder().setContentUrl(android.net.Uri.parse(getString(R.string.screens_invite_url))).build()
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                ShareDialog(this).show(content)
            } else {
                startActivity(intentFactory.createPlayStoreIntent(this, "com.facebook.katana"))
            }
        }
        onClick(R.id.twitterInviteButton) {
            track("twitter")
            // Without the Twitter app there is no intent to start; the user is told so, as ShareContentManager does.
            intentFactory.createShareContentToTwitter(this, getString(R.string.app_share_string))?.let { startActivity(it) }
                    ?: Toast.makeText(this, R.string.ft_error_toast_twitterappnotfound, Toast.LENGTH_SHORT).show()
        }
        onClick(R.id.otherInviteButton) {
            track("other")
            // Any app that accepts the shared text can receive it.
            startActivity(intentFactory.createShareContentToOtherSocialMedia(this, getString(R.string.app_share_string)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShareDialog results reach the Facebook SDK only through this call.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        soundPoolManager.release()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so each exit through finish() animates left to right.
        ActivityUtil.transitionLeftToRight(this)
    }

    private fun onClick(id: Int, action: () -> Unit) {
        // throttleFirst lets one click through per 500 ms, so a double tap starts one flow. Each
        // subscription goes into disposableContainer.
        disposableContainer.add(RxView.clicks(findViewById<View>(id))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    soundPoolManager.playSoundEffect(R.raw.sound_menu)
                    action()
                })
    }

    private fun track(network: String) {
        // A fresh event is built on each call with one attribute, for example
        // social_network=twitter.
        val event = J8Event("invite")
        event.addAttribute("social_network", network)
        J8Client.sendEvent(event)
    }
}
