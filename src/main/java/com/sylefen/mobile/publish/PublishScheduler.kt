/*
 * Runs upload tasks one at a time through a queue held in the repository, where the head of the
 * queue is the task being worked on. New and retried tasks are enqueued and composed at once only
 * when the queue was empty. Afterwards the composer reports back through the progress callbacks,
 * which set status and progress and save the task. When the head finishes, fails or is cancelled,
 * the next head, if any, is composed.
 */
package com.sylefen.mobile.publish

import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.data.PublishDataRepository
import com.sylefen.mobile.data.storage.FileManager
import com.sylefen.mobile.model.publish.UploadTask

import app.logging.AppLogger

import java.io.File

@PerApplication
class PublishScheduler(private val publishDataRepository: PublishDataRepository,
                       private val taskComposer: TaskComposer,
                       private val fileManager: FileManager) {

    fun publish(file: File, postData: PublishRequest) {
        // A new task is built from the file and request; retry reuses an existing task instead.
        val task = UploadTask.createNew(file, postData)
        AppLogger.log("Scheduling task ${task.id}")
        enqueueAndComposeIfIdle(task)
    }

    fun cancel(uploadTask: UploadTask) {
        AppLogger.log("Cancelling task ${uploadTask.id}")
        // The head of the queue is the task being run; once it is gone the next queued task, if
        // any, is composed, as no other call will start it.
        val wasRunning = publishDataRepository.hasItemsInQueue() && publishDataRepository.peekUploadTask() == uploadTask
        publishDataRepository.removeQueue(uploadTask)
        // The task's file is deleted whether or not the task was running.
        fileManager.deleteFile(uploadTask.filePath)
        if (wasRunning) {
            composeNextQueued()
        }
    }

    fun retry(uploadTask: UploadTask) {
        AppLogger.log("Retrying task ${uploadTask.id}")
        // A retry puts the same task, with the same id, back into the queue and composes it again
        // when no other task is queued; otherwise it waits for its turn, as a new task does.
        enqueueAndComposeIfIdle(uploadTask)
    }

    private fun enqueueAndComposeIfIdle(task: UploadTask) {
        // Emptiness must be checked before enqueueing: afterwards the queue is never empty, so
        // every call would compose and start a second task while one runs.
        val queueWasEmpty = !publishDataRepository.hasItemsInQueue()
        publishDataRepository.enqueue(task)
        if (queueWasEmpty) {
            taskComposer.composeTaskFor(task)
        }
    }

    fun removeAll() {
        // Clears the queue without composing anything or deleting task files.
        publishDataRepository.removeAll()
    }

    fun processing(uploadTask: UploadTask) {
        AppLogger.log("Processing task ${uploadTask.id}")
        uploadTask.progress = 0
        uploadTask.status = 2
        publishDataRepository.updateQueue(uploadTask, true)
    }

    fun onProcessingFinished(uploadTask: UploadTask, file: File) {
        AppLogger.log("Finished processing task ${uploadTask.id}")
        uploadTask.progress = 0
        uploadTask.status = 3
        // The output file is set before the update so the saved task records it.
        uploadTask.setProcessed(file)
        publishDataRepository.updateQueue(uploadTask, false)
    }

    fun uploading(uploadTask: UploadTask, progress: Int) {
        uploadTask.progress = progress
        // Status 3 is the same value onProcessingFinished sets; only progress changes during
        // upload.
        uploadTask.status = 3
        publishDataRepository.updateQueue(uploadTask, true)
    }

    fun onUploadingFinished(uploadTask: UploadTask) {
        AppLogger.log("Finished uploading task ${uploadTask.id}")
        uploadTask.progress = 0
        uploadTask.status = 4
        publishDataRepository.updateQueue(uploadTask, true)
        // This removes the finished task but starts nothing; onTaskFinished composes the next
        // head. Example: with queue [A, B], A is removed here and onTaskFinished then composes B.
        publishDataRepository.removeQueue(uploadTask)
    }

    fun onTaskFinished() {
        AppLogger.log("Task finished")
        if (publishDataRepository.hasItemsInQueue()) {
            val task = publishDataRepository.peekUploadTask()
            taskComposer.composeTaskFor(task)
        }
    }

    fun onTaskFailure(uploadTask: UploadTask) {
        AppLogger.log("Task failure ${uploadTask.id}")
        uploadTask.progress = 0
        uploadTask.status = 0
        publishDataRepository.updateQueue(uploadTask, true)
        // Unlike cancel, the task's file is not deleted here, so retry can enqueue the same task
        // again.
        publishDataRepository.dequeue(uploadTask)
        composeNextQueued()
    }

    private fun composeNextQueued() {
        if (publishDataRepository.hasItemsInQueue()) {
            taskComposer.composeTaskFor(publishDataRepository.peekUploadTask())
        }
    }

    fun onTaskUnrecoverableFailure(uploadTask: UploadTask) {
        AppLogger.log("Task unrecoverable failure ${uploadTask.id}")
        // Goes through cancel: the task is removed and its file deleted, and the next task is
        // composed only if this one was at the head.
        cancel(uploadTask)
    }
}
