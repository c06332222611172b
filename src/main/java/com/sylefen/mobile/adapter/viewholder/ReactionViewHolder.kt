/*
 * Shows one reaction's text as a row. Selection is shown only through colors. The holder keeps no
 * state, so the caller must pass selected on every bind.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.util.inflate
import com.sylefen.mobile.R
import com.sylefen.mobile.model.reactions.Reaction
import kotlinx.android.synthetic.main.view_group_reaction.view.*

class ReactionViewHolder private constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

  fun bind(reaction: Reaction, selected: Boolean) {
    itemView.reactionTextView.text = reaction.text

    // Selected rows use the accent background with on-accent text. Other rows use the window
    // background with primary text.
    val textColor = ContextCompat.getColor(itemView.context, if (selected) R.color.all_onAccent
    else R.color.primary_text)

    val backgroundColor = ContextCompat.getColor(itemView.context, if (selected) R.color.all_accent
    else R.color.window_background)

    // Both colors are set on every bind, so a recycled row drops its old selected look.
    itemView.setBackgroundColor(backgroundColor)
    itemView.reactionTextView.setTextColor(textColor)
  }

  companion object {
    fun create(parent: ViewGroup): ReactionViewHolder {
      val itemView = parent.inflate(R.layout.view_group_reaction)
      return ReactionViewHolder(itemView)
    }
  }
}
