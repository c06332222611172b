/*
 * Builds and shows MaterialDialog popups through a singleton of static helpers. Each helper chains
 * title, message and button setters on a new dialog and calls show() before it returns. The
 * overloads differ in whether text comes as string resource IDs or as ready strings, whether they
 * take an Activity or a Context, and which button callbacks they accept. Nullable label parameters
 * fall back through the Elvis operator to the library's OK and Cancel strings. Calls share no
 * state: each method owns only its own dialog and, in showAlertDialog, one local flag.
 */
package com.alvevo.lib.dialog

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.alvevo.lib.R

object CommonAlertDialog {

  /**
   * Returns the shown dialog so the caller can keep it and dismiss it later. apply runs show() but
   * still yields the dialog. The OK button gets no click handler.
   */
  @JvmStatic
  fun showSimpleDialog(activity: Activity, @StringRes titleRes: Int, @StringRes messageRes: Int): MaterialDialog {
    return MaterialDialog(activity)
        .title(titleRes)
        .message(messageRes)
        .positiveButton(R.string.common_alert_dialog_ok_lib)
        .apply { show() }
  }

  /**
   * Works like the resource form but passes the message as literal text through the named text
   * argument.
   */
  @JvmStatic
  fun showSimpleDialog(activity: Activity, @StringRes titleRes: Int, messageRes: String): MaterialDialog {
    return MaterialDialog(activity)
        .title(titleRes)
        .message(text = messageRes)
        .positiveButton(R.string.common_alert_dialog_ok_lib)
        .apply { show() }
  }

  /**
   * Returns nothing, so the caller cannot keep the dialog. positiveActionUnit runs only on an OK
   * click.
   */
  @JvmStatic
  fun showSimpleDialog(activity: Activity, @StringRes titleRes: Int, @StringRes messageRes: Int,
      positiveActionUnit: () -> Unit) {
    MaterialDialog(activity)
        .title(titleRes)
        .message(messageRes)
        .positiveButton(R.string.common_alert_dialog_ok_lib, click = { positiveActionUnit() })
        .show()
  }

  @JvmStatic
  fun showSimpleDialog(activity: Activity, @StringRes titleRes: Int, messageRes: String,
      positiveActionUnit: () -> Unit) {
    MaterialDialog(activity)
        .title(titleRes)
        .message(text = messageRes)
        .positiveButton(R.string.common_alert_dialog_ok_lib, click = { positiveActionUnit() })
        .show()
  }

  /**
   * Cancel only dismisses the dialog, and no caller callback runs for it.
   */
  @JvmStatic
  fun showConfirmationDialog(activity: Activity, @StringRes titleRes: Int,
      @StringRes messageRes: Int, positiveActionUnit: () -> Unit) {
    MaterialDialog(activity)
        .title(titleRes)
        .message(messageRes)
        .positiveButton(R.string.common_alert_dialog_ok_lib, click = { positiveActionUnit() })
        .negativeButton(R.string.common_alert_dialog_cancel_lib, click = { dialog -> dialog.dismiss() })
        .show()
  }

  /**
   * Returns the shown dialog, and its Cancel button only dismisses.
   */
  @JvmStatic
  fun showConfirmationDialog(context: Context, @StringRes titleRes: Int, messageRes: String,
      positiveActionUnit: () -> Unit): MaterialDialog {
    return MaterialDialog(context)
        .title(titleRes)
        .message(text = messageRes)
        .positiveButton(R.string.common_alert_dialog_ok_lib)
        .negativeButton(R.string.common_alert_dialog_cancel_lib, click = { dialog -> dialog.dismiss() })
        .positiveButton(R.string.common_alert_dialog_ok_lib, click = { positiveActionUnit() })
        .apply { show() }
  }

  /**
   * Uses the platform's android.R ok and cancel labels instead of the library strings, and the
   * caller supplies both callbacks.
   */
  @JvmStatic
  fun showConfirmationDialog(context: Context, title: String, message: String,
      positiveActionUnit: () -> Unit, negativeActionUnit: () -> Unit) {
    MaterialDialog(context)
        .title(text = title)
        .message(text = message)
        .positiveButton(android.R.string.ok, click = { positiveActionUnit() })
        .negativeButton(android.R.string.cancel, click = { negativeActionUnit() })
        .show()
  }

