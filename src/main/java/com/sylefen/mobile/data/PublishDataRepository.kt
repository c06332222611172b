/*
 * Keeps upload tasks in three in-memory lists backed by storage through the query helper: a queue
 * waiting to run, a list taken out of it, and uiDataList, which uploadTaskList observers receive.
 * Changes post uiDataList itself rather than a copy.
 */
package com.sylefen.mobile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.data.storage.publish.UploadDataQueryHelper
import com.sylefen.mobile.model.publish.UploadTask
import java.util.ArrayList
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

@PerApplication
@OpenClass
class PublishDataRepository(private val uploadDataQueryHelper: UploadDataQueryHelper) {

  private val uploadTaskListLiveData = MutableLiveData<List<UploadTask>>()
  val uploadTaskList: LiveData<List<UploadTask>>
    get() = uploadTaskListLiveData

  private val queuedDataList: Queue<UploadTask> = LinkedBlockingQueue()
  private val unqueuedDataList: MutableList<UploadTask> = ArrayList()
  /**
   * Starts empty because queuedDataList is empty at this point; the init block below sits after
   * all three lists so that load finds them initialised.
   */
  private val uiDataList: MutableList<UploadTask> = ArrayList(queuedDataList)

  init {
    load()
  }

  fun getAllPendingFileNames(): List<String> {
    return uploadDataQueryHelper.getAllPendingFileNames()
  }

  fun load() {
    val taskList = arrayListOf<UploadTask>()
    val uploadDataList = uploadDataQueryHelper.getAllTasks()

    for (uploadData in uploadDataList) {
      val restored: UploadTask = UploadTask.restoreFrom(uploadData)
      // Restored tasks get status 0, as dequeue sets, and all go to the unqueued list, leaving the
      // queue empty.
      restored.status = 0
      taskList.add(restored)
    }

    unqueuedDataList.clear()
    unqueuedDataList.addAll(taskList)

    queuedDataList.clear()

    uiDataList.clear()
    uiDataList.addAll(taskList)

    uploadTaskListLiveData.postValue(uiDataList)
  }

  fun peekUploadTask() : UploadTask {
    return queuedDataList.peek()
  }

  fun hasItemsInQueue() : Boolean {
    return !queuedDataList.isEmpty()
  }

  fun enqueue(uploadTask: UploadTask) {
    uploadTask.progress = 0
    uploadTask.status = 1

    // Membership in uiDataList, by equals, decides between inserting a new stored row and updating
    // the existing one; it is checked before the task is added below.
    if (!uiDataList.contains(uploadTask)) {
      uploadDataQueryHelper.insertTask(uploadTask.uploadData)
    } else {
      uploadDataQueryHelper.updateTask(uploadTask.uploadData)
    }

    if (unqueuedDataList.contains(uploadTask))
      unqueuedDataList.remove(uploadTask)

    if (!queuedDataList.contains(uploadTask))
      queuedDataList.add(uploadTask)

    if (!uiDataList.contains(uploadTask))
      uiDataList.add(uploadTask)

    uploadTaskListLiveData.postValue(uiDataList)
  }

  fun dequeue(uploadTask: UploadTask) {
    uploadTask.progress = 0
    uploadTask.status = 0

    if (!unqueuedDataList.contains(uploadTask))
      // Index 0 puts the latest dequeued task first among unqueued tasks; it stays in uiDataList.
      unqueuedDataList.add(0, uploadTask)

    if (queuedDataList.contains(uploadTask))
      queuedDataList.remove(uploadTask)

    uploadTaskListLiveData.postValue(uiDataList)
  }

  fun removeQueue(uploadTask: UploadTask) {
    uploadDataQueryHelper.deleteTask(uploadTask.uploadData)
    unqueuedDataList.remove(uploadTask)
    queuedDataList.remove(uploadTask)
    uiDataList.remove(uploadTask)
    uploadTaskListLiveData.postValue(uiDataList)
  }

  fun updateQueue(uploadTask: UploadTask, fromQueue: Boolean) {
    // Skips the storage write when fromQueue is true; the task still replaces its equal entry in
    // uiDataList, and a task missing from that list is ignored there.
    if (fromQueue != true) {
      uploadDataQueryHelper.updateTask(uploadTask.uploadData)
    }

    val index = uiDataList.indexOf(uploadTask)
    if (index != -1) {
      uiDataList[index] = uploadTask
    }

    uploadTaskListLiveData.postValue(uiDataList)
  }

  fun removeAll() {
    uploadDataQueryHelper.deleteAllTasks()
    uiDataList.clear()
    queuedDataList.clear()
    unqueuedDataList.clear()
  }
}
