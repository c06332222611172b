/*
 * RecyclerView's default item animator with change animations turned off, so updated items redraw
 * in place.
 */
package com.alvevo.lib.adapter.animator

import androidx.recyclerview.widget.DefaultItemAnimator

class NoChangeItemAnimator : DefaultItemAnimator() {

    init {
        supportsChangeAnimations = false
    }

}
