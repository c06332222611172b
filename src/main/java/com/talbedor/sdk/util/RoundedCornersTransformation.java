/*
 * Glide bitmap transformation that first crops margin pixels from every side, but only when the
 * bitmap is larger than twice the margin in both dimensions, and then rounds the corners with
 * TransformationUtils.roundedCorners. For example, a 100x80 bitmap with margin 5 becomes the 90x70
 * region starting at (5,5), while margin 50 on it skips the crop. equals, hashCode and the disk
 * cache key all derive from radius and margin, so Glide's caches tell different settings apart.
 */
package com.talbedor.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding a bitmap's corners by the given radius, inset by the margin.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.talbedor.sdk.util.RoundedCornersTransformation";

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(final Context context, final int radius, final int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        // The strict greater-than checks keep the cropped width and height at one pixel or more.
        if (margin > 0 && toTransform.getWidth() > 2 * margin && toTransform.getHeight() > 2 * margin) {
            source = Bitmap.createBitmap(toTransform, margin, margin,
                    toTransform.getWidth() - 2 * margin, toTransform.getHeight() - 2 * margin);
        }
        return TransformationUtils.roundedCorners(pool, source, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 and margin 2 give ID.hashCode() + 8002. Equal radius and margin
        // always give equal hashes, as equals requires.
        return ID.hashCode() + radius * 1000 + margin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8 and margin 2 this hashes ID followed by "8,2" in UTF-8, so the key changes
        // whenever either field does.
        messageDigest.update((ID + radius + "," + margin).getBytes(Charset.forName("UTF-8")));
    }
}
