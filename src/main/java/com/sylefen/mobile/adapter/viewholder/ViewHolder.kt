/*
 * Base RecyclerView holder that binds one item of type T; clean does nothing unless a subclass
 * overrides it.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.autofocus.FocusableItem
import com.alvevo.lib.util.function.Cleanable

abstract class ViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView),
    FocusableItem, Cleanable {
  abstract fun bind(item: T)
  override fun clean() = Unit
}
