/*
 * Handles Facebook access-token results for MainActivity. A successful token goes to
 * mainViewModel.addFacebookToken. An error shows its attached message, or, when there is none, a
 * rationale dialog whose confirmation asks mainViewModel to request the permission again. LOADING
 * and any other state are ignored.
 */
package com.sylefen.mobile.activity.main

import androidx.lifecycle.Observer
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.facebook.AccessToken
import com.sylefen.mobile.R
import com.alvevo.lib.dialog.CommonAlertDialog.showSimpleDialog

internal class FacebookTokenObserver(private val activity: MainActivity) : Observer<Resource<AccessToken>> {

    // region Observer

    override fun onChanged(resource: Resource<AccessToken>?) {
        // A null resource returns before the when, so nothing is shown.
        when (resource?.status ?: return) {
            ResourceState.SUCCESS -> with(activity) {
                resource.data?.apply { mainViewModel.addFacebookToken(this) }
            }
            ResourceState.ERROR -> with(activity) {
                resource.errorMessage?.also { it.show(this) } ?: run {
                    val message = getString(R.string.facebook_permission_login_rationale, getString(R.string.app_name))
                    showSimpleDialog(this, R.string.app_name, message) {
                        mainViewModel.requestFacebookPermission()
                    }
                }
            }
            else -> {
                // NO-OP
            }
        }
    }

    // endregion

}
