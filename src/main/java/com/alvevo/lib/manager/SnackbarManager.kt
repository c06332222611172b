/*
 * Shows Material Snackbars anchored to a given View or Activity, each built with Snackbar.make and
 * shown at once, optionally with one action label and callback. The named Activity helpers resolve
 * a string resource and pass it to the Activity overload of showShortMessage, which anchors to the
 * content view and tints the message text's background.
 */
package com.alvevo.lib.manager

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvevo.lib.R
import com.google.android.material.snackbar.Snackbar

object SnackbarManager {

    /**
     * Returns Unit because the chain ends in show(); the overloads below use apply { show() } so
     * callers get the Snackbar itself back.
     */
    @JvmStatic
    fun showIndefiniteMessage(view: View, message: String, actionMessage: String, action: () -> Unit) =
            Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(actionMessage) { action.invoke() }
                    .show()

    @JvmStatic
    fun showShortMessage(view: View, message: String, actionMessage: String, action: () -> Unit) =
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                    .setAction(actionMessage) { action.invoke() }
                    .apply { show() }

    @JvmStatic
    fun showShortMessage(view: View, message: String) =
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                    .apply { show() }

    @JvmStatic
    fun showShortMessage(activity: Activity, message: String) {
        // The !! throws if the activity has no view with android.R.id.content.
        val snackbar = Snackbar.make(activity.findViewById<View>(android.R.id.content)!!,
                message,
                Snackbar.LENGTH_SHORT)

        // A missing view or one that is not a TextView makes this cast throw.
        val textView = snackbar.view
                .findViewById<View>(com.alvevo.lib.R.id.snackbar_text) as TextView
        // Only the message text's background is tinted, not the whole Snackbar layout.
        textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.snackbar_background))

        snackbar.show()
    }

    @JvmStatic
    fun showLongMessage(activity: Activity, message: String) =
            Snackbar.make(activity.window.decorView.rootView, message, Snackbar.LENGTH_LONG)
                    .apply { show() }


    @JvmStatic
    fun showCameraFailedMessage(view: View, message: String): Snackbar =
            Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    .apply { show() }

    /**
     * Each helper below goes through the Activity overload of showShortMessage, so all share its
     * short duration and tint.
     */
    @JvmStatic
    fun showNoConnectionMessage(activity: Activity) {
        showShortMessage(activity, activity.getString(R.string.error_toast_troubleinternetconnection))
    }

    @JvmStatic
    fun showDeletePostSuccessMessage(activity: Activity) {
        showShortMessage(activity, activity.getString(R.string.post_deleted))
    }

    @JvmStatic
    fun showDeletePostFailedMessage(activity: Activity) {
        showShortMessage(activity, activity.getString(R.string.post_delete_failure))
    }

    @JvmStatic
    fun showDefaultErrorMessage(activity: Activity) {
        showShortMessage(activity, activity.getString(R.string.error_toast_errorsomething))
    }

    @JvmStatic
    fun showDownloadCompleteMessage(activity: Activity) {
        showShortMessage(activity, activity.getString(R.string.feed_notification_downloadcomplete))
    }

    @JvmStatic
    fun showDownloadFailedMessage(activity: Activity) {
        showShortMessage(activity, activity.getString(R.string.feed_notification_downloadfailed))
    }
}
