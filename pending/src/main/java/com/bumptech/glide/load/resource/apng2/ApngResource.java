package com.bumptech.glide.load.resource.apng2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Resource holding an {@link ApngDrawable}; recycling stops the animation.
 */
public final class ApngResource implements Resource {
    private final ApngDrawable drawable;

    public ApngResource(ApngDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void recycle() {
        // Recycling only stops the animation.
        drawable.stop();
                    }

    @Override
    public Object get() {
        return drawable;
    }
    
    @Override
    public int getSize() {
        // The frames' bitmaps, so the memory cache counts this drawable against its size limit.
        int size = 0;
        for (int i = 0; i < drawable.getNumberOfFrames(); i++) {
            final Drawable frame = drawable.getFrame(i);
            if (frame instanceof BitmapDrawable) {
                size += ((BitmapDrawable) frame).getBitmap().getByteCount();
            }
        }
        return size;
    }
}
