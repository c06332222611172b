/*
 * Tints a drawable, using the platform call on API 21 and later and the AndroidX compat wrapper on
 * older versions.
 */
package com.talbedor.sdk.util;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtil {

    public static void setTint(final Drawable drawable, final int tint) {
        if (Build.VERSION.SDK_INT >= 21) {
            drawable.setTint(tint);
            return;
        }
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), tint);
    }
}