  /**
   * onDismiss runs cancelAction on every dismissal except the one that follows the OK click, so a
   * positive tap triggers only positiveActionUnit. Cancel has no click handler of its own and reaches cancelAction only
   * through the dismissal.
   */
  @JvmStatic
  fun showAlertDialog(context: Context, title: String, message: String,
      positiveActionUnit: () -> Unit, cancelAction: () -> Unit) {
    var positiveClicked = false
    MaterialDialog(context)
        .title(text = title)
        .message(text = message)
        .positiveButton(android.R.string.ok, click = { positiveClicked = true; positiveActionUnit() })
        .negativeButton(android.R.string.cancel)
        .onDismiss { if (!positiveClicked) cancelAction() }
        .show()
  }

  /**
   * The titleRes resource is placed as the message, so the dialog has no title. A null label picks
   * the library string, so the default negativeRes = null gives common_alert_dialog_cancel_lib.
   */
  @JvmStatic
  fun showTitlelessConfirmationDialog(context: Context, @StringRes titleRes: Int,
      @StringRes positiveRes: Int? = null, @StringRes negativeRes: Int? = null,
      positiveActionUnit: () -> Unit) {
    MaterialDialog(context)
        .message(titleRes)
        .positiveButton(positiveRes ?: R.string.common_alert_dialog_ok_lib,
            click = { positiveActionUnit() })
        .negativeButton(negativeRes ?: R.string.common_alert_dialog_cancel_lib,
            click = { dialog -> dialog.dismiss() })
        .show()
  }

  /**
   * Same as the overload above, except that Cancel calls negativeActionUnit instead of only
   * dismissing.
   */
  @JvmStatic
  fun showTitlelessConfirmationDialog(context: Context, @StringRes titleRes: Int,
      @StringRes positiveRes: Int? = null, @StringRes negativeRes: Int? = null,
      positiveActionUnit: () -> Unit, negativeActionUnit: () -> Unit) {
    MaterialDialog(context)
        .message(titleRes)
        .positiveButton(positiveRes ?: R.string.common_alert_dialog_ok_lib,
            click = { positiveActionUnit() })
        .negativeButton(negativeRes ?: R.string.common_alert_dialog_cancel_lib,
            click = { negativeActionUnit() })
        .show()
  }

  /**
   * The titled variant with optional labels, in which each button forwards to its own callback.
   */
  @JvmStatic
  fun showConfirmationDialog(context: Context, @StringRes titleRes: Int, @StringRes messageRes: Int,
      @StringRes positiveRes: Int? = null, @StringRes negativeRes: Int? = null, positiveActionUnit: () -> Unit,
      negativeActionUnit: () -> Unit) {

    MaterialDialog(context)
        .title(titleRes)
        .message(messageRes)
        .positiveButton(positiveRes ?: R.string.common_alert_dialog_ok_lib,
            click = { positiveActionUnit() })
        .negativeButton(negativeRes ?: R.string.common_alert_dialog_cancel_lib,
            click = { negativeActionUnit() })
        .show()
  }

  /**
   * A single-button dialog with no title, whose positiveRes defaults to the library OK string
   * instead of null.
   */
  @JvmStatic
  fun showPermissionDialog(
      activity: Activity,
      content: String,
      @StringRes positiveRes: Int = R.string.common_alert_dialog_ok_lib,
      positiveActionUnit: () -> Unit) {
    MaterialDialog(activity)
        .message(text = content)
        .positiveButton(positiveRes, click = { positiveActionUnit() })
        .show()
  }

  /**
   * Labels are resolved up front with getString. setCancelable(true) lets the user close the
   * dialog without ever calling positiveActionUnit, and the back button has no handler.
   */
  @JvmStatic
  fun showManualPermissionDialog(context: Context, positiveActionUnit: () -> Unit) {
    MaterialDialog(context)
        .message(text = context.getString(R.string.permissiondialog_enablemanually))
        .positiveButton(text = context.getString(R.string.permissiondialog_appsetting),
            click = { positiveActionUnit() })
        .negativeButton(text = context.getString(R.string.permissiondialog_back))
        .apply { setCancelable(true) }
        .show()
  }

  /**
   * Delegates to the titled overload with app_name as the title. The negative button shows
   * all_dilaog_dontshowmeagainbutton and calls negativeActionUnit.
   */
  @JvmStatic
  fun showCopyDialog(context: Context, positiveActionUnit: () -> Unit,
      negativeActionUnit: () -> Unit) {
    showConfirmationDialog(context, R.string.app_name, R.string.all_dialog_copytoclipboardtext,
        R.string.common_alert_dialog_ok_lib, R.string.all_dilaog_dontshowmeagainbutton,
        positiveActionUnit, negativeActionUnit)
  }
}
