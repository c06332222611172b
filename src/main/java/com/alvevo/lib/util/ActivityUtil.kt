/*
 * The starting methods launch the Intent first, using startActivityForResult when a request code
 * is given. They then call overridePendingTransition so the animation applies to that launch. The
 * closing-direction methods only set the animation, so the caller must have just finished or
 * started a screen. The extension functions at the end forward to this object for Kotlin callers.
 */
package com.alvevo.lib.util

import android.app.Activity
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alvevo.lib.R

/**
 * Screen starts and finishes with the library's slide animations, and fragment replacement.
 */
object ActivityUtil {

    @JvmStatic
    @JvmOverloads
    fun transitionRightToLeft(activity: Activity?, intent: Intent, requestCode: Int? = null) {
        // A null activity skips both the start and the animation without error.
        activity ?: return
        start(activity, intent, requestCode)
        // Must follow the start call: the platform applies the override only to the transition
        // just begun.
        activity.overridePendingTransition(R.anim.core_slide_in_right, R.anim.core_slide_out_left)
    }

    /** Used when a screen closes back to the one it came from. */
    @JvmStatic
    fun transitionLeftToRight(activity: Activity) {
        activity.overridePendingTransition(R.anim.core_slide_in_left, R.anim.core_slide_out_right)
    }

    @JvmStatic
    @JvmOverloads
    fun transitionDownToUp(activity: Activity?, intent: Intent, requestCode: Int? = null) {
        activity ?: return
        start(activity, intent, requestCode)
        activity.overridePendingTransition(R.anim.core_slide_in_up, R.anim.core_stay)
    }

    /** The result comes back to the fragment's onActivityResult. */
    @JvmStatic
    fun transitionDownToUp(fragment: Fragment, intent: Intent, requestCode: Int) {
        // Starting through the fragment delivers the result to it. The animation is set on the
        // host activity and is skipped if the fragment has none.
        fragment.startActivityForResult(intent, requestCode)
        fragment.activity?.overridePendingTransition(R.anim.core_slide_in_up, R.anim.core_stay)
    }

    /** Used when a screen opened from below closes. */
    @JvmStatic
    fun transitionUpToDown(activity: Activity) {
        activity.overridePendingTransition(R.anim.core_stay, R.anim.core_slide_out_down)
    }

    @JvmStatic
    fun <T : Fragment> replaceFragment(activity: FragmentActivity, fragment: T, @IdRes containerId: Int) {
        // commit runs later, on the main thread, and throws if the activity has already saved its
        // state.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    private fun start(activity: Activity, intent: Intent, requestCode: Int?) {
        // A null requestCode means no result is expected; any Int, including 0, goes through
        // startActivityForResult.
        if (requestCode == null) activity.startActivity(intent) else activity.startActivityForResult(intent, requestCode)
    }
}

/**
 * Always starts without a request code, so no result is delivered.
 */
fun Activity.transitionRightToLeft(intent: Intent) = ActivityUtil.transitionRightToLeft(this, intent)

fun Activity.transitionLeftToRight() = ActivityUtil.transitionLeftToRight(this)

fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int) =
    ActivityUtil.replaceFragment(this, fragment, containerId)
