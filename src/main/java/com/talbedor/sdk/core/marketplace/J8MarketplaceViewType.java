/*
 * Maps between view type codes and their names: toString gives the lowercase name used in request
 * paths, and fromString parses a name without regard to case.
 */
package com.talbedor.sdk.core.marketplace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class J8MarketplaceViewType {

    public static final int INVALID_TYPE = -1;

    public static final int FEATURED = 301;
    public static final int SEARCH   = 302;

    // Source-only marker that lists no allowed values, so it records intent but enforces nothing
    // at compile time.
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    static String toString(@Type int type) {
        switch (type) {
            case FEATURED:
                return "featured";
            case SEARCH:
                return "search";
            // Any other code, including INVALID_TYPE, gives an empty name.
            default:
                return "";
        }
    }

    // Unknown or null input returns INVALID_TYPE; for example, "Featured" gives 301.
    @Type
    public static int fromString(String rawString) {
        if ("FEATURED".equalsIgnoreCase(rawString))
            return FEATURED;
        if ("SEARCH".equalsIgnoreCase(rawString))
            return SEARCH;
        return INVALID_TYPE;
    }
}
