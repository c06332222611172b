/*
 * Launches the Instagram login screen for a result and turns the returned Intent into a callback.
 * The login screen ends itself through Sender, which stores the token or error text under the
 * shared extra keys. The calling activity must forward onActivityResult to observeResult.
 * observeResult ignores other request codes and notifies the single observer set by
 * setActivityResultObserver.
 */
package com.alvevo.lib.activity.login.instagram

import android.app.Activity
import android.content.Intent

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.util.ActivityUtil

class InstagramActivityResult(private val intentFactory: IntentFactory) {

    companion object {
        private const val REQUEST_CODE = 60002
        private const val EXTRA_ACCESS_TOKEN = "access-token"
        private const val EXTRA_ERROR_DESCRIPTION = "error-description"
    }

    object Sender {

        fun finishActivity(activity: Activity, token: String) {
            val result = Intent()
            result.putExtra(EXTRA_ACCESS_TOKEN, token)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
            ActivityUtil.transitionUpToDown(activity)
        }

        /**
         * With no error text the result Intent carries no data, so observeResult reports a cancel
         * with null.
         */
        fun finishWithCanceled(activity: Activity, errorDescription: String? = null) {
            val result = Intent()
            if (errorDescription != null) {
                result.putExtra(EXTRA_ERROR_DESCRIPTION, errorDescription)
                activity.setResult(Activity.RESULT_CANCELED, result)
            } else {
                activity.setResult(Activity.RESULT_CANCELED)
            }

            activity.finish()
            ActivityUtil.transitionUpToDown(activity)
        }
    }

    /**
     * Holds at most one observer; while it is null, results are dropped.
     */
    private var observers: InstagramResultObserver? = null

    fun setActivityResultObserver(observer: InstagramResultObserver?) {
        observers = observer
    }

    fun startActivity(activity: Activity) {
        ActivityUtil.transitionDownToUp(activity, intentFactory.createInstagramLoginScreen(activity), REQUEST_CODE)
    }

    /**
     * An OK result with a token extra calls onResultOk, and a CANCELED result with an error extra
     * calls onResultCanceled with that text. Every other result, such as a back press without
     * data, calls onResultCanceled(null). A matched case whose extra value is null returns without
     * any callback.
     */
    fun observeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE != requestCode) return

        if (Activity.RESULT_OK == resultCode && data != null && data.extras?.containsKey(EXTRA_ACCESS_TOKEN) == true) {
            val extras = data.extras
            if (extras != null) {
                val accessToken = extras.getString(EXTRA_ACCESS_TOKEN)
                if (accessToken != null) {
                    observers?.onResultOk(accessToken)
                }
            }
            return
        }

        if (Activity.RESULT_CANCELED == resultCode && data != null && data.extras?.containsKey(EXTRA_ERROR_DESCRIPTION) == true) {
            val extras = data.extras
            if (extras != null) {
                val errorDescription = extras.getString(EXTRA_ERROR_DESCRIPTION)
                if (errorDescription != null) {
                    observers?.onResultCanceled(errorDescription)
                }
            }
            return
        }

        observers?.onResultCanceled(null)
    }

    interface InstagramResultObserver {
        fun onResultOk(accessToken: String)
        fun onResultCanceled(errorDescription: String?)
    }
}
