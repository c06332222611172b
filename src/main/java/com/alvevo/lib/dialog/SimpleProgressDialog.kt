/*
 * Creates non-cancellable AppProgressDialog instances whose message is a string resource,
 * defaulting to R.string.processing. showProgressDialog also shows the dialog, and the Context
 * extension delegates to the top-level builder.
 */
package com.alvevo.lib.dialog

import android.content.Context
import androidx.annotation.StringRes

import com.alvevo.lib.R

fun createProgressDialog(context: Context, message: Int = R.string.processing): AppProgressDialog {
  return AppProgressDialog(context).apply {
    setMessage(context.getString(message))
    setCancelable(false)
  }
}

@JvmOverloads
fun showProgressDialog(context: Context, @StringRes message: Int = R.string.processing): AppProgressDialog {
  return createProgressDialog(context, message).apply {
    show()
  }
}

/**
 * The same progress dialog made from this context.
 */
@JvmName("createProgressDialogFrom")
fun Context.createProgressDialog(message: Int = R.string.processing): AppProgressDialog = createProgressDialog(this, message)
