/*
 * Wraps a Glide request manager scoped to a Context, Activity, FragmentActivity or Fragment, and
 * offers preset load chains for ImageViews, Bitmap targets and blocking fetches. Each constructor
 * also reads a boolean resource, and isAssetCache uses it to switch the disk strategy of some
 * ImageCache-wrapped post requests between RESOURCE and ALL. Most view loads run their chain
 * inside doSafely or doSafelyWithCrashlytics. These helpers catch a fixed pair of exception types,
 * print them and, in the second case, pass them to AppLogger. The blocking getters call get() on
 * the calling thread and either catch interruption and execution failures or declare them.
 */
package com.alvevo.lib.manager

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.alvevo.lib.R
import com.alvevo.lib.thirdparty.glide.GlideApp
import com.alvevo.lib.thirdparty.glide.GlideRequests
import com.alvevo.lib.thirdparty.glide.ImageCache
import com.alvevo.lib.util.ContextUtil
import app.logging.AppLogger
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * Provides primarily an abstraction for the [GlideRequests].
 *
 * The functions [doSafely] and [doSafelyWithCrashlytics]
 * in this class wrap image loading calls inside a try/catch block.
 */
class ImageManager private constructor(private val glideRequests: GlideRequests, private var isDisableCacheAsset: Boolean) {

    /**
     * Every secondary constructor takes the request manager for its owner and reads
     * R.bool.disable_asset_cache_lib from that owner's resources. A true value makes isAssetCache
     * return RESOURCE.
     */
    constructor(context: Context) : this(
        GlideApp.with(context),
        context.resources.getBoolean(R.bool.disable_asset_cache_lib)
    )

    constructor(activity: Activity) : this(
        GlideApp.with(activity),
        activity.resources.getBoolean(R.bool.disable_asset_cache_lib)
    )

    constructor(fragmentActivity: FragmentActivity) : this(
        GlideApp.with(fragmentActivity),
        fragmentActivity.resources.getBoolean(R.bool.disable_asset_cache_lib)
    )

    /**
     * fragment.resources needs an attached fragment; on a detached one the lookup throws before
     * Glide is reached.
     */
    constructor(fragment: Fragment) : this(
        GlideApp.with(fragment),
        fragment.resources.getBoolean(R.bool.disable_asset_cache_lib)
    )

    /**
     * Equivalent to [GlideRequests.clear]
     */
    fun clear(view: View) = doSafelyWithCrashlytics {
        // Cancels any pending load for the view and releases what it shows. An
        // IllegalArgumentException or IllegalStateException is logged instead of being rethrown.
        glideRequests.clear(view)
    }

