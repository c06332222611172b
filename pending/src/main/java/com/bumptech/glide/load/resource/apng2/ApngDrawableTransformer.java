/*
 * Transformation for ApngDrawable resources that returns each resource unchanged and ignores the
 * requested width and height. Its id comes from the wrapped bitmap transformation, so cache keys
 * still differ by the transformation requested, even though the frames never pass through it.
 */
package com.bumptech.glide.load.resource.apng2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Transformation for APNG resources; returns the resource unchanged.
 */
public final class ApngDrawableTransformer implements Transformation<ApngDrawable> {
    private final Transformation<Bitmap> frameTransformation;
    private final BitmapPool bitmapPool;
    
    public ApngDrawableTransformer(Transformation<Bitmap> frameTransformation, BitmapPool pool) {
    this.frameTransformation = frameTransformation;
        bitmapPool = pool;
    }

  @Override
    public String getId() {
    return frameTransformation.getId();
    }

  @Override
    public Resource<ApngDrawable> transform(Resource<ApngDrawable> resource, int outWidth,
      int outHeight) {
    return resource;
    }
}
