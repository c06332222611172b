package com.alvevo.lib.thirdparty.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

/**
 * Entry point to Glide's request managers, in the shape of Glide's generated GlideApp. Glide
 * 4.9.0 here is built on the support library, so an androidx Fragment's requests follow its
 * activity's lifecycle.
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): GlideRequests = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): GlideRequests = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): GlideRequests = Glide.with(activity)

    /**
     * requireActivity throws when the fragment is not attached, so call this only while it has a
     * host activity.
     */
    @JvmStatic
    fun with(fragment: Fragment): GlideRequests = Glide.with(fragment.requireActivity())

    @JvmStatic
    fun with(view: View): GlideRequests = Glide.with(view)
}
