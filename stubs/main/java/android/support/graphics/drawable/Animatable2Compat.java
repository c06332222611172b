// Stand-in for the support library's android.support.graphics.drawable.Animatable2Compat
// (animated-vector-drawable), which Glide 4.9.0's GifDrawable implements; same contract as
// androidx.vectordrawable.graphics.drawable.Animatable2Compat.
package android.support.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {

    void registerAnimationCallback(AnimationCallback callback);

    boolean unregisterAnimationCallback(AnimationCallback callback);

    void clearAnimationCallbacks();

    abstract class AnimationCallback {
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
