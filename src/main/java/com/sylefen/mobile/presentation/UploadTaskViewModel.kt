/*
 * Broadcasts each upload task's lifecycle as State events through one shared subject, covering
 * processing, the file it produced, upload progress, completion and two kinds of failure.
 */
package com.sylefen.mobile.presentation

import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.model.publish.UploadTask

import io.reactivex.subjects.PublishSubject

import java.io.File

@PerApplication
class UploadTaskViewModel {

    /**
     * A PublishSubject replays nothing, so a subscriber only receives states emitted after it
     * subscribes.
     */
    val stateSubject = PublishSubject.create<State>()

    sealed class State {
        data class Processing(val uploadTask: UploadTask):State()
        data class ProcessingFinished(val uploadTask: UploadTask, val file: File):State()
        data class Uploading(val uploadTask: UploadTask, val progress:Int):State()
        data class UploadFinished(val uploadTask: UploadTask):State()
        data class TaskFailure( val uploadTask: UploadTask):State()
        data class TaskUnrecoverableFailure( val uploadTask: UploadTask):State()
    }
}
