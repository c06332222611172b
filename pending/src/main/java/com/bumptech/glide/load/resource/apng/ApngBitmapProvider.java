/*
 * Lends out bitmaps and int and byte arrays for APNG decoding from Glide's pools, takes them back,
 * and copies a decoded ARGB8888 pixel buffer into a pooled Bitmap. With no array pool, arrays are
 * newly allocated and releasing them does nothing, while bitmaps always go through the bitmap
 * pool.
 */
package com.bumptech.glide.load.resource.apng;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import net.ellerton.japng.argb8888.Argb8888Bitmap;

public final class ApngBitmapProvider {
    private final BitmapPool bitmapPool;
    private final ArrayPool arrayPool;

    public ApngBitmapProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    public final Bitmap obtain(int width, int height, Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    public final void release(Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    public final byte[] obtainByteArray(int length) {
        return arrayPool == null ? new byte[length] : arrayPool.get(length, byte[].class);
    }

    public final void release(byte[] array) {
        if (arrayPool == null)
            return;
        arrayPool.put(array, byte[].class);
    }

    public final int[] obtainIntArray(int length) {
        return arrayPool == null ? new int[length] : arrayPool.get(length, int[].class);
    }

    public final void release(int[] array) {
        if (arrayPool == null)
            return;
        arrayPool.put(array, int[].class);
    }

    public final Bitmap toBitmap(Argb8888Bitmap bitmap) {
        // Argb8888Bitmap fields: a = pixel array, b = width, c = height
        final int stride = bitmap.b;
        // The frame comes from the bitmap pool, so it may be a reused bitmap, and setPixels
        // overwrites the whole width-by-height area, reading one width per row: in a 4x3 image,
        // pixel (1,2) comes from index 2*4+1 = 9.
        final Bitmap frame = obtain(bitmap.b, bitmap.c, Bitmap.Config.ARGB_8888);
        frame.setPixels(bitmap.a, 0, stride, 0, 0, bitmap.b, bitmap.c);
        return frame;
    }
}
