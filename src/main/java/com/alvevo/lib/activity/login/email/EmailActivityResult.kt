/*
 * Launches the email login screen for a result and decodes what it sends back. startActivity
 * starts the screen under REQUEST_CODE. Inside that screen, Sender sets either a RESULT_OK intent
 * with the token or a RESULT_CANCELED result with an optional error, then finishes. The caller's
 * activity-result callback hands the result to observeResult, which passes it to the one
 * registered observer. The observer must be set before the result arrives, because results are not
 * kept.
 */
package com.alvevo.lib.activity.login.email

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.util.ActivityUtil

class EmailActivityResult(private val intentFactory: IntentFactory) {

    /**
     * Holds at most one observer; once it is set to null, results go nowhere.
     */
    private var observers: EmailResultObserver? = null

    /**
     * Results for other request codes, or without extras unless cancelled, are ignored silently.
     */
    fun observeResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (REQUEST_CODE == requestCode) {
            val extras = intent?.extras
            if (extras == null) {
                // With no extras only a cancel is reported; a RESULT_OK without the token is
                // dropped.
                if (resultCode == RESULT_CANCELED) observers?.onResultCanceled(null)
                return
            }
            when {
                resultCode == RESULT_OK && extras.containsKey(EXTRA_ACCESS_TOKEN) -> {
                    observers?.onResultOk(extras.getString(EXTRA_ACCESS_TOKEN)!!)
                    return
                }
                // A cancel carrying extras passes the error text, or null when that extra is
                // absent.
                resultCode == RESULT_CANCELED -> {
                    observers?.onResultCanceled(extras.getString(EXTRA_ERROR_DESCRIPTION))
                    return
                }
            }
        }
    }

    fun setActivityResultObserver(observers: EmailResultObserver?) {
        this.observers = observers
    }

    fun startActivity(activity: Activity) {
        ActivityUtil.transitionDownToUp(
                activity,
                intentFactory.createEmailLoginScreen(activity),
                REQUEST_CODE
        )
    }

    object Sender {
        fun finishActivity(
                activity: Activity,
                token: String
        ) {
            val returnIntent = Intent()
            returnIntent.putExtra(EXTRA_ACCESS_TOKEN, token)
            activity.setResult(RESULT_OK, returnIntent)
            activity.finish()
            ActivityUtil.transitionUpToDown(activity)
        }

        fun finishWithCanceled(activity: Activity, error: String? = null) {
            val returnIntent = Intent()
            if (error != null) {
                returnIntent.putExtra(EXTRA_ERROR_DESCRIPTION, error)
                // With no error the result carries no intent, so observeResult reports the
                // cancel with a null error.
                activity.setResult(RESULT_CANCELED, returnIntent)
            } else {
                activity.setResult(RESULT_CANCELED)
            }
            activity.finish()
            ActivityUtil.transitionUpToDown(activity)
        }
    }

    interface EmailResultObserver {
        fun onResultOk(token: String)
        fun onResultCanceled(error: String?)
    }

    companion object {
        /**
         * Shared by startActivity and observeResult so only this screen's results match.
         */
        private const val REQUEST_CODE = 60001
        private const val EXTRA_ACCESS_TOKEN = "access-token"
        private const val EXTRA_ERROR_DESCRIPTION = "error-description"
    }

}
