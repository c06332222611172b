/*
 * Clears the image cache by returning the file repository's Completable. The Void parameter is
 * never read.
 */
package com.sylefen.mobile.domain.file

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.FileRepository

import io.reactivex.Completable

class ClearImageUseCase(private val fileRepository: FileRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : CompletableUseCase<Void>(threadExecutor, postExecutionThread) {


    /**
     * The argument is ignored, so callers may pass null.
     */
    override fun completable(void: Void?): Completable {
        return fileRepository.clearImageCache()
    }

}
