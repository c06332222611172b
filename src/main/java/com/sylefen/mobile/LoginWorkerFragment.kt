/*
 * Launches the login screen as soon as it is created, then asks SessionViewModel to recheck the
 * session once that screen returns. The session LiveData is observed from onCreate. When the check
 * succeeds with a user, the user and then an empty success are pushed into
 * loginDetectionViewModel.newLoginSubject, and a short login-success snackbar is shown in
 * MainActivity's coordinator_layout or in the root view from getRootView.
 */
package com.sylefen.mobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.base.NewSylefenFragment
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import javax.inject.Inject

class LoginWorkerFragment : NewSylefenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var intentFactory: IntentFactory

    private lateinit var sessionViewModel: SessionViewModel

    companion object {
        /**
         * Ties the launched login screen to the result handled in onActivityResult.
         */
        private const val LOGIN_REQUEST_CODE = 6000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is not recreated on rotation, so onCreate does not run again and the
        // login screen is not launched a second time.
        retainInstance = true
        sessionViewModel = ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
        // Only SUCCESS with non-null data acts; other states and a missing user are ignored.
        sessionViewModel.getSession().observe(this, Observer { session ->
            if (session.status == ResourceState.SUCCESS) {
                val user = session.data
                if (user != null) {
                    // The user is emitted first, followed by an empty success Resource, in that
                    // order.
                    loginDetectionViewModel.newLoginSubject.onNext(Resource.success(user))
                    loginDetectionViewModel.newLoginSubject.onNext(Resource.success())
                    activity?.let {
                        if (it is MainActivity) {
                            val snackBarMessage = SnackBarMessage.SnackBarShortPlainMessage(getString(R.string.login_success))
                            snackBarMessage.show(it.findViewById(R.id.coordinator_layout))
                        } else {
                            getRootView()?.let { rootView ->
                                SnackBarMessage.SnackBarShortPlainMessage(getString(R.string.login_success)).show(rootView)
                            }
                        }
                    }
                }
            }
        })

        activity?.let {
            ActivityUtil.transitionDownToUp(
                    this,
                    intentFactory.createLoginScreen(it),
                    LOGIN_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code, including a cancelled login, triggers a recheck; the observer above
        // decides whether a login actually happened.
        if (requestCode == LOGIN_REQUEST_CODE) {
            sessionViewModel.checkSession()

        }
    }

    private fun getRootView(): View? {
        // Prefers the first child of the content view and falls back to the window's root view
        // when that is absent.
        var rootView: View? = activity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (rootView == null) {
            rootView = activity?.window?.decorView?.rootView
        }
        return rootView
    }

}
