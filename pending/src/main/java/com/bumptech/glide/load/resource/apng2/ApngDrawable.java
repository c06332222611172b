/*
 * An AnimationDrawable that also holds the APNG image header, frame count, loop count and
 * per-frame control records. ApngEncoder reads these back and indexes both getFrame and the frames
 * list from zero up to frameCount, so each must hold at least frameCount entries.
 */
package com.bumptech.glide.load.resource.apng2;

import android.graphics.drawable.AnimationDrawable;

import apng.lib.core.chunk.FrameControl;
import apng.lib.core.chunk.ImageHeader;

import java.util.ArrayList;
import java.util.List;

public class ApngDrawable extends AnimationDrawable {
    ImageHeader header;
    int frameCount;
    int loopCount;

    final List<FrameControl> frames = new ArrayList<>();

    public ApngDrawable() {
    }

    public ApngDrawable(ImageHeader header) {
        this.header = header;
    }

    public final void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public final void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public final void addFrame(FrameControl frame) {
        frames.add(frame);
    }

    private OuterReference holder = new OuterReference();

    final class OuterReference {
        private ApngDrawable owner = ApngDrawable.this;
    }
}
