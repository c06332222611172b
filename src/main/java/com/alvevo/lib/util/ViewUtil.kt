package com.alvevo.lib.util

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewAnimator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.alvevo.lib.R

object ViewUtil {

    @JvmStatic
    fun getColorCompat(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    @JvmStatic
    fun getColorCompat(view: View, @ColorRes color: Int): Int = getColorCompat(view.context, color)

    /** Makes the view visible and fades it from transparent to opaque. */
    @JvmStatic
    fun fadeIn(view: View, duration: Int) {
        // Canceling first stops a pending fadeOut: a canceled animation skips its end action, so
        // it cannot hide the view again.
        view.animate().cancel()
        // The fade always starts from 0, even if the view is already visible.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        // setListener(null) clears any listener left on this view's shared animator by an earlier
        // animation.
        view.animate().alpha(1f).setDuration(duration.toLong()).setListener(null)
    }

    /** Fades the view out, then hides it (GONE). */
    @JvmStatic
    fun fadeOut(view: View, duration: Int) {
        view.animate().cancel()
        // The view keeps its layout space during the fade. It becomes GONE only if the fade
        // finishes, not when canceled.
        view.animate().alpha(0f).setDuration(duration.toLong())
            .withEndAction { view.visibility = View.GONE }
    }

    /** Shows the view at full opacity and fades it out again: a camera shutter flash. */
    @JvmStatic
    fun flash(view: View, duration: Int) {
        view.animate().cancel()
        // The view is fully opaque at once, then fades to 0 and becomes GONE.
        view.alpha = 1f
        view.visibility = View.VISIBLE
        view.animate().alpha(0f).setDuration(duration.toLong())
            .withEndAction { view.visibility = View.GONE }
    }

    /** Fades [hideView] out over [hideDuration] ms while [showView] fades in over [showDuration] ms. */
    @JvmStatic
    fun crossfade(hideView: View, hideDuration: Int, showView: View, showDuration: Int) {
        // animate() returns immediately, so both fades run at the same time.
        fadeIn(showView, showDuration)
        fadeOut(hideView, hideDuration)
    }

    @JvmStatic
    fun pulseAnimate(view: View?, context: Context) {
        // A null view is ignored.
        view?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.core_pulse))
    }

    /** Switches the flipper only when [child] is set and differs from what is shown. */
    @JvmStatic
    fun setDistinctDisplayedChild(viewAnimator: ViewAnimator?, child: Int?) {
        if (viewAnimator == null || child == null) return
        // Setting the same index again would replay the child's in-animation.
        if (viewAnimator.displayedChild != child) {
            viewAnimator.displayedChild = child
        }
    }
}

/**
 * The duration defaults to 300 ms.
 */
fun View.fadeIn(duration: Int = 300) = ViewUtil.fadeIn(this, duration)

fun View.fadeOut(duration: Int = 300) = ViewUtil.fadeOut(this, duration)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun ViewAnimator.setDistinctDisplayedChild(child: Int) = ViewUtil.setDistinctDisplayedChild(this, child)
