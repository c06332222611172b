/*
 * Shows a permission-denied panel. Its button opens a confirmation dialog and, if the user agrees,
 * the app's system settings page. The click subscription exists only while the view is attached to
 * a window.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import com.sylefen.mobile.R

import io.reactivex.disposables.CompositeDisposable
import com.alvevo.lib.dialog.CommonAlertDialog.showTitlelessConfirmationDialog
import com.alvevo.lib.util.clickEvents
import com.sylefen.mobile.util.createInstalledAppDetailsIntent

/**
 * AttributeSet is non-nullable, so this view can only be built with attributes, for example when
 * inflated from XML.
 */
class DenyPermissionViewGroup @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet,
                              defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The string resource shown in the dialog is read at click time, so a change applies from the
     * next click.
     */
    var permissionDescription: Int = R.string.dialog_permissionrationalebasicdescription

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compositeDisposable.add(
                (findViewById<Button>(R.id.permissionButton)).clickEvents().subscribe {
                    showTitlelessConfirmationDialog(context, permissionDescription,
                    R.string.permission_settings_positive_text) {
                        context.startActivity(context.createInstalledAppDetailsIntent())
                    }
                }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() leaves the container usable, so a later re-attach can subscribe again.
        compositeDisposable.clear()
    }
}
