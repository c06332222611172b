package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import com.alvevo.lib.dialog.CommonAlertDialog
import com.alvevo.lib.util.RxUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.util.IntentUtil

import io.reactivex.disposables.CompositeDisposable

class DenyPermissionViewGroup @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet,
                              defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val compositeDisposable = CompositeDisposable()

    var permissionDescription: Int = R.string.dialog_permissionrationalebasicdescription

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compositeDisposable.add(
                RxUtil.clickEvents(findViewById<Button>(R.id.permissionButton)).subscribe {
                    CommonAlertDialog.showTitlelessConfirmationDialog(context, permissionDescription,
                    R.string.permission_settings_positive_text) {
                        context.startActivity(IntentUtil.createInstalledAppDetailsIntent(context))
                    }
                }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
    }
}
