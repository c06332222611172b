/*
 * Runs the login screen. Three view models drive it through LiveData: the remote config decides
 * which login buttons show and fills the pager and terms text, the login response drives the
 * progress dialog and error messages and finishes with RESULT_OK, and an optional forced logout
 * stops the session first. Facebook taps call the login view model directly, while Instagram and
 * email open other screens through result helpers whose token callbacks start the matching login.
 * The isClickable flag is shared by the observers and the Facebook click stream, so repeat taps
 * are dropped while a request is in flight.
 */
package com.alvevo.lib.activity.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.alvevo.lib.R
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.activity.login.email.EmailActivityResult
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult
import com.alvevo.lib.base.CoreActivity
import com.alvevo.lib.dialog.AppProgressDialog
import com.alvevo.lib.dialog.createProgressDialog
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.ErrorMessage
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel
import com.alvevo.lib.presentation.viewmodel.LoginViewModel
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.StringUtil
import com.facebook.CallbackManager
import com.jakewharton.rxbinding2.view.clicks

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named

import kotlinx.android.synthetic.main.activity_login.*

class ChhLoginActivity: CoreActivity() {

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    @Inject
    lateinit var remoteConfigViewModel: LoginRemoteConfigViewModel

    @Inject
    lateinit var callbackManager: CallbackManager

    @Inject
    lateinit var emailActivityResult: EmailActivityResult

    @Inject
    lateinit var intagramActivityResult: InstagramActivityResult

    // Handed to StringUtil.assignWithLinkSpan as the action tied to the terms text in the footer.
    @Inject
    @field:Named("ToCClickableSpan")
    lateinit var tocClickableSpan: () -> Unit

    // Same as above, but tied to the privacy policy text.
    @Inject
    @field:Named("PrivacyClickableSpan")
    lateinit var privacyClickableSpan: () -> Unit

    // Gate for the Facebook button only. The click filter takes it with getAndSet(false), so a
    // second tap is dropped until an observer sets it back to true. Instagram and email clicks
    // ignore it.
    private val isClickable = AtomicBoolean(true)
    private lateinit var simpleProgressDialog: AppProgressDialog
    // Last error shown, kept so it can be dismissed when the next attempt starts or succeeds. It
    // becomes null when an error resource carries no message.
    private var errorMessage: ErrorMessage? = null

    private val compositeDisposable = CompositeDisposable()

