/*
 * Wraps a decoded ApngDrawable as a Glide Resource. Its size is the byte count of the frames that
 * hold bitmaps, recycling stops the animation, and initializing gets the first frame's bitmap
 * ready to draw.
 */
package com.bumptech.glide.load.resource.apng;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public class ApngDrawableResource implements Initializable, Resource<ApngDrawable> {

    private final ApngDrawable apngDrawable;

    public ApngDrawableResource(ApngDrawable apngDrawable) {
        this.apngDrawable = apngDrawable;
    }

    @Override
    public Class<ApngDrawable> getResourceClass() {
        return ApngDrawable.class;
    }

    @Override
    public ApngDrawable get() {
        return apngDrawable;
    }

    @Override
    public int getSize() {
        // The frames' bitmaps, so the memory cache counts this drawable against its size limit.
        int size = 0;
        for (int i = 0; i < apngDrawable.getNumberOfFrames(); i++) {
            final Drawable frame = apngDrawable.getFrame(i);
            if (frame instanceof BitmapDrawable) {
                // Frames that are not BitmapDrawables add nothing, so three 100x100 ARGB_8888
                // bitmap frames give 3*40000 = 120000 bytes.
                size += ((BitmapDrawable) frame).getBitmap().getByteCount();
            }
        }
        return size;
    }

    @Override
    public void recycle() {
        apngDrawable.stop();
    }

    @Override
    public void initialize() {
        final Drawable frame = apngDrawable.getFrame(0);
        // Only a bitmap-backed first frame is prepared; prepareToDraw lets the bitmap's upload for
        // drawing start before the first draw.
        if (frame instanceof BitmapDrawable) {
            ((BitmapDrawable) frame).getBitmap().prepareToDraw();
        }
    }
}
