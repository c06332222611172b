/*
 * Runs the last publish step on top of PublishViewModel, whose postData LiveData drives the
 * caption, the venue, the caption-chooser button and the four toggles. User edits flow into the
 * view model: text changes, toggle changes, results from the location, caption and Twitter
 * screens, and the Instagram observer. bindPostData then writes the new state back, skipping views
 * that already match so the listeners are not triggered needlessly. A publish tap runs
 * checkPostData locally, then checkCanPublish, whose states disable the button, return to the main
 * screen, or report the error. Account linking and the Facebook permission share one
 * progress-dialog observer.
 */
package com.sylefen.mobile.activity.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.data.TwitterRepository
import com.alvevo.lib.dialog.createProgressDialog
import com.alvevo.lib.error.PublishLimitException
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.facebook.CallbackManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.addlocation.AddLocationActivity
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.context.Constant
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.presentation.PublishViewModel
import com.sylefen.mobile.tracker.Firebase
import com.sylefen.mobile.util.SoundPoolManager
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The last step of post creation: caption (typed or chosen from the brand captions), venue,
 * social shares and saving to the camera roll, then publish. Publishing is refused with a
 * message while the caption or a mandatory share is missing.
 */
class PublishActivity : NewSylefenActivity(), InstagramActivityResult.InstagramResultObserver {

    @Inject lateinit var firebase: Firebase
    @Inject lateinit var publishViewModel: PublishViewModel
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var callbackManager: CallbackManager
    @Inject lateinit var soundPoolManager: SoundPoolManager
    /**
     * This activity registers as the delegate's observer in onCreate and clears itself in
     * onDestroy. Every activity result is also passed to the delegate.
     */
    @Inject lateinit var intagramActivityResult: InstagramActivityResult

