/*
 * Runs when the tutorial reports an action. Only when actionId equals pagerCount and fine location
 * is not granted does it show a dialog whose button asks for that permission.
 */
package com.sylefen.mobile.activity.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sylefen.mobile.R
import com.alvevo.lib.dialog.CommonAlertDialog.showTitlelessConfirmationDialog

internal class TutorialFinishCallback(private val activity: MainActivity) : (Int, Int) -> Unit {

    override fun invoke(actionId: Int, pagerCount: Int) {
        // With pagerCount 4, actionId 4 can prompt, but actionId 3 or a granted permission does
        // nothing.
        if (actionId == pagerCount && ContextCompat.checkSelfPermission(activity, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showTitlelessConfirmationDialog(
                    activity,
                    R.string.addlocation_denydescription,
                    positiveRes = R.string.dialog_close
            ) {
                // The result reaches the activity tagged with request code 20001.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 20001)
            }
        }
    }
}
