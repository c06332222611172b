package com.alvevo.lib.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A list adapter over a fixed list: views are created once per recycled slot by [onCreate] and
 * filled by [onBind].
 */
abstract class AbstractAdapter<T>(
        protected val context: Context,
        private val items: List<T>
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * Ids are plain positions, so they are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView comes back as it is, so onBind must set everything it shows, and
        // onCreate runs only when there is none.
        val view = convertView ?: onCreate(getItemViewType(position), parent)
        onBind(position, view, parent)
        return view
    }

    abstract fun onBind(position: Int, convertView: View, parent: ViewGroup)

    abstract fun onCreate(viewType: Int, parent: ViewGroup): View
}
