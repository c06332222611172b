/*
 * Bundles the decoders and encoders used to load ApngDrawables from an InputStream. A single
 * ApngStreamDecoder decodes source streams directly, and a FileToStreamDecoder wraps it to decode
 * cached files. StreamEncoder is returned as the source encoder, and ApngEncoder writes decoded
 * drawables back as APNG bytes.
 */
package com.bumptech.glide.load.resource.apng2;

import android.content.Context;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.bumptech.glide.provider.DataLoadProvider;

import java.io.File;
import java.io.InputStream;

/**
 * Provides the decoders and encoders used to load and cache {@link ApngDrawable}s.
 */
public final class ApngProvider implements DataLoadProvider<InputStream, ApngDrawable> {
    private final StreamEncoder streamEncoder;
    private final FileToStreamDecoder<ApngDrawable> drawableDecoder;
    private final ApngEncoder apngEncoder;
    private final ApngStreamDecoder streamDecoder;

public ApngProvider(Context context) {
        streamDecoder = new ApngStreamDecoder(context);
    // Sharing streamDecoder means a file read from the cache is decoded the same way as a fresh
    // source stream.
    drawableDecoder = new FileToStreamDecoder<>(streamDecoder);
    apngEncoder = new ApngEncoder();
    streamEncoder = new StreamEncoder();
  }

  @Override
    public ResourceDecoder<File, ApngDrawable> getCacheDecoder() {
    return drawableDecoder;
  }

  @Override
    public ResourceDecoder<InputStream, ApngDrawable> getSourceDecoder() {
    return streamDecoder;
  }

  @Override
    public Encoder<InputStream> getSourceEncoder() {
    return streamEncoder;
  }

  @Override
    public Encoder<ApngDrawable> getEncoder() {
    return apngEncoder;
    }
}
