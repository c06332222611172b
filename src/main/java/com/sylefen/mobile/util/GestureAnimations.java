/*
 * Builds the animation played for a like gesture on a post: a scale from a resource, a fade-in,
 * then a fade-out timed after the scale.
 */
package com.sylefen.mobile.util;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.alvevo.lib.view.animation.SpringInterpolator;
import com.sylefen.mobile.R;

public class GestureAnimations {
    private GestureAnimations() {
        // Throws even when reached through reflection, so this class can only be used through its
        // static method.
        throw new AssertionError("No Instance");
    }

    public static AnimationSet likePost(Context context) {
        // Passing false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillBefore(true);
        // Fill after keeps the final state once the set ends. Since the last fade ends at alpha 0,
        // the view stays invisible afterwards.
        animationSet.setFillAfter(true);
        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_double_like);
        scaleAnim.setInterpolator(new SpringInterpolator());
        animationSet.addAnimation(scaleAnim);

        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setInterpolator(new DecelerateInterpolator());
        alphaAnim.setDuration(300);
        animationSet.addAnimation(alphaAnim);

        AlphaAnimation alphaEnd = new AlphaAnimation(1, 0);
        alphaEnd.setInterpolator(new AccelerateInterpolator());
        alphaEnd.setDuration(300);
        // Starting at the scale's duration means that if the resource lasts d ms, the fade-out
        // runs from d to d plus 300 ms.
        alphaEnd.setStartOffset(scaleAnim.getDuration());
        animationSet.addAnimation(alphaEnd);

        return animationSet;
    }
}