    /**
     * @param integer drawable resource ID of the image to be loaded.
     */
    fun load(integer: Int?, imageView: ImageView) = doSafelyWithCrashlytics {
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        // dontAnimate skips the cross-fade, so the image swaps in at once; the other three load
        // overloads use the same chain.
        glideRequests
            .load(integer)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * @param file File of the image to be loaded.
     */
    fun load(file: File?, imageView: ImageView) = doSafelyWithCrashlytics {
        glideRequests
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * @param uri Uri of the image to be loaded.
     */
    fun load(uri: Uri?, imageView: ImageView) = doSafelyWithCrashlytics {
        glideRequests
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * @param url String path or url of the image to be loaded.
     */
    fun load(url: String?, imageView: ImageView) = doSafelyWithCrashlytics {
        glideRequests
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * Same as [load] except that disk and memory caching are disabled.
     */
    fun loadNoCache(url: String?, imageView: ImageView) = doSafelyWithCrashlytics {
        // NONE together with skipMemoryCache(true) makes every call fetch and decode the url again
        // rather than reuse a cached copy.
        glideRequests
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
    }

    /**
     * @param url String path or url of the image to be loaded.
     */
    fun loadWithPlaceHolder(url: String?, @DrawableRes placeholderRes: Int, imageView: ImageView) = doSafely {
        // Because this uses doSafely rather than doSafelyWithCrashlytics, an
        // IllegalArgumentException or IllegalStateException from Glide reaches the caller.
        glideRequests
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .placeholder(placeholderRes)
            .into(imageView)
    }

    /**
     * Returns a builder that has not started, so the caller can add options and choose a target;
     * the disk strategy follows isAssetCache.
     */
    fun postRequestBuilder(url: String?): RequestBuilder<Drawable> =
        glideRequests.load(ImageCache(url)).diskCacheStrategy(isAssetCache())

    /**
     * Requests built directly on this manager are outside both safety helpers.
     */
    fun requestManager() = glideRequests

    /**
     * Each cell is decoded square at screen width divided by columns: a 1080-pixel screen with the
     * default 3 columns gives 360 by 360. thumbnail(0.51f) first shows a copy at 51 percent of
     * that size, and a columns value of 0 throws ArithmeticException from the integer division.
     */
    fun loadGridSizePost(url: String?, imageView: ImageView, columns: Int = 3) {
        glideRequests
            .load(ImageCache(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .thumbnail(0.51f)
            .override(ContextUtil.getScreenWidth(imageView.context) / columns)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * The screen width is used as both width and height of the requested size.
     */
    fun loadFullSizePost(url: String?, imageView: ImageView) = doSafely {
        glideRequests
            .load(ImageCache(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(ContextUtil.getScreenWidth(imageView.context))
            .dontAnimate()
            .into(imageView)
    }

    /**
     * dontTransform drops the crop or fit that into(ImageView) would otherwise derive from the
     * view's scale type. The listener hears about failure or success first, and its boolean result
     * decides whether the view is still updated.
     */
    fun loadFullSizePost(url: String?, imageView: ImageView, listener: RequestListener<Drawable>) {
        glideRequests
            .load(ImageCache(url))
            .dontTransform()
            .diskCacheStrategy(isAssetCache())
            .dontAnimate()
            .listener(listener)
            .into(imageView)
    }

    /**
     * If we know ahead of the time which images will be used more often,
     * we can cache it before use for the purpose of getting the
     * asynchronous precaching
     *
     * @param size the size of the image to cache
     * @param url url of the image to be cached.
     */
    fun cachePost(url: String?, size: Int) = doSafely {
        // submit(size, size) starts a background load into a size-by-size target and returns
        // without waiting, so the decoded copy lands in Glide's caches ahead of use.
        glideRequests
            .load(ImageCache(url))
            .diskCacheStrategy(isAssetCache())
            .submit(size, size)
    }

    fun loadAsset(url: String?): File? {
        var file: File? = null

        try {
            // Blocks until the original data is on disk and returns that File. On interruption or
            // failure the trace is printed and null is returned; Glide refuses this blocking get()
            // on the main thread.
            file = glideRequests.download(ImageCache(url)).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        } catch (exception: InterruptedException) {
            exception.printStackTrace()
        } catch (exception: ExecutionException) {
            exception.printStackTrace()
        }

        return file
    }

    fun loadThumbnail(url: String?, imageView: ImageView) {
        // Like loadGridSizePost but sized to the view itself, with the url passed directly instead
        // of wrapped in ImageCache.
        glideRequests
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .thumbnail(0.51f)
            .into(imageView)
    }

    fun loadSmallAvatar(url: String?, imageView: ImageView) = doSafelyWithCrashlytics {
        // The user placeholder shows while loading and also replaces the image when the load
        // fails; centerCrop fills the view.
        glideRequests
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_no_image_user_lib)
            .error(R.drawable.ic_no_image_user_lib)
            .centerCrop()
            .dontAnimate()
            .into(imageView)
    }

    fun loadAvatar(url: String?, imageView: ImageView) = doSafelyWithCrashlytics {
        // Same options as loadSmallAvatar in a different call order, which builds the same
        // request.
        glideRequests
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .placeholder(R.drawable.ic_no_image_user_lib)
            .error(R.drawable.ic_no_image_user_lib)
            .dontAnimate()
            .into(imageView)
    }

    fun loadGaleryImage(url: String?, imageView: ImageView) = doSafelyWithCrashlytics {
        // Decodes at 200 by 200 pixels, and with no diskCacheStrategy call Glide's default disk
        // policy applies.
        glideRequests
            .load(url)
            .centerCrop()
            .override(200, 200)
            .dontAnimate()
            .into(imageView)
    }

    fun loadInstagramImage(url: String?, imageView: ImageView) = doSafelyWithCrashlytics {
        // The gallery chain plus a 51 percent thumbnail and DiskCacheStrategy.ALL.
        glideRequests
            .load(url)
            .centerCrop()
            .thumbnail(0.51f)
            .override(200, 200)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    fun loadBitmapNoCache(url: String?): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            // submit() with no size loads at original size. Disk caching is off, but the memory
            // cache is not skipped, so an earlier copy there can still be returned; failures give
            // null.
            bitmap = glideRequests
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit()
                .get()
        } catch (exception: InterruptedException) {
            exception.printStackTrace()
        } catch (exception: ExecutionException) {
            exception.printStackTrace()
        }

        return bitmap
    }

    /**
     * @param url url of the image to be loaded.
     */
    fun loadBitmapNoCache(url: String?, size: Int, listener: OnFinishLoadBitmap) = doSafelyWithCrashlytics {
        // The CustomTarget asks for a size-by-size bitmap. onSuccess runs when it is ready, and a
        // failed load never calls the listener because onLoadFailed is not overridden.
        glideRequests
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>(size, size) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = listener.onSuccess(resource)

                // Empty because this target keeps no reference to the bitmap after handing it on.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun loadBitmapInto(url: String, target: CustomTarget<Bitmap>) {
        // The caller's target sets the size and receives every callback; this call is outside the
        // safety helpers.
        glideRequests
            .asBitmap()
            .load(url)
            .fitCenter()
            .into(target)
    }

    fun loadMapMarker(url: String, target: CustomTarget<Bitmap>) {
        // The request that follows is identical to loadBitmapInto.
        Log.v("IMG", "loadMapMarker2")
        glideRequests
            .asBitmap()
            .load(url)
            .fitCenter()
            .into(target)
    }

    /**
     * Returns the pending future; blocking on get() and clearing it are left to the caller.
     */
    fun getCroppedBitmap(url: String): FutureTarget<Bitmap> =
        glideRequests
            .asBitmap()
            .load(url)
            .centerCrop()
            .submit()

    fun getBitmap(url: String?, size: Int): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            // fitCenter keeps the aspect ratio within size by size, so a 2000 by 1000 source with
            // size 500 comes back 500 by 250. Interruption or failure returns null.
            bitmap = glideRequests
                .asBitmap()
                .load(ImageCache(url))
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit(size, size)
                .get()
        } catch (exception: InterruptedException) {
            exception.printStackTrace()
        } catch (exception: ExecutionException) {
            exception.printStackTrace()
        }

        return bitmap
    }

    // Do glide transform
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmapTransform(url: String): Bitmap =
        glideRequests
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(1024, 1024)
            .fitCenter()
            .dontAnimate()
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()

    /**
     * Pending future for an untransformed bitmap at original size, with Glide's default disk
     * policy.
     */
    fun getOriginalBitmap(url: String): FutureTarget<Bitmap> =
        glideRequests
            .asBitmap()
            .load(url)
            .submit()

    /**
     * Catches only InterruptedException and ExecutionException and prints them; every other
     * exception, Glide's IllegalArgumentException and IllegalStateException included, propagates.
     */
    private inline fun doSafely(function: () -> Unit) {
        try {
            function()
        } catch (exception: InterruptedException) {
            exception.printStackTrace()
        } catch (exception: ExecutionException) {
            exception.printStackTrace()
        }
    }

    /**
     * Catches only IllegalArgumentException and IllegalStateException, prints each and reports it
     * through AppLogger.logException, then returns normally so the failed load is simply skipped.
     */
    private inline fun doSafelyWithCrashlytics(function: () -> Unit) {
        try {
            function()
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
            AppLogger.logException(exception)
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
            AppLogger.logException(exception)
        }
    }

    /**
     * When disabled, only the transformed result is written to disk; otherwise ALL stores the
     * source data as well.
     */
    private fun isAssetCache() = if (isDisableCacheAsset) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.ALL

    /**
     * Receives the bitmap from loadBitmapNoCache's listener overload, once per successful load.
     */
    interface OnFinishLoadBitmap {
        fun onSuccess(bitmap: Bitmap)
    }
}
