/*
 * Shows an error dialog through CommonAlertDialog, formatting messageId with either plain args or
 * string resource ids in intArg, and keeps the returned dialog so dismiss can close it.
 */
package com.alvevo.lib.presentation

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.alvevo.lib.dialog.CommonAlertDialog

class DialogErrorMessage(
    private val tittleId: Int,
    private val messageId: Int,
    private val arg: Array<out Any>? = null,
    private val intArg: Array<Int>? = null,
    private val buttonCallback: (() -> Unit)? = null
) : ErrorMessage() {

    /**
     * Holds only the latest dialog; a second show overwrites it, so dismiss reaches only the newer
     * one.
     */
    private var materialDialog: MaterialDialog? = null

    override fun show(activity: Activity) {
        // Branch order matters: passing both arg and intArg throws before anything is shown, and a
        // callback selects the confirmation dialog over the simple one.
        materialDialog = when {
            arg != null && intArg != null -> throw IllegalArgumentException("Only accept one arg or intArg")
            arg != null && buttonCallback != null -> CommonAlertDialog.showConfirmationDialog(
                activity,
                tittleId,
                activity.resources.getString(messageId, *arg)
            ) {
                buttonCallback?.invoke()
            }
            arg != null -> CommonAlertDialog.showSimpleDialog(activity, tittleId, activity.resources.getString(messageId, *arg))
            intArg != null && buttonCallback != null -> CommonAlertDialog.showConfirmationDialog(
                activity,
                tittleId,
                activity.resources.getString(messageId, *intArg.map { activity.resources.getString(it) }.toTypedArray())
            ) {
                buttonCallback?.invoke()
            }
            intArg != null -> CommonAlertDialog.showSimpleDialog(
                activity,
                tittleId,
                activity.resources.getString(messageId, *intArg.map { activity.resources.getString(it) }.toTypedArray())
            )
            else -> {
                // With no arguments the resource id is passed as is, and any buttonCallback is not
                // used.
                CommonAlertDialog.showSimpleDialog(activity, tittleId, messageId)
            }
        }
    }

    /**
     * Dismisses the dialog the last show() opened.
     */
    override fun dismiss() {
        materialDialog?.dismiss()
    }
}
