/*
 * Loads five color resources from a Context once, at construction, into final int fields, and
 * exposes each through a getter that returns the cached value. A static helper lightens any color
 * toward white.
 */
package com.talbedor.sdk.core;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.talbedor.sdk.R;

public final class J8Theme {

    private final int primaryColorInt;
    private final int secondaryColorInt;
    private final int ternaryColorInt;
    private final int marketplacePrimaryColorInt;
    private final int marketplaceSecondaryColorInt;

    /**
     * Each color is resolved once here, so an existing instance keeps the values it read even if
     * the Context's resources change later.
     */
    public J8Theme(Context context){
        primaryColorInt = ContextCompat.getColor(context, R.color.jet_8_primary_color);
        secondaryColorInt = ContextCompat.getColor(context, R.color.jet_8_secondary_color);
        ternaryColorInt = ContextCompat.getColor(context, R.color.jet_8_ternary_color);
        marketplacePrimaryColorInt = ContextCompat.getColor(context, R.color.jet_8_marketplace_primary_color);
        marketplaceSecondaryColorInt = ContextCompat.getColor(context, R.color.jet_8_marketplace_secondary_color);
    }

    public final int primaryColorInt(){

        return primaryColorInt;
    }
    public final int secondaryColorInt(){

        return secondaryColorInt;
    }

    public final int ternaryColorInt(){

        return ternaryColorInt;
    }
    public final int marketplacePrimaryColorInt(){

        return marketplacePrimaryColorInt;
    }
    public final int marketplaceSecondaryColorInt(){

        return marketplaceSecondaryColorInt;
    }

    // Blends each RGB channel of the color towards white by the fraction a, keeping alpha.
    public static int updateColor(int c, float a) {
        // For example, red 100 with a = 0.5 gives (0.5 * 100 / 255 + 0.5) * 255 = 177.5, truncated
        // to 177. With a = 0 the channel is unchanged, and with a = 1 it becomes 255.
        int r = (int) (((1.0f - a) * Color.red(c) / 255.0f + a) * 255.0f);
        int g = (int) (((1.0f - a) * Color.green(c) / 255.0f + a) * 255.0f);
        int b = (int) (((1.0f - a) * Color.blue(c) / 255.0f + a) * 255.0f);
        return Color.argb(Color.alpha(c),  (int)r ,  (int)g,  (int)b);
    }

}
