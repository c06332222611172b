/*
 * A CoordinatorLayout behavior for a bottom navigation view that moves any Snackbar in the same
 * layout so it sits above the view. The repositioning happens inside layoutDependsOn, which
 * CoordinatorLayout calls for sibling views, so the snackbar's params are rewritten as a side
 * effect of that check. The method still returns the default result, so no layout dependency is
 * set up.
 */
package com.sylefen.mobile.libs.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    /**
     * The (Context, AttributeSet) constructor is the one CoordinatorLayout calls by reflection
     * when the behavior is named in a layout_behavior attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            updateSnackbar(child, dependency)
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    private fun updateSnackbar(view: View, layout: Snackbar.SnackbarLayout) {
        val layoutParams = layout.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val params = layoutParams
            // Anchoring to the child's id requires the child to have an id; the snackbar is then
            // placed at the top edge of the navigation view, not at the bottom of the screen.
            params.anchorId = view.id
            params.anchorGravity = Gravity.TOP
            params.gravity = Gravity.TOP
            layout.layoutParams = params
            // The snackbar's elevation is set one below the view's, for example 8f becomes 7f, so
            // where the two overlap the snackbar draws beneath the navigation view.
            val p = ViewCompat.getElevation(view)
            ViewCompat.setElevation(layout, (p - 1f))
        }
    }
}
