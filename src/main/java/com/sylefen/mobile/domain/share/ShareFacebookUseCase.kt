/*
 * Gets a local file for a post before it is shared to Facebook. It tries the local copy first and
 * asks the remote origin only when that gives nothing. It records a share event however the
 * request ends.
 */
package com.sylefen.mobile.domain.share

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.FileRepository
import com.sylefen.mobile.model.DownloadRequest
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.exception.PostDownloadException
import com.sylefen.mobile.sdk.J8EventBuilder
import com.sylefen.mobile.sdk.send

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

class ShareFacebookUseCase(
    private val fileRepository: FileRepository,
    private val downloadRequestFactory: DownloadRequest.Factory,
    private val j8EventBuilder: J8EventBuilder,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<File, Post>(threadExecutor, postExecutionThread) {
    override fun single(param: Post?): Single<File> {
        return if (param == null) {
            Single.error(Exception("Parameter is null"))
        } else {
            Single.just(downloadRequestFactory.create(param))
                .flatMap { request ->
                    Maybe.concat(
                        fileRepository.obtainFile(request.url, Repository.Origin.LOCAL)
                            .onErrorComplete(),
                        fileRepository.obtainFile(request.url, Repository.Origin.REMOTE)
                            .onErrorComplete()
                    ).map { it.first }
                        .firstOrError()
                        .onErrorResumeNext(Function<Throwable, Single<File>> { Single.error(PostDownloadException(it)) })
                }
                .observeOn(postExecutionThread.scheduler)
                .subscribeOn(Schedulers.io())
                .doFinally {
                    with(j8EventBuilder) {
                        withEventType("share")
                        withAttribute("post_id", param.id)
                        // Only the exact type "image" maps to "photo". Any other value, null
                        // included, is sent as "video".
                        withAttribute("post_type", if (param.type == "image") "photo" else "video")
                        // Asset attributes are added only when frameId is non-null.
                        param.frameId?.let {
                            withAttribute("asset_id", it)
                            withAttribute("asset_type", "frame")
                        }
                        withAttribute("social_network", "facebook")
                        build()
                    }.send()
                }
        }
    }
}
