/*
 * Fetches the Firebase Dynamic Link data carried by an activity's launch intent.
 */
package com.sylefen.mobile.tracker

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

object AppInviteTracker {

    /**
     * Request specific dynamic link
     *
     * @param activity FragmentActivity
     * @param resultCallback result callback
     */
    @JvmStatic
    fun trackInvite(activity: FragmentActivity, resultCallback: OnSuccessListener<PendingDynamicLinkData>) {
        // The listener is registered with the activity, so it is removed when the activity stops;
        // failures reach no listener.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity, resultCallback)
    }

    /**
     * Obtain dynamic link.
     *
     * @param activity FragmentActivity
     */
    @JvmStatic
    fun trackInvite(activity: FragmentActivity) {
        // The returned Task is discarded, so no result is delivered to the caller.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.intent)
    }
}
