/*
 * Turns taps on RecyclerView rows into position callbacks. addTo returns the instance already
 * stored in the view's tag, so repeated calls share one set of listeners. As rows are attached,
 * the attach listener gives each one clickListener. setOnItemClickListener also rewires the rows
 * already on screen. removeFrom unhooks the attach listener and clears the tag.
 */
package com.alvevo.lib.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.R

/**
 * Item clicks for a RecyclerView: each attached child gets a click listener that reports the
 * child's adapter position. Attached once per RecyclerView (kept in a view tag).
 */
class RecycleItemClickCallback private constructor(private val recyclerView: RecyclerView) {

    interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private val clickListener = View.OnClickListener { view ->
        val position = recyclerView.getChildAdapterPosition(view)
        // A child that is being removed, or that the adapter has not yet bound after a data
        // change, reports NO_POSITION, so its click is dropped.
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener?.onItemClicked(recyclerView, position, view)
        }
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Rows attached while no listener is set get no click handler until
            // setOnItemClickListener walks the current children.
            if (onItemClickListener != null) view.setOnClickListener(clickListener)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    init {
        recyclerView.setTag(R.id.core_item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): RecycleItemClickCallback {
        onItemClickListener = listener
        for (i in 0 until recyclerView.childCount) {
            // Passing null clears the handlers on visible rows, and rows attached later get none
            // because the attach listener checks for null.
            recyclerView.getChildAt(i).setOnClickListener(if (listener != null) clickListener else null)
        }
        return this
    }

    private fun detach() {
        recyclerView.removeOnChildAttachStateChangeListener(attachListener)
        // Clearing the tag makes a later addTo build a new callback instead of returning this
        // detached one.
        recyclerView.setTag(R.id.core_item_click_support, null)
    }

    companion object {
        @JvmStatic
        fun addTo(recyclerView: RecyclerView): RecycleItemClickCallback =
            recyclerView.getTag(R.id.core_item_click_support) as? RecycleItemClickCallback
                ?: RecycleItemClickCallback(recyclerView)

        @JvmStatic
        fun removeFrom(recyclerView: RecyclerView): RecycleItemClickCallback? {
            val callback = recyclerView.getTag(R.id.core_item_click_support) as? RecycleItemClickCallback
            callback?.detach()
            return callback
        }
    }
}
