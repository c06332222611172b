// Stand-in for the support library's android.support.v4.content.res.ResourcesCompat (support-compat),
// which Glide 4.9.0 (built before AndroidX) calls; it forwards to androidx.core.content.res.ResourcesCompat.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
