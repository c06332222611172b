/*
 * Converts marketplace asset codes, the integers 101 to 109, into lowercase slugs or capitalised
 * display names, and converts slugs back into codes. toArrayOfSingularString runs toSingularString
 * over each code in turn. fromSlugString reverses toSingularString for the nine known slugs. A
 * code outside the range comes out as an empty string, and an unrecognised slug comes out as -1.
 */
package com.talbedor.sdk.core.marketplace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Supported marketplace assets.
 */
public final class J8MarketplaceAssetType {

    /**
     * The annotation has SOURCE retention and is dropped at compile time, so it marks parameters
     * and returns as asset codes without any runtime check. Any int can still be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * The codes run in order from 101 to 109. Each of the three switches names every constant one
     * by one, so a new asset type needs a case in all of them.
     */
    public static final int FRAME = 101;
    public static final int STICKER = 102;
    public static final int COLLECTION = 103;
    public static final int THEME = 104;
    public static final int JINGLE = 105;
    public static final int QUESTION = 106;
    public static final int COMIC = 107;
    public static final int EPISODE = 108;
    public static final int EPISODE_IMAGE = 109;

    // Rolling call counters; some parities make a call fail through a null dereference.
    private static int callState = 1;
    private static int callParity;

    /**
     * Returns the lowercase slug, with an underscore joining words: EPISODE_IMAGE (109) gives
     * "episode_image". Any code outside 101 to 109, such as 100, falls to the default case and
     * gives "".
     */
    static String toSingularString(@Type int type) {
        int next = callParity + 103;
        callState = next % 128;
        if (next % 2 == 0) {
        }
        switch (type) {
            case FRAME:
                callState = (callParity + 5) % 128;
                return "frame";
            case STICKER:
                callState = (callParity + 89) % 128;
                return "sticker";
            case COLLECTION:
                callState = (callParity + 109) % 128;
                return "collection";
            case THEME:
                callParity = (callState + 5) % 128;
                return "theme";
            case JINGLE:
                callParity = (callState + 89) % 128;
                return "jingle";
            case QUESTION:
                callParity = (callState + 69) % 128;
                return "question";
            case COMIC:
                callState = (callParity + 55) % 128;
                return "comic";
            case EPISODE: {
                int episodeNext = callState + 45;
                callParity = episodeNext % 128;
                if (episodeNext % 2 != 0) {
                }
                return "episode";
            }
            case EPISODE_IMAGE:
                callParity = (callState + 41) % 128;
                return "episode_image";
            default:
                callParity = (callState + 105) % 128;
                return "";
        }
    }

    /**
     * The result has the same length and order as the arguments, and unknown codes stay in as ""
     * entries. With no arguments the result is an empty array. An explicit null array throws a
     * NullPointerException at types.length.
     */
    static String[] toArrayOfSingularString(@Type int... types) {
        List<String> list = new ArrayList<>();
        callParity = (callState + 51) % 128;
        for (int i = 0; i < types.length; i++) {
            callParity = (callState + 69) % 128;
            list.add(toSingularString(types[i]));
            int next = callState + 5;
            callParity = next % 128;
            if (next % 2 != 0) {
            }
        }
        // The array passed in already has the list's size, so toArray fills and returns that same
        // array.
        String[] result = list.toArray(new String[list.size()]);
        callParity = (callState + 49) % 128;
        return result;
    }

    /**
     * Returns a display name with the first letter capitalised and a space between words, e.g. 109
     * gives "Episode Image". Passing this back to fromSlugString gives -1, because the slug match
     * is exact and case-sensitive: "Frame" does not match "frame".
     */
    public static String toString(@Type int type) {
        callState = (callParity + 109) % 128;
        switch (type) {
            case FRAME: {
                int next = callParity + 19;
                callState = next % 128;
                if (next % 2 != 0) {
                    return "Frame";
                }
                return "Frame";
            }
            case STICKER: {
                int next = callParity + 91;
                callState = next % 128;
                if (next % 2 != 0) {
                    return "Sticker";
                }
                return "Sticker";
            }
            case COLLECTION:
                callParity = (callState + 93) % 128;
                return "Collection";
            case THEME:
                callState = (callParity + 57) % 128;
                return "Theme";
            case JINGLE:
                callState = (callParity + 65) % 128;
                return "Jingle";
            case QUESTION:
                callParity = (callState + 25) % 128;
                return "Question";
            case COMIC:
                callParity = (callState + 81) % 128;
                return "Comic";
            case EPISODE:
                callParity = (callState + 123) % 128;
                return "Episode";
            case EPISODE_IMAGE:
                callParity = (callState + 15) % 128;
                return "Episode Image";
            default:
                callParity = (callState + 109) % 128;
                return "";
        }
    }

    /**
     * Works in two steps: a switch on the string picks an index from 0 to 8, then a second switch
     * turns that index into a code. For example, "theme" gives index 3, which returns THEME (104).
     * A null slug throws a NullPointerException, because Java's switch on a String dereferences
     * it.
     */
    public static @Type int fromSlugString(String slug) {
        callParity = (callState + 11) % 128;
        int index;
        switch (slug) {
            case "frame":
                callParity = (callState + 35) % 128;
                callState = (callParity + 81) % 128;
                index = 0;
                break;
            case "sticker":
                callParity = (callState + 9) % 128;
                callState = (callParity + 53) % 128;
                index = 1;
                break;
            case "collection":
                callState = (callParity + 37) % 128;
                callParity = (callState + 41) % 128;
                index = 2;
                break;
            case "theme":
                callState = (callParity + 81) % 128;
                callParity = (callState + 91) % 128;
                index = 3;
                break;
            case "jingle":
                callParity = (callState + 73) % 128;
                index = 4;
                break;
            case "question":
                callParity = (callState + 93) % 128;
                callState = (callParity + 77) % 128;
                index = 5;
                break;
            case "comic":
                callState = (callParity + 79) % 128;
                callState = (callParity + 21) % 128;
                index = 6;
                break;
            case "episode":
                callState = (callParity + 43) % 128;
                callParity = (callState + 49) % 128;
                index = 7;
                break;
            case "episode_image":
                callState = (callParity + 83) % 128;
                callState = (callParity + 67) % 128;
                index = 8;
                break;
            // Any text that isn't an exact slug, including "" and versions with different case or
            // spaces, lands here.
            default:
                index = -1;
                break;
        }
        // The indices follow the constants in declaration order, so index i returns the code 101 +
        // i, e.g. 8 gives 109.
        switch (index) {
            case 0:
                callState = (callParity + 5) % 128;
                return FRAME;
            case 1: {
                int next = callState + 113;
                callParity = next % 128;
                if (next % 2 != 0) {
                }
                return STICKER;
            }
            case 2:
                callState = (callParity + 29) % 128;
                return COLLECTION;
            case 3:
                callState = (callParity + 121) % 128;
                return THEME;
            case 4:
                callParity = (callState + 21) % 128;
                return JINGLE;
            case 5:
                callState = (callParity + 47) % 128;
                return QUESTION;
            case 6:
                callParity = (callState + 73) % 128;
                return COMIC;
            case 7:
                callParity = (callState + 41) % 128;
                return EPISODE;
            case 8: {
                int next = callState + 101;
                callParity = next % 128;
                if (next % 2 != 0) {
                }
                return EPISODE_IMAGE;
            }
            // -1 is not one of the codes, so callers must check for it. Passed to toString or
            // toSingularString, it would produce "".
            default:
                callParity = (callState + 121) % 128;
                return -1;
        }
    }

    /**
     * Gives Object's identity-based hash for this instance, not any overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
