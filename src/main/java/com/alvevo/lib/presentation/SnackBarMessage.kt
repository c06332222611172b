/*
 * Holds a Snackbar request so it can be created ahead of time and shown later against any View,
 * with each subclass delegating to SnackbarManager.showShortMessage for a short Snackbar.
 */
package com.alvevo.lib.presentation

import android.view.View
import androidx.annotation.StringRes
import com.alvevo.lib.manager.SnackbarManager

sealed class SnackBarMessage {
    abstract fun show(view: View)

    /**
     * Shows a short [Snackbar] with the given message and an action.
     */
    class SnackBarShortActionMessage(private val message: String, private val actionMessage: String, private val action: () -> Unit) : SnackBarMessage() {
        override fun show(view: View) {
            SnackbarManager.showShortMessage(view, message, actionMessage, action)
        }
    }

    /**
     * Both string resources are resolved from the view's context when show runs, not when the
     * object is built.
     */
    class SnackBarShortActionMessage2(@StringRes private val messageResId: Int, @StringRes private val actionMessageResId: Int, private val action: () -> Unit) : SnackBarMessage() {
        override fun show(view: View) {
            val message = view.context.getString(messageResId)
            val actionMessage = view.context.getString(actionMessageResId)
            SnackbarManager.showShortMessage(view, message, actionMessage, action)
        }
    }

    /**
     * Shows a short [Snackbar] with the given message.
     */
    class SnackBarShortPlainMessage(private val message: String) : SnackBarMessage() {
        /**
         * Shows the text alone, without an action button.
         */
        override fun show(view: View) {
            SnackbarManager.showShortMessage(view, message)
        }
    }
}
