package com.bumptech.glide.load.resource.apng2;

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
        // Reports zero bytes, so this resource adds nothing to size-based accounting.
        return 0;
    }
}
