/*
 * Decodes an APNG InputStream into an ApngDrawable wrapped in an ApngResource. ApngReader parses
 * the stream and reports to a BuilderCallback around an AnimationBuilder, which is given a
 * DrawableFactory over the app's Resources. The requested width and height are ignored.
 */
package com.bumptech.glide.load.resource.apng2;

import android.content.Context;
import android.content.res.Resources;

import apng.lib.core.callback.BuilderCallback;
import apng.lib.core.decode.AnimationBuilder;
import apng.lib.core.decode.ApngReader;
import apng.lib.core.error.ApngException;
import apng.lib.core.render.android.DrawableFactory;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ResourceDecoder} implementation for decoding APNGs.
 */
public final class ApngStreamDecoder implements ResourceDecoder<InputStream, ApngDrawable> {
    private final Resources resources;
    public ApngStreamDecoder(Context context) {
        resources = context.getResources();
    }

    @Override
    public Resource<ApngDrawable> decode(InputStream source, int width, int height)
            throws IOException {
        return decodeStream(source);
    }

    private Resource<ApngDrawable> decodeStream(InputStream stream)
            throws IOException {
        DrawableFactory holder = new DrawableFactory(resources);
        AnimationBuilder decoder = new AnimationBuilder<>(holder);
        try {
            // The value that ApngReader returns is cast to ApngDrawable, so the call fails with
            // ClassCastException if the builder produces any other type.
            return new ApngResource((ApngDrawable) ApngReader.read(stream, new BuilderCallback<>(decoder)));
        } catch (ApngException e) {
            // A parse error returns null instead of throwing, so callers get no resource and no
            // IOException for malformed APNG data.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getId() {
        return "";
    }
}
