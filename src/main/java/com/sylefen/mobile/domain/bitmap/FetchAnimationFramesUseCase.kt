/*
 * Decodes an animation asset into an array of frames. The path is loaded as a file through
 * ImageManager. That file, its filename extension and the application are then set on the shared
 * AnimationFileDecoderBuilder, and the built decoder supplies frames(). Everything runs inside
 * fromCallable, so work starts on subscription and any exception becomes the Single's error.
 */
package com.sylefen.mobile.domain.bitmap

import android.content.res.Resources

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder
import com.sylefen.mobile.service.animationsticker.AnimationFrame

import io.reactivex.Single

import org.apache.commons.io.FilenameUtils

class FetchAnimationFramesUseCase(private val sylefenApplication: SylefenApplication,
    private val imageManager: ImageManager, 
    private val animationFileDecoderBuilder: AnimationFileDecoderBuilder,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : SingleUseCase<Array<AnimationFrame>, String>(threadExecutor, postExecutionThread) {
    override fun single(param: String?): Single<Array<AnimationFrame>> {
        if (param == null) {
            return Single.error(Exception("Cannot have null parameter"))
        }
    
        return Single.fromCallable {
            // A null result from loadAsset ends the Single with Resources.NotFoundException.
            val file = imageManager.loadAsset(param) ?: throw Resources.NotFoundException("Not found")
            // Takes the text after the last dot of the file name; for example, "anim/wave.webp"
            // gives "webp".
            val extension = FilenameUtils.getExtension(param)
            // The builder is an injected shared instance whose settings are set just before
            // build(), so setting and building are done while holding the builder's lock.
            synchronized(animationFileDecoderBuilder) {
                animationFileDecoderBuilder.withContext(sylefenApplication)
                animationFileDecoderBuilder.withFile(file)
                animationFileDecoderBuilder.withExtension(extension)
                animationFileDecoderBuilder.build()
            }.frames()
        }
    }
}