    // Reads the forced-logout extra and falls back to false when the intent does not carry it.
    private val isForcedLogout: Boolean
        get() = if (intent.hasExtra(ChhLoginActivity.EXTRA_FORCED_LOGOUT)) {
            intent.getBooleanExtra(ChhLoginActivity.EXTRA_FORCED_LOGOUT, false)
        } else {
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fullscreen is requested on the window before the content view is set.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // Must come before any @Inject field is read. The lateinit fields would throw
        // UninitializedPropertyAccessException if the observers below ran first.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_login)
        setVectorDrawables()
        // Created before the observers are attached, because every observer branch shows or
        // dismisses it.
        simpleProgressDialog = createProgressDialog()

        if (isForcedLogout) {
            // The session is stopped before the result is observed. LiveData still delivers the
            // latest value to the new observer.
            logoutViewModel.doStopSession()
            logoutViewModel.logoutResponseLiveData.observe(this, Observer {
                when (it?.status) {
                    ResourceState.LOADING -> {
                        isClickable.set(false)
                        simpleProgressDialog.show()
                    }
                    ResourceState.SUCCESS -> {
                        isClickable.set(true)
                        simpleProgressDialog.dismiss()

                        // Only a successful logout tells the user the session expired.
                        SnackbarManager.showShortMessage(this@ChhLoginActivity, getString(R.string.loginscreen_expiredsession))
                    }
                    else -> {
                        // Any other status, including a null resource, just re-enables the button
                        // and closes the dialog.
                        isClickable.set(true)
                        simpleProgressDialog.dismiss()
                    }
                }
            })
        }

        remoteConfigViewModel.loginRemoteConfigLiveData.observe(this, Observer {
            when (it?.status) {
                // The container stays hidden until a SUCCESS with data reaches applyLoginConfig.
                // On error or null data it keeps its current visibility.
                ResourceState.LOADING -> loginContainer.visibility = View.GONE
                ResourceState.SUCCESS -> it?.data?.let { data -> applyLoginConfig(data) }
                else -> {
                }
            }
        })

        loginViewModel.loginResponseLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                    isClickable.set(false)
                    errorMessage?.dismiss()
                    simpleProgressDialog.show()
                }
                ResourceState.SUCCESS -> {
                    // Stays false on success because the activity is finishing, so no new Facebook
                    // login can start.
                    isClickable.set(false)
                    errorMessage?.dismiss()
                    simpleProgressDialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ResourceState.ERROR -> {
                    isClickable.set(true)
                    simpleProgressDialog.dismiss()
                    // An error whose exception is an InterruptedException only closes the dialog
                    // and shows no message.
                    if (it?.exception !is InterruptedException) {
                        errorMessage = it?.errorMessage?.apply { show(this@ChhLoginActivity) }
                    }
                }
                else -> {
                    // Any status not handled above, including a null resource, is reported as no
                    // connection.
                    isClickable.set(true)
                    simpleProgressDialog.dismiss()
                    SnackbarManager.showNoConnectionMessage(this)
                }
            }
        })

        // Every click subscription is held here and disposed in onDestroy.
        compositeDisposable.addAll(
                facebookButton.clicks()
                        .filter { isClickable.getAndSet(false) }
                        .subscribe { loginViewModel.doFacebookLogin() },
                instagramButton.clicks().subscribe {
                    intagramActivityResult.startActivity(this)
                },
                emailButton.clicks().subscribe {
                    emailActivityResult.startActivity(this)
                },
                cancelButton.clicks().subscribe {
                    finish()
                    // Applies the exit transition after finish has been requested.
                    ActivityUtil.transitionUpToDown(this@ChhLoginActivity)
                }
        )

        // Successful email and Instagram results carry a token that starts the matching login on
        // the view model. Both observers are cleared again in onDestroy.
        emailActivityResult.setActivityResultObserver(object : EmailActivityResult.EmailResultObserver {
            override fun onResultOk(token: String) {
                loginViewModel.doEmailLogin(token)
            }

            override fun onResultCanceled(message: String?) {
                message?.let { SnackbarManager.showShortMessage(this@ChhLoginActivity, message) }
            }
        })

        intagramActivityResult.setActivityResultObserver(object : InstagramActivityResult.InstagramResultObserver {
            override fun onResultOk(token: String) {
                loginViewModel.doInstagramLogin(token)
            }

            override fun onResultCanceled(message: String?) {
                message?.let { SnackbarManager.showShortMessage(this@ChhLoginActivity, message) }
            }
        })
    }

    // Loads the vector icons through VectorDrawableCompat and places each one at the start (left)
    // of its button with its intrinsic size.
    private fun setVectorDrawables() {
        val emailDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_arroba_symbol, null)
        emailButton.setCompoundDrawablesWithIntrinsicBounds(emailDrawable, null, null, null)

        val instagramDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_instagram, null)
        instagramButton.setCompoundDrawablesWithIntrinsicBounds(instagramDrawable, null, null, null)

        val facebookDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_facebook, null)
        facebookButton.setCompoundDrawablesWithIntrinsicBounds(facebookDrawable, null, null, null)
    }

    // Every result is offered to the Facebook callback manager and to both helpers. None of them
    // is routed by requestCode here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        emailActivityResult.observeResult(requestCode, resultCode, data)
        intagramActivityResult.observeResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The helper observers are cleared and click streams disposed before super.onDestroy, so
        // no callback reaches this activity afterwards.
        emailActivityResult.setActivityResultObserver(null)
        intagramActivityResult.setActivityResultObserver(null)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    // Shows the container and builds the pager and footer. Each button's visibility follows its
    // flag: for example, with isFbEnabled true and the other two false, only the Facebook button
    // stays visible.
    private fun applyLoginConfig(base: LoginRemoteConfig) {
        loginContainer.visibility = View.VISIBLE

        val loginPagerAdapter = LoginPagerAdapter(supportFragmentManager)
        // Stops the pager from saving and restoring its own state when its parent hierarchy saves
        // state.
        loginViewPager.setSaveFromParentEnabled(false)
        // Keeps one page on each side of the current page alive.
        loginViewPager.offscreenPageLimit = 1
        loginViewPager.adapter = loginPagerAdapter

        indicatorViewPager.setViewPager(loginViewPager)

        facebookButton.visibility = if (base.isFbEnabled) View.VISIBLE else View.GONE
        instagramButton.visibility = if (base.isInstaEnabled) View.VISIBLE else View.GONE
        emailButton.visibility = if (base.isEmailEnabled) View.VISIBLE else View.GONE

        // LinkMovementMethod is needed for the clickable spans to receive taps. A transparent
        // highlight avoids a coloured box on tap.
        privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
        privacyPolicyTextView.highlightColor = Color.TRANSPARENT
        val description = getString(R.string.login_text_terms_and_condition_lib)
        val termsText = getString(R.string.term_and_condition_text_lib)
        val privacyText = getString(R.string.privacy_policy_text_lib)

        // Spans are applied in two passes: first the terms text in the description, then the
        // privacy text on the result of that call.
        privacyPolicyTextView.text = StringUtil.assignWithLinkSpan(
                StringUtil.assignWithLinkSpan(SpannableStringBuilder(description), termsText, tocClickableSpan),
                privacyText, privacyClickableSpan)
    }

    companion object {
        /**
         * Only EXTRA_FORCED_LOGOUT is read in this class, by isForcedLogout.
         */
        const val EXTRA_FORCED_LOGOUT = "is-forced-logout"
        const val TOC_CLICKABLE_SPAN = "toc-clickable-span"
        const val PRIVACY_CLICKABLE_SPAN = "privacy-clickable-span"
        const val EXTRA_REQUIRED_LOGIN = "required-login"
        const val EXTRA_DEEPLINK_PATH = "deeplink-path"
    }
}
