/*
 * Shows a progress value that must lie in 0-100 and recolours the bar on every setProgress call:
 * green from 70% of the maximum, yellow from 30%, and red below that. Every drawable passed to
 * setProgressDrawable goes through tileify, including the ones picked in setProgress. tileify
 * rounds the progress and secondary progress layers with a 60 dp corner radius.
 */
package com.talbedor.sdk.widget.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.talbedor.sdk.R;

/**
 * A progress bar with rounded corners
 */
public class J8ExpiredProgressBar extends ProgressBar {
    /**
     * In dp, converted on each wrap, e.g. 120 px at density 2.
     */
    private static final float CORNER_RADIUS_DP = 60;

    public J8ExpiredProgressBar(Context context) {
        this(context, null);
    }

    public J8ExpiredProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public J8ExpiredProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Below API 18 the view is rendered in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Converts density-independent pixels to pixels.
     */
    public static float dp2px(Context context, float dp)
    {
        // Multiplies by display density, e.g. 60 dp at density 3 gives 180 px.
        float scaledDensity = context.getResources().getDisplayMetrics().density * dp;
        return scaledDensity;
    }

    @Override
    public void setProgressDrawable(Drawable d)
    {
        // The false flag leaves a plain non-layer drawable unwrapped.
        super.setProgressDrawable(tileify(d, false));
    }

    @Override
    public synchronized void setProgress(int progress) {
        // The bound is fixed at 0-100 and does not follow getMax.
        if (progress > 100 || progress < 0) {
            throw new IllegalArgumentException("Progress must be 0-100.");
        }
        super.setProgress(progress);

        // Pick the bar colour from the filled fraction
        float p = (float) progress / getMax();
        // Example: progress 50 with max 100 gives 0.5, which is yellow, and exactly 0.3 is also
        // yellow.
        if (p >= 0.7f) {
            setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.j8_expired_green_drawable));
        } else if (p >= 0.3f) {
            setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.j8_expired_yellow_drawable));
        } else {
            setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.j8_expired_red_drawable));
        }
    }

    /**
     * Wraps the progress and secondary progress layers in rounded clip drawables,
     * keeping the layer ids.
     */
    private Drawable tileify(Drawable drawable, boolean tileBar) {

        if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int count = background.getNumberOfLayers();

            Drawable[] outDrawables = new Drawable[count];
            int i = 0;

            while (i < count) {
                int id = background.getId(i);
                Drawable layer = background.getDrawable(i);
                // Only progress layers are marked for rounding, but nested layer drawables are
                // still walked.
                boolean hasTile = id == android.R.id.progress || id == android.R.id.secondaryProgress;
                outDrawables[i] = tileify(layer, hasTile);
                i++;
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);
            for (i = 0; i < count; i++) {
                // Keeps the ids so ProgressBar can still find its progress layers.
                newBg.setId(i, background.getId(i));
            }

            return newBg;
        } else if (tileBar) {
            // Reached only for a non-layer drawable whose parent layer marked it as progress.
            return new RoundClipDrawable(drawable, dp2px(getContext(), CORNER_RADIUS_DP));
        }

        return drawable;
    }

}
