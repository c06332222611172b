/*
 * Builds a progress dialog entirely in code. It is an AlertDialog whose view is a RelativeLayout
 * holding a spinner on the left and a message to its right, both vertically centred. The
 * constructor does all the building, so the other methods only change visibility, cancel
 * behaviour, spinner tint and message text. The message starts as the processing string resource.
 */
package com.alvevo.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

import com.alvevo.lib.R

class AppProgressDialog(context: Context) {

    internal var dialog: Dialog?
    private val progressBar: ProgressBar
    private val messageTxtView: AppCompatTextView
    private val message: String

    init {
        val builder = AlertDialog.Builder(context)
        builder.context

        val layout = RelativeLayout(context)
        layout.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        progressBar = ProgressBar(context)
        // The id lets the RIGHT_OF rule below place the message beside the bar.
        progressBar.id = R.id.app_progress_bar

        messageTxtView = AppCompatTextView(context)

        val progressBarParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val messageTxtParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        progressBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        progressBarParams.addRule(RelativeLayout.CENTER_VERTICAL)

        messageTxtParams.addRule(RelativeLayout.RIGHT_OF, R.id.app_progress_bar)
        messageTxtParams.addRule(RelativeLayout.CENTER_VERTICAL)

        // The same dimension sets all four margins, converted to whole pixels.
        progressBarParams.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.jet_8_padding_25dp)
        progressBarParams.rightMargin = context.resources.getDimensionPixelOffset(R.dimen.jet_8_padding_25dp)
        progressBarParams.topMargin = context.resources.getDimensionPixelOffset(R.dimen.jet_8_padding_25dp)
        progressBarParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.jet_8_padding_25dp)

        message = context.getString(R.string.processing)

        progressBar.layoutParams = progressBarParams
        messageTxtView.layoutParams = messageTxtParams
        // Scaled pixels make the text follow the user's font-size setting.
        messageTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        messageTxtView.text = message

        layout.addView(progressBar)
        layout.addView(messageTxtView)
        builder.setView(layout)
        dialog = builder.create()
    }

    fun isShowing(): Boolean {
        return dialog!!.isShowing
    }

    fun show() {
        // Calls show only while the dialog is not visible.
        if (!dialog!!.isShowing && dialog != null) {
            dialog!!.show()
        }
    }

    fun dismiss() {
        if (dialog!!.isShowing && dialog != null) {
            dialog!!.dismiss()
        }
    }

    fun setCancelable(cancelable: Boolean) {
        dialog!!.setCancelable(cancelable)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog!!.setCanceledOnTouchOutside(cancel)
    }

    fun setColor(color: Int) {
        // MULTIPLY blends the colour with the drawable's existing pixels instead of replacing
        // them.
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Dialog.hide makes the dialog invisible without dismissing it, so show can bring it back.
     */
    fun hide() {
        dialog!!.hide()
    }

    fun setMessage(message: String) {
        messageTxtView.text = message
    }
}
