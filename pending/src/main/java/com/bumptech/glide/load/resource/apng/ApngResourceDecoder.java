/*
 * Decodes an InputStream into an animated ApngDrawable for Glide. Each decode makes a new
 * ApngViewBuilder over the shared Resources and a pool-backed ApngBitmapProvider. It passes the
 * stream and that builder to e_2.a and wraps the result in an ApngDrawableResource. The requested
 * width, height and options are not used, and handles accepts every stream.
 */
package com.bumptech.glide.load.resource.apng;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.io.InputStream;

import net.ellerton.japng.a.a_2;
import net.ellerton.japng.argb8888.b_2;
import net.ellerton.japng.c.e_2;

public class ApngResourceDecoder implements ResourceDecoder<InputStream, ApngDrawable> {
    final Resources resources;
    final ApngBitmapProvider apngBitmapProvider;

    public ApngResourceDecoder(Context context, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.resources = context.getResources();
        this.apngBitmapProvider = new ApngBitmapProvider(bitmapPool, arrayPool);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<ApngDrawable> decode(InputStream source, int width,
                                         int height, Options options)
            throws IOException {
        // Each call gets its own builder, and clear() in the finally block runs after success,
        // after a caught a_2 and when an IOException escapes.
        final ApngViewBuilder viewBuilder = new ApngViewBuilder(resources, apngBitmapProvider);
        // Wrap the view builder in the japng ARGB8888 processor chain
        final b_2 builder = new b_2<>(viewBuilder);
        try {
            return new ApngDrawableResource((ApngDrawable) e_2.a(source, new net.ellerton.japng.c.b_2<>(builder)));
        } catch (a_2 e) {
            Log.e("ApngResourceDecoder:", e.getMessage(), e.getCause());
            // An a_2 is logged and turns into a null resource instead of being thrown, while other
            // exceptions still reach the caller.
            return null;
        } finally {
            viewBuilder.clear();
        }
    }
}
