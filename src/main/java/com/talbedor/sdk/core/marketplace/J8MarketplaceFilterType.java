/*
 * Defines int codes for marketplace filter kinds and maps each code to a lowercase string key.
 * Callers pass one of the constants, and toString turns it into its key.
 */
package com.talbedor.sdk.core.marketplace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class J8MarketplaceFilterType {
    public static final int PHOTO = 301;
    public static final int VIDEO = 302;
    public static final int CHAT = 303;
    public static final int ANIMATED = 304;
    public static final int SQUARE = 305;
    public static final int STATIC = 306;
    public static final int SCHEDULED = 307;
    public static final int ADULT = 308;
    public static final int APNG = 309;
    public static final int APNG_FRAME = 310;

    /**
     * Source retention means the annotation is dropped at compile time, so it only marks int
     * parameters for tooling and adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Maps a filter type constant to its string key; unknown types map to an empty string.
     */
    static String toString(@J8MarketplaceFilterType.Type int type) {
        // The cases use literal numbers rather than the constants, so renumbering a constant
        // without editing its case here sends it to the empty default; for example, 304 yields
        // "animated".
        switch (type) {
            case 301:
                return "photo";
            case 302:
                return "video";
            case 303:
                return "chat";
            case 304:
                return "animated";
            case 305:
                return "square";
            case 306:
                return "static";
            case 307:
                return "scheduled";
            case 308:
                return "adult";
            case 309:
                return "apng";
            case 310:
                return "apng_frame";
            default:
                return "";
        }
    }
}