    /**
     * Looked up on every access; both the text-change stream and bindPostData use it.
     */
    private val captionEditText: EditText get() = findViewById(R.id.captionEditText)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_publish)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.titleTextView).text = getString(R.string.pending_publish_title)

        intagramActivityResult.setActivityResultObserver(this)

        // Null values are ignored, so the views keep their last state.
        publishViewModel.postData.observe(this, Observer { it?.let { bindPostData(it) } })
        publishViewModel.canPublishLiveData.observe(this, Observer {
            when (it?.status) {
                // The button stays disabled until SUCCESS or ERROR arrives, so no second publish
                // can start while one is pending.
                ResourceState.LOADING -> findViewById<View>(R.id.publishButton).isEnabled = false
                ResourceState.SUCCESS -> {
                    // Finishing here keeps the publish step off the back stack once the main
                    // screen opens.
                    startActivity(intentFactory.startFromMainScreen(this))
                    finish()
                }
                ResourceState.ERROR -> {
                    findViewById<View>(R.id.publishButton).isEnabled = true
                    // The publish limit gets its own screen; any other error shows its message, or
                    // nothing when errorMessage is null.
                    if (it.exception is PublishLimitException) {
                        startActivity(intentFactory.forwardToMaxPostScreen(this))
                    } else {
                        it.errorMessage?.show(this)
                    }
                }
                else -> {}
            }
        })
        // Linking an account (Twitter, Instagram) and the Facebook publish permission: the share
        // toggles follow postData, a refusal is shown.
        val progressDialog = createProgressDialog(this)
        // Both LiveData use this one observer, so each request shows the same dialog. On error, a
        // missing message falls back to the default snackbar.
        val accountObserver = Observer<Resource<Any>> {
            when (it?.status) {
                ResourceState.LOADING -> progressDialog.show()
                ResourceState.SUCCESS -> progressDialog.dismiss()
                ResourceState.ERROR -> {
                    progressDialog.dismiss()
                    it.errorMessage?.show(this) ?: SnackbarManager.showDefaultErrorMessage(this)
                }
                else -> {}
            }
        }
        publishViewModel.newAccount.observe(this, accountObserver)
        publishViewModel.facebookPermission.observe(this, accountObserver)

        // skipInitialValue drops the emission made on subscribe. The filter drops text equal to
        // postData.text, so a caption written by bindPostData does not echo back. For example,
        // postData.text "hi" sets the field to "hi", and the stream stops at the filter.
        disposableContainer.add(RxTextView.textChanges(captionEditText).skipInitialValue()
                .map { it.toString() }
                .filter { it != publishViewModel.postData.value?.text }
                .subscribe { publishViewModel.setText(it) })

        // throttleFirst passes only the first click in each 500 ms window, so a double tap opens
        // one location screen. Without postData, an empty thumbnail path is sent.
        disposableContainer.add(RxView.clicks(findViewById<View>(R.id.locationTextView))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val thumbnail = publishViewModel.postData.value?.thumbnailPath ?: ""
                    startActivityForResult(intentFactory.createAddLocationScreen(this, thumbnail), REQUEST_LOCATION)
                })

        disposableContainer.add(RxView.clicks(findViewById<View>(R.id.chooseCaptionButton))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Without postData an empty list is sent, although bindPostData hides the
                    // button whenever the list is empty.
                    val captions = publishViewModel.postData.value?.assetDescriptions ?: emptyList()
                    startActivityForResult(intentFactory.createCaptionChooserScreen(this, captions), REQUEST_CAPTION)
                })

        // The same name strings are passed to isShareMandatory, hasProvider and shareTo.
        bindShareToggle(R.id.shareFacebookToggle, SHARE_FACEBOOK)
        bindShareToggle(R.id.shareTwitterToggle, SHARE_TWITTER)
        bindShareToggle(R.id.shareInstagramToggle, SHARE_INSTAGRAM)
        // Saving to the camera roll needs no linked account, so it goes straight to the view
        // model.
        findViewById<CompoundButton>(R.id.saveContentToggle).setOnCheckedChangeListener { _, checked ->
            publishViewModel.saveContent(checked)
        }

        // Only a null result from checkPostData plays the sound and calls checkCanPublish, whose
        // outcome arrives through canPublishLiveData above.
        disposableContainer.add(RxView.clicks(findViewById<View>(R.id.publishButton))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val error = publishViewModel.checkPostData()
                    if (error != null) {
                        error.show(this)
                    } else {
                        soundPoolManager.playSoundEffect(R.raw.sound_release)
                        publishViewModel.checkCanPublish()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook callback manager and the Instagram delegate see every result before the
        // request codes below are checked.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        intagramActivityResult.observeResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TWITTER && resultCode != Activity.RESULT_OK) {
            // Unchecking fires the toggle listener. It calls shareTo with false, or checks the
            // toggle again if Twitter sharing is mandatory.
            findViewById<CompoundButton>(R.id.shareTwitterToggle).isChecked = false
        }
        // Past this point only successful results that carry data are used; a missing extra is
        // ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_LOCATION -> data.getParcelableExtra<Venue>(AddLocationActivity.EXTRA_VENUE_DATA)?.let {
                publishViewModel.selectVenue(it)
            }
            REQUEST_CAPTION -> data.getParcelableExtra<J8MarketplaceBrandDescription>(CaptionChooserActivity.EXTRA_SELECTED_CAPTION)?.let {
                publishViewModel.setBrandDescription(it)
            }
            REQUEST_TWITTER -> data.getStringExtra(ChhTwitterAuthActivity.EXTRA_ACCESS_KEY)?.let {
                // The account is linked under the lower-case name "twitter"; unlike the Instagram
                // path below, sharing is not switched on here.
                publishViewModel.addNewAccount(SHARE_TWITTER.toLowerCase(), it)
            }
        }
    }

    override fun onDestroy() {
        intagramActivityResult.setActivityResultObserver(null)
        soundPoolManager.release()
        super.onDestroy()
    }

    override fun onResultOk(accessToken: String) {
        publishViewModel.addNewAccount(SHARE_INSTAGRAM.toLowerCase(), accessToken)
        // An Instagram login links the account and also switches Instagram sharing on directly.
        publishViewModel.shareTo(SHARE_INSTAGRAM, true)
    }

    override fun onResultCanceled(errorDescription: String?) {
        // As with a failed Twitter login, unchecking runs the toggle listener.
        findViewById<CompoundButton>(R.id.shareInstagramToggle).isChecked = false
    }

    private fun bindShareToggle(id: Int, socialName: String) {
        findViewById<CompoundButton>(id).setOnCheckedChangeListener { button, checked ->
            if (!checked && publishViewModel.isShareMandatory(socialName)) {
                // Checking the button again calls this listener once more, this time with checked
                // true.
                button.isChecked = true
                return@setOnCheckedChangeListener
            }
            // Sharing to a network without a linked account first asks for one.
            if (checked && !publishViewModel.hasProvider(socialName, true)) {
                if (socialName == SHARE_INSTAGRAM) intagramActivityResult.startActivity(this)
                if (socialName == SHARE_TWITTER) {
                    startActivityForResult(intentFactory.createTwitterLoginScreen(this, TWITTER_API_PARAM), REQUEST_TWITTER)
                }
                return@setOnCheckedChangeListener
            }
            publishViewModel.shareTo(socialName, checked)
        }
    }

    private fun bindPostData(postData: PostData) {
        // The field is rewritten only on a real change, and a null text counts as empty, so the
        // cursor and the text stream are left alone otherwise.
        if (captionEditText.text.toString() != (postData.text ?: "")) {
            captionEditText.setText(postData.text)
        }
        findViewById<TextView>(R.id.locationTextView).text =
                postData.venue?.getName() ?: getString(R.string.ft_title_actionbar_location)
        findViewById<View>(R.id.chooseCaptionButton).visibility =
                if (postData.assetDescriptions.isEmpty()) View.GONE else View.VISIBLE
        setChecked(R.id.shareFacebookToggle, postData.shareFacebook)
        setChecked(R.id.shareTwitterToggle, postData.shareTwitter)
        setChecked(R.id.shareInstagramToggle, postData.shareInstagram)
        setChecked(R.id.saveContentToggle, postData.saveToCameraRoll)
        postData.thumbnailPath?.let {
            // The thumbnail is a local file path turned into a file URI.
            findViewById<ImageView>(R.id.thumbnailImageView).setImageURI(android.net.Uri.fromFile(java.io.File(it)))
        }
    }

    private fun setChecked(id: Int, checked: Boolean) {
        val button = findViewById<CompoundButton>(id)
        // Only a differing state is written, so an unchanged value does not fire the toggle
        // listener.
        if (button.isChecked != checked) button.isChecked = checked
    }

    companion object {
        /**
         * The three request codes must stay distinct, since onActivityResult branches on them.
         */
        private const val REQUEST_LOCATION = 301
        private const val REQUEST_CAPTION = 302
        private const val REQUEST_TWITTER = 303
        // The app's Twitter keys are not in the tree (placeholders, as for Instagram's client id).
        private val TWITTER_API_PARAM = TwitterRepository.TwitterApiParam("YOUR_TWITTER_API_KEY",
                "YOUR_TWITTER_API_SECRET", Constant.TWITTER_OAUTH_URL)
        private const val SHARE_FACEBOOK = "Facebook"
        private const val SHARE_TWITTER = "Twitter"
        private const val SHARE_INSTAGRAM = "Instagram"
    }
}
