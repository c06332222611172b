/*
 * Shows a loading spinner or a retry control for a list's network state. The optional Delegate
 * decides whether retry exists at all: without one, the retry view is hidden at construction and
 * bind never touches it, so only the spinner follows the state.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.inflate
import com.sylefen.mobile.R
import kotlinx.android.synthetic.main.view_group_network_state.view.*

class NetworkStateViewHolder(itemView: View, private val delegate: Delegate?) :
    RecyclerView.ViewHolder(itemView) {

  init {
    delegate?.let { retryDelegate ->
      itemView.retryView.setOnClickListener {
        // The delegate is told to retry, and the retry view stays shown until the next bind sets
        // it from the new state.
        retryDelegate.onRetryClicked()
        itemView.retryView.visibility = View.VISIBLE
      }
    } ?: run { itemView.retryView.visibility = View.GONE }
  }

  fun bind(state: NetworkState?) {
    // A null state counts as neither loading nor error, so it hides the spinner.
    itemView.progressView.visibility = toVisbility(state?.status == ResourceState.LOADING)
    delegate?.let {
      itemView.retryView.visibility = toVisbility(state?.status == ResourceState.ERROR)
      // Falls back to the generic retry text when the state carries no message.
      itemView.retryView.text =
          state?.message ?: itemView.context.getText(R.string.error_label_retry)
    }
  }

  companion object {
    fun create(parent: ViewGroup, delegate: Delegate? = null): NetworkStateViewHolder {
      val view = parent.inflate(R.layout.view_group_network_state)
      return NetworkStateViewHolder(view, delegate)
    }

    fun toVisbility(constraint: Boolean): Int {
      return if (constraint) View.VISIBLE else View.GONE
    }
  }

  interface Delegate {
    fun onRetryClicked()
  }
}
