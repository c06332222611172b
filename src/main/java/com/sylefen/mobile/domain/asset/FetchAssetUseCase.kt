/*
 * Resolves a post's data into one of three asset kinds by inspecting its frame URL and sticker
 * metadata. It then delegates to the matching fetch use case and wraps that result in the
 * corresponding PostAsset subtype. Data that fits no kind becomes an error instead of an asset.
 */
package com.sylefen.mobile.domain.asset

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.util.isNotNull
import com.alvevo.lib.util.isNull
import com.sylefen.mobile.domain.bitmap.FetchBitmapUseCase
import com.sylefen.mobile.entity.PostAsset
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.exception.UnknownAssetException

import io.reactivex.Single

class FetchAssetUseCase(
    private val fetchAnimatedStickerAssetUseCase: FetchAnimatedStickerAssetUseCase,
    private val fetchStaticStickerAssetUseCase: FetchStaticStickerAssetUseCase,
    private val fetchAssetBitmapUseCase: FetchBitmapUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PostAsset, PostData>(
    threadExecutor,
    postExecutionThread
) {

    override fun single(data: PostData?): Single<PostAsset> {
        return if (data == null) {
            Single.error(Exception("Cannot have null parameter"))
        } else {
            Single.just(data).flatMap {
                when {
                    // Order matters: isStaticSticker also holds for .gif and .apng URLs, so the
                    // animated check must run first to claim them.
                    isAnimatedSticker(it) -> fetchAnimatedStickerAssetUseCase.single(it).map { sticker ->
                        PostAsset.AnimatedStickerAsset(sticker)
                    }
                    isStaticSticker(it) -> fetchStaticStickerAssetUseCase.single(it).map { sticker ->
                        PostAsset.StaticStickerAsset(sticker)
                    }
                    // A frame URL without sticker metadata is a plain frame, fetched directly as a
                    // bitmap.
                    isFrame(it) -> fetchAssetBitmapUseCase.single(it.frameUrl).map { bitmap ->
                        PostAsset.FrameAsset(bitmap)
                    }
                    else -> Single.error<PostAsset>(UnknownAssetException())
                }
            }
        }
    }

    private fun isFrame(data: PostData) =
        data.frameUrl.isNotNull() && data.stickerMetaData.isNull()

    private fun isStaticSticker(data: PostData) = data.frameUrl.isNotNull()
        && data.stickerMetaData.isNotNull()
        && (data.frameUrl?.endsWith(".gif") == false || data.frameUrl?.endsWith(".apng") == false)

    /**
     * Matches only when metadata is present and the URL ends with .gif or .apng, e.g. "s.apng".
     * The suffix test is case-sensitive, so "s.GIF" does not match here.
     */
    private fun isAnimatedSticker(data: PostData) = data.frameUrl.isNotNull()
        && data.stickerMetaData.isNotNull()
        && (data.frameUrl?.endsWith(".gif") == true || data.frameUrl?.endsWith(".apng") == true)
}
