/*
 * Loads images into ImageViews through Glide from URL strings, marketplace assets or local file
 * URIs, and can also fetch a Bitmap synchronously. Each public loader chooses a disk cache
 * strategy by image type: animated GIF and APNG sources cache only the raw data, other images
 * cache both data and transformed results, and local files are not cached at all. The listener
 * classes pass Glide's success or failure on to a J8ImageLoaderCallback. The asynchronous loaders
 * do nothing, and never call the callback, when the context, URL, asset or URI is null.
 */
package com.talbedor.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talbedor.sdk.core.marketplace.J8MarketPlaceModel;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Utility class to download image from web server, local file system or asset.
 */
public class J8ImageLoader {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private J8ImageLoader() {
    }

    /**
     * Clear the image request for the given ImageView.
     */
    public static void clearRequest(ImageView imageView) {
        // Cancels any pending load for this view and releases its resource; nulling the bitmap
        // afterwards blanks the view so the old image does not stay on screen.
        Glide.with(imageView.getContext()).clear(imageView);
        imageView.setImageBitmap(null);
    }

    /**
     * The type is picked from the raw URL suffix, and the test is case sensitive: "a.GIF" or
     * "a.gif?w=2" falls through to the default ALL branch.
     */
    public static void loadUrl(final Context context, final String url, final ImageView imageView, final J8ImageLoaderCallback callback) {
        if (url != null) {
            if (context != null) {
                if (url.endsWith("apng")) {
                    // DATA stores only the unmodified downloaded bytes, not decoded or transformed
                    // results.
                    loadFromUrl(context, url).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new StandardApngRequestListener(callback)).into(imageView);
                    return;
                }
                if (url.endsWith("gif")) {
                    loadFromUrl(context, url).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new StandardRequestListener(callback)).into(imageView);
                    return;
                }
                // ALL caches both the original data and the transformed resource for static
                // images.
                loadFromUrl(context, url).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new StandardRequestListener(callback)).into(imageView);
            }
        }
    }

    /**
     * Unlike loadUrl, the type comes from the asset's extension field and must match "gif" or
     * "apng" exactly.
     */
    public static void loadAsset(Context context, J8MarketPlaceModel asset, ImageView imageView, J8ImageLoaderCallback callback) {
        if (asset != null) {
            if (asset.getUrl() != null) {
                if (context != null) {
                    if (isGif(asset)) {
                        // asGif forces GIF decoding into a GifDrawable, which is why this branch
                        // needs the GifDrawable-typed listener.
                        Glide.with(context).asGif().load(asset.getUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new StandardGifRequestListener(callback)).into(imageView);
                    } else {
                        if (isApng(asset)) {
                            loadFromUrl(context, asset.getUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new StandardApngRequestListener(callback)).into(imageView);
                            return;
                        }
                        loadFromUrl(context, asset.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new StandardRequestListener(callback)).into(imageView);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same branching as loadAsset, but only static images get rounded corners; the radius is
     * system density times 4, truncated, so density 2.75 gives 11 px and density 1.5 gives 6 px.
     */
    public static void loadRoundedAsset(Context context, J8MarketPlaceModel asset, ImageView imageView, J8ImageLoaderCallback callback) {
        if (asset != null) {
            if (asset.getUrl() != null) {
                if (context != null) {
                    if (isGif(asset)) {
                        Glide.with(context).asGif().load(asset.getUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new StandardGifRequestListener(callback)).into(imageView);
                    } else if (isApng(asset)) {
                        loadFromUrl(context, asset.getUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new StandardApngRequestListener(callback)).into(imageView);
                    } else {
                        // corner radius of 4dp
                        loadFromUrl(context, asset.getUrl()).transform(new RoundedCornersTransformation(context, (int) (Resources.getSystem().getDisplayMetrics().density * 4.0f), 0)).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new StandardRequestListener(callback)).into(imageView);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only the URI's path is kept and rebuilt as a file URI, so any scheme or authority is
     * dropped. Disk and memory caches are both skipped, so a changed file at the same path is read
     * again. The callback must be non-null.
     */
    public static void loadImage(final Context context, final Uri uri, final ImageView imageView, final J8ImageLoaderCallback callback) {
        if (uri != null) {
            if (context != null) {
                Glide.with(context).load(Uri.fromFile(new File(uri.getPath()))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new RequestListener<Drawable>() {

                    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onFailLoaded(e);
                        // Returning false lets Glide carry on with its normal handling of the
                        // target.
                        return false;
                    }

                    public final boolean onResourceReady(Drawable resource, Object uri2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccessLoaded();
                        return false;
                    }
                }).into(imageView);
                return;
            }
        }
    }

    /**
     * Blocks the calling thread until Glide decodes the image at width by height, so call it off
     * the main thread; a failed load surfaces as ExecutionException from get().
     */
    public static Bitmap loadBitmap(Context context, String url, int width, int height) throws ExecutionException, InterruptedException {
        Bitmap bitmap = Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).submit(width, height).get();
        return bitmap;
    }

    /**
     * Shared Drawable request builder; callers add the cache strategy, any transform and a
     * listener.
     */
    private static RequestBuilder<Drawable> loadFromUrl(Context context, String url) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        return request;
    }

    /**
     * A null extension yields false because equals is called on the literal.
     */
    private static boolean isGif(J8MarketPlaceModel asset) {
        boolean equals = "gif".equals(asset.getExtension());
        return equals;
    }

    private static boolean isApng(J8MarketPlaceModel asset) {
        boolean equals = "apng".equals(asset.getExtension());
        return equals;
    }

    /**
     * Forwards the outcome of Drawable requests to the callback; both methods return false so
     * Glide still updates the target itself.
     */
    static final class StandardRequestListener implements RequestListener<Drawable> {
        private final J8ImageLoaderCallback callback;

        private StandardRequestListener(J8ImageLoaderCallback callback2) {
            this.callback = callback2;
        }

        public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            this.callback.onFailLoaded(e);
            return false;
        }

        public final boolean onResourceReady(Drawable resource, Object uri, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            this.callback.onSuccessLoaded();
            return false;
        }
    }

    /**
     * Behaves exactly like StandardRequestListener; it is kept as a separate type for APNG
     * requests.
     */
    static final class StandardApngRequestListener implements RequestListener<Drawable> {
        private final J8ImageLoaderCallback callback;

        private StandardApngRequestListener(J8ImageLoaderCallback callback2) {
            this.callback = callback2;
        }

        public final boolean onLoadFailed(@Nullable GlideException e, Object strings, Target<Drawable> target, boolean b) {
            this.callback.onFailLoaded(e);
            return false;
        }

        public final boolean onResourceReady(Drawable resource, Object strings, Target<Drawable> target, DataSource dataSource, boolean b2) {
            this.callback.onSuccessLoaded();
            return false;
        }
    }

    /**
     * Typed to GifDrawable to match requests built with asGif().
     */
    static final class StandardGifRequestListener implements RequestListener<GifDrawable> {
        private final J8ImageLoaderCallback callback;

        private StandardGifRequestListener(J8ImageLoaderCallback callback2) {
            this.callback = callback2;
        }

        public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            this.callback.onFailLoaded(e);
            return false;
        }

        public final boolean onResourceReady(GifDrawable resource, Object uri, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            this.callback.onSuccessLoaded();
            return false;
        }
    }

    public interface J8ImageLoaderCallback {
        void onFailLoaded(Exception e);

        void onSuccessLoaded();
    }
}
