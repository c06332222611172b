/*
 * Row for one pending upload, with a status label, a thumbnail, a progress bar and retry and
 * cancel buttons. bind stores the task and maps its integer status (0 failed through 4 completed)
 * to the label text, button visibility and progress drawable. The click listeners are set once in
 * init and read the stored task, so a click acts on whichever task was bound last and does nothing
 * before the first bind.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.publish.UploadTask
import kotlinx.android.synthetic.main.upload_item_view.view.*

class PendingUploadViewHolder(
  itemView: View,
  private val imageManager: ImageManager,
  private val delegate: Delegate
) : RecyclerView.ViewHolder(itemView) {

  interface Delegate {
    fun onRetryUploadClicked(uploadTask: UploadTask)
    fun onCancelUploadClicked(uploadTask: UploadTask)
  }

  // Null until the first bind; the button listeners read it at click time.
  private var uploadTask: UploadTask? = null

  init {
    // The indeterminate drawable is built once here and is shown only while the status is 2.
    itemView.progress.indeterminateDrawable =
        SmoothProgressDrawable.Builder(itemView.context).colors(itemView.context.resources.getIntArray(R.array.gplus_colors))
            .build()

    itemView.uploadRetryButton.setOnClickListener {
      uploadTask?.let {
        delegate.onRetryUploadClicked(it)
      }
    }

    itemView.uploadCancelButton.setOnClickListener {
      uploadTask?.let {
        delegate.onCancelUploadClicked(it)
      }
    }
  }

  fun bind(data: UploadTask) {
    uploadTask = data

    itemView.status.text = getStatus(data.status)
    imageManager.loadWithPlaceHolder(data.metadata.postData.thumbnailPath, R.drawable.blank_gray, itemView.avatarImageView)

    // 0 failed, 1 waiting, 2 processing, 3 uploading, 4 completed
    when (data.status) {
      // Failed: retry and cancel are both offered, and the bar is emptied and given the failure
      // drawable.
      0 -> {
        itemView.uploadRetryButton.visibility = View.VISIBLE
        itemView.uploadCancelButton.visibility = View.VISIBLE
        itemView.progress.progress = 0
        itemView.progress.isIndeterminate = false
        itemView.progress.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.progress_failed)
      }
      // Waiting: only cancel is offered.
      1 -> {
        itemView.uploadCancelButton.visibility = View.VISIBLE
        itemView.uploadRetryButton.visibility = View.GONE
        itemView.progress.isIndeterminate = false
        itemView.progress.progress = 0
        itemView.progress.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.progress_default)
      }
      // Processing: no buttons and an indeterminate bar; progressDrawable is not replaced, so it
      // keeps whatever an earlier bind set.
      2 -> {
        itemView.uploadRetryButton.visibility = View.GONE
        itemView.uploadCancelButton.visibility = View.GONE
        itemView.progress.progress = 0
        itemView.progress.isIndeterminate = true
      }
      3 -> {
        itemView.uploadRetryButton.visibility = View.GONE
        itemView.uploadCancelButton.visibility = View.GONE
        itemView.progress.isIndeterminate = false
        // data.progress goes straight to the bar with no scaling, so it must already be on the
        // bar's scale, which case 4 fills with 100.
        itemView.progress.progress = data.progress
        itemView.progress.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.progress_uploading)
      }
      // Completed: the bar is set to 100 whatever the task's own progress value is.
      4 -> {
        itemView.uploadRetryButton.visibility = View.GONE
        itemView.uploadCancelButton.visibility = View.GONE
        itemView.progress.progress = 100
        itemView.progress.isIndeterminate = false
        itemView.progress.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.progress_completed)
      }
    }
  }

  // Any status outside 0..4 gets the null-status text, while bind's when leaves the buttons and
  // the bar as the previous bind left them.
  private fun getStatus(status: Int): String {
    val id =
        when (status) {
          0 -> R.string.ft_upload_task_status_failed
          1 -> R.string.ft_upload_task_status_waiting
          2 -> R.string.ft_upload_task_status_processing
          3 -> R.string.ft_upload_task_status_uploading
          4 -> R.string.ft_upload_task_status_completed
          else -> R.string.ft_upload_task_status_null
        }

    return itemView.status.resources.getString(id)
  }

  companion object {
    fun create(parent: ViewGroup, imageManager: ImageManager, delegate: Delegate): PendingUploadViewHolder {
      return PendingUploadViewHolder(View.inflate(parent.context, R.layout.upload_item_view, null), imageManager, delegate)
    }
  }
}
