/*
 * Gives callers one entry point to publishing: publish, cancel and bulk removal go straight to
 * PublishScheduler, while pending file names and the upload task list come from the repository.
 * Retry is the only call that checks state first, forwarding only when a connection is available.
 * Observers of upload items get the repository's LiveData list through a plain callback.
 */
package com.sylefen.mobile.publish

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.alvevo.lib.inject.scope.PerApplication
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.data.PublishDataRepository
import com.sylefen.mobile.model.publish.UploadTask

import java.io.File

@PerApplication
class PublishManagerImpl(private val context: Context,
                         private val publishScheduler: PublishScheduler,
                         private val publishDataRepository: PublishDataRepository) {

    fun getAllPendingFileNames(): List<String> = publishDataRepository.getAllPendingFileNames()

    fun publish(file: File, postData: PublishRequest) {
        publishScheduler.publish(file, postData)
    }

    fun retry(uploadTask: UploadTask) {
        // When offline, nothing is queued and the task stays as it is; the user only sees a short
        // toast.
        if (ContextUtil.isConnectionAvailable(context)) {
            publishScheduler.retry(uploadTask)
        } else {
            Toast.makeText(context, context.getString(R.string.error_toast_troubleinternetconnection),
                    Toast.LENGTH_SHORT).show()
        }
    }

    fun cancel(uploadTask: UploadTask) {
        publishScheduler.cancel(uploadTask)
    }

    fun observeUploadItems(lifecycleOwner: LifecycleOwner,
                           onChanged: (tasks: List<UploadTask>) -> Unit) {
        // The observer is bound to the owner's lifecycle, so callbacks stop once that owner is
        // destroyed.
        publishDataRepository.uploadTaskList.observe(lifecycleOwner, Observer { onChanged(it) })
    }

    /**
     * Clears the repository through the scheduler without deleting task files, unlike cancel.
     */
    fun removeAll() {
        publishScheduler.removeAll()
    }
}
