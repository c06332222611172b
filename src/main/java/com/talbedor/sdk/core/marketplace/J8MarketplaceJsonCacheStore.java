/*
 * Keeps marketplace JSON responses in a private SharedPreferences file so that requests repeated
 * within five minutes can be answered without a network call. The constructor stores the
 * asset-type and filter arrays as bar-joined strings and wipes the whole file when either differs
 * from the value stored earlier, so responses fetched under an old configuration are dropped.
 * cacheResponse saves a response body and its write time under keys chosen by the request type.
 * cacheAvailable compares that time with the lifespan, and getCache calls it before parsing the
 * stored body into a typed object. Every preference key and the file name come from decodeString,
 * and clearCache wipes the same file without needing an instance.
 */
package com.talbedor.sdk.core.marketplace;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8MarketplaceJsonCacheStore {
    /**
     * Multiplied by each character's index and XORed into the table entries by decodeString, so
     * changing it changes every decoded key and the file name.
     */
    private static long cipherKey = 4390449298865515347L;
    // Control-flow counters; their parity selects the branches taken below
    private static int flowState = 1;
    private static int flowToken = 0;
    /**
     * All preference keys and the file name are read from runs of this table, so its contents and
     * the offsets passed to decodeString must stay in step.
     */
    private static char[] encodedChars = {};

    private static final String PKEY_ALL_ASSETS = "ALL_ASSETS";
    private static final String PKEY_ALL_ASSETS_UPDATE_TIMESTAMP_MILLIS = "ALL_ASSETS_UPDATE_TIMESTAMP_MILLIS";
    private static final String PKEY_ALL_BRANDS = "ALL_BRANDS";
    private static final String PKEY_ALL_BRANDS_UPDATE_TIMESTAMP_MILLIS = "ALL_BRANDS_UPDATE_TIMESTAMP_MILLIS";
    private static final String PKEY_FEATURED_SECTIONS = "FEATURED_SECTIONS";
    private static final String PKEY_FEATURED_UPDATE_TIMESTAMP_MILLIS = "FEATURED_UPDATE_TIMESTAMP_MILLIS";
    private static final String PKEY_DISCOVER_SECTIONS = "DISCOVER_SECTIONS";
    private static final String PKEY_DISCOVER_UPDATE_TIMESTAMP_MILLIS = "DISCOVER_UPDATE_TIMESTAMP_MILLIS";
    private static final String PKEY_ASSET_TYPE = "ASSET_TYPE";
    private static final String PKEY_FILTERS = "FILTERS";
    /**
     * Opened once in the constructor, and all instance reads and writes go through it; clearCache
     * opens the same file name on its own.
     */
    private final SharedPreferences cacheStore;
    /**
     * Five minutes, 5 * 60 * 1000 = 300000 ms; a stored response older than this is treated as
     * absent.
     */
    private static final long CACHE_LIFESPAN_MILLIS = 5 * 60 * 1000;

    /**
     * Source-only marker for int parameters meant to be one of the four request codes below;
     * nothing checks this at runtime, so other values reach the default branches.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseType {
    }

    /**
     * Request codes used as switch labels; an entry written under one code is only read back under
     * the same code.
     */
    public static final int ALL_ASSETS = 111;
    public static final int ALL_BRANDS = 112;
    public static final int FEATURED = 113;
    public static final int DISCOVER = 114;
    private static final String PREF_NAME = "_J8MarketplaceCacheStore";

    public J8MarketplaceJsonCacheStore(final Context context, int[] assetTypes, int[] filters) {
        // MODE_PRIVATE limits the file to this app, and clearCache decodes the same run, so both
        // act on one file.
        this.cacheStore = context.getSharedPreferences(decodeString(0, 24, '\0').intern(), Context.MODE_PRIVATE);
        final String prevAssetTypeStr = cacheStore.getString(decodeString(24, 10, '\ua5ac').intern(), null);
        // Reading with a null default and also testing contains sends a missing key and a stored
        // null alike to the else branch, which only records the current asset types.
        if (cacheStore.contains(decodeString(24, 10, '\ua5ac').intern()) && prevAssetTypeStr != null) {
            final String newAssetTypeStr = intArrayToString(assetTypes);
            // Example: a stored "1|2|" against new types {1, 3}, which give "1|3|", differs, so
            // every cached body and timestamp is dropped and only the new asset-type string is
            // kept.
            if (!prevAssetTypeStr.equals(newAssetTypeStr)) {
                final SharedPreferences.Editor cacheEditor = this.cacheStore.edit();
                // An editor applies clear() before its puts no matter the call order, so the new
                // value survives the wipe.
                cacheEditor.clear();
                cacheEditor.putString(decodeString(24, 10, '\ua5ac').intern(), newAssetTypeStr);
                cacheEditor.apply();
            }
        } else {
            cacheStore.edit().putString(decodeString(24, 10, '\ua5ac').intern(), intArrayToString(assetTypes)).apply();
        }
        final String prevFilterStr = cacheStore.getString(decodeString(34, 7, '\0').intern(), null);
        //noinspection ConstantConditions
        if (!cacheStore.contains(decodeString(34, 7, '\0').intern()) || prevFilterStr == null) {
            cacheStore.edit().putString(decodeString(34, 7, '\0').intern(), intArrayToString(filters)).apply();
            return;
        }
        final String newFilterStr = intArrayToString(filters);
        // Unchanged filters leave the cache, including any clear done above for asset types, as it
        // is.
        if (prevFilterStr.equals(newFilterStr)) {
            return;
        }
        final SharedPreferences.Editor cacheEditor = this.cacheStore.edit();
        // A filter change clears everything, including the asset-type string stored above, so that
        // value is written back in the same edit.
        cacheEditor.clear();
        cacheEditor.putString(decodeString(34, 7, '\0').intern(), newFilterStr);
        cacheEditor.putString(decodeString(24, 10, '\ua5ac').intern(), intArrayToString(assetTypes));
        cacheEditor.apply();
    }

    /**
     * Appends a '|' after each value, so {3, 7} becomes "3|7|" and an empty array becomes an empty
     * string. Order counts, so the same values in another order read as a change, and a null array
     * throws NullPointerException at intArray.length.
     */
    private String intArrayToString(int[] intArray) {
        StringBuilder result = new StringBuilder();
        int entryState = flowState + 123;
        flowToken = entryState % 128;
        if (entryState % 2 != 0) {
        }
        for (int i = 0; i < intArray.length; i++) {
            flowToken = (flowState + 41) % 128;
            result.append(intArray[i]).append('|');
            int loopState = flowState + 33;
            flowToken = loopState % 128;
            if (loopState % 2 != 0) {
            }
        }
        String text = result.toString();
        int exitState = flowState + 123;
        flowToken = exitState % 128;
        if (exitState % 2 != 0) {
        }
        return text;
    }

    /**
     * Static, so a caller needs only a Context to wipe the cache; apply() writes in the
     * background, and the clear removes the stored asset types and filters too.
     */
    public static void clearCache(Context context) {
        flowToken = (flowState + 77) % 128;
        final SharedPreferences temp = context.getSharedPreferences(decodeString(0, 24, '\0').intern(), Context.MODE_PRIVATE);
        final SharedPreferences.Editor tempEditor = temp.edit();
        tempEditor.clear();
        tempEditor.apply();
        int exitToken = flowToken + 43;
        flowState = exitToken % 128;
        if (exitToken % 2 == 0) {
        }
    }

    /**
     * True only when the type's timestamp key exists (the -1 default marks it absent) and was
     * written less than CACHE_LIFESPAN_MILLIS ago. Example: written at 1,000,000 and checked at
     * 1,250,000 gives 250,000 < 300,000, so true; at 1,300,000 the difference equals the lifespan,
     * so false. Unknown types return false, and only the timestamp is checked, never the body.
     */
    public final boolean cacheAvailable(@ResponseType int requestType) {
        long lastUpdate;
        flowState = (flowToken + 73) % 128;
        switch (requestType) {
            case ALL_ASSETS:
                // Each case reads the same timestamp run that the matching case in cacheResponse
                // writes.
                lastUpdate = cacheStore.getLong(decodeString(41, 34, '\0').intern(), -1);
                if (lastUpdate != -1) {
                    flowToken = (flowState + 93) % 128;
                    // A device clock set back before the stored time gives a negative difference,
                    // which still counts as fresh.
                    if (System.currentTimeMillis() - lastUpdate < CACHE_LIFESPAN_MILLIS) {
                        int assetsState = flowToken + 57;
                        flowState = assetsState % 128;
                        return true;
                    }
                }
                flowState = (flowToken + 73) % 128;
                return false;
            case ALL_BRANDS:
                lastUpdate = cacheStore.getLong(decodeString(75, 34, '\u1990').intern(), -1);
                if (lastUpdate != -1) {
                    int brandsState = flowToken + 63;
                    flowState = brandsState % 128;
                    if (System.currentTimeMillis() - lastUpdate < CACHE_LIFESPAN_MILLIS) {
                        int brandsFreshState = flowToken + 43;
                        flowState = brandsFreshState % 128;
                        return true;
                    }
                }
                flowToken = (flowState + 13) % 128;
                return false;
            case FEATURED:
                lastUpdate = cacheStore.getLong(decodeString(109, 32, '\u205a').intern(), -1);
                if (lastUpdate != -1) {
                    int featuredState = flowToken + 101;
                    flowState = featuredState % 128;
                    if (System.currentTimeMillis() - lastUpdate < CACHE_LIFESPAN_MILLIS) {
                        flowState = (flowToken + 85) % 128;
                        flowToken = (flowState + 79) % 128;
                        return true;
                    }
                }
                flowToken = (flowState + 95) % 128;
                return false;
            case DISCOVER:
                lastUpdate = cacheStore.getLong(decodeString(141, 32, '\u0629').intern(), -1);
                if (lastUpdate != -1) {
                    int discoverToken = flowState + 73;
                    flowToken = discoverToken % 128;
                    if (System.currentTimeMillis() - lastUpdate < CACHE_LIFESPAN_MILLIS) {
                        flowState = (flowToken + 65) % 128;
                        return true;
                    }
                }
                flowState = (flowToken + 17) % 128;
                return false;
            default:
                int defaultState = flowToken + 65;
                flowState = defaultState % 128;
                if (defaultState % 2 == 0) {
                }
                return false;
        }
    }

    /**
     * Puts the body as response.toString() and the current time under the type's pair of keys in
     * one editor, so both are saved together by apply(). Each write restarts the five-minute
     * window. An unknown type writes nothing but still applies an empty edit, and a null response
     * throws NullPointerException for any known type.
     */
    public final void cacheResponse(@ResponseType int requestType, JSONObject response) {
        flowToken = (flowState + 51) % 128;
        final SharedPreferences.Editor cacheEditor = cacheStore.edit();
        switch (requestType) {
            case ALL_ASSETS:
                // This body run is the one getCache reads back for ALL_ASSETS; the timestamp run
                // matches cacheAvailable.
                cacheEditor.putString(decodeString(173, 10, '\u9dc7').intern(), response.toString());
                cacheEditor.putLong(decodeString(41, 34, '\0').intern(), System.currentTimeMillis());
                flowState = (flowToken + 43) % 128;
                break;
            case ALL_BRANDS:
                cacheEditor.putString(decodeString(183, 10, '\u616f').intern(), response.toString());
                cacheEditor.putLong(decodeString(75, 34, '\u1990').intern(), System.currentTimeMillis());
                flowToken = (flowState + 3) % 128;
                break;
            case FEATURED:
                cacheEditor.putString(decodeString(193, 17, '\u770a').intern(), response.toString());
                cacheEditor.putLong(decodeString(109, 32, '\u205a').intern(), System.currentTimeMillis());
                flowToken = (flowState + 85) % 128;
                break;
            case DISCOVER:
                cacheEditor.putString(decodeString(210, 17, '\ubbb1').intern(), response.toString());
                cacheEditor.putLong(decodeString(141, 32, '\u0629').intern(), System.currentTimeMillis());
                flowState = (flowToken + 77) % 128;
                break;
            default:
        }
        cacheEditor.apply();
        flowState = (flowToken + 85) % 128;
    }

    /**
     * Returns null when the entry is stale, missing or unparsable, or when the type is unknown;
     * freshness goes through cacheAvailable, so an expired body is never parsed. ALL_ASSETS yields
     * J8PagedMarketplaceAsset, ALL_BRANDS J8PagedMarketplaceBrand, and FEATURED and DISCOVER
     * J8MarketplaceSectionList, each returned as a JSONObject.
     */
    public final JSONObject getCache(@ResponseType int requestType) {
        flowToken = (flowState + 51) % 128;
        switch (requestType) {
            case ALL_ASSETS:
                try {
                    if (cacheAvailable(ALL_ASSETS)) {
                        // If the timestamp is fresh but the body key is absent, the empty-string
                        // default goes to the constructor; a JSONException or ParseException it
                        // throws is caught below and yields null.
                        J8PagedMarketplaceAsset asset = new J8PagedMarketplaceAsset(
                                cacheStore.getString(decodeString(173, 10, '\u9dc7').intern(), ""));
                        flowState = (flowToken + 71) % 128;
                        return asset;
                    } else {
                        flowState = (flowToken + 53) % 128;
                        return null;
                    }
                } catch (JSONException | ParseException e) {
                    // an unreadable cache entry counts as no cache
                }
                return null;
            case ALL_BRANDS:
                try {
                    if (cacheAvailable(ALL_BRANDS)) {
                        J8PagedMarketplaceBrand brand = new J8PagedMarketplaceBrand(
                                cacheStore.getString(decodeString(183, 10, '\u616f').intern(), ""));
                        int brandToken = flowState + 57;
                        flowToken = brandToken % 128;
                        if (brandToken % 2 != 0) {
                        }
                        return brand;
                    } else {
                        int missingBrandToken = flowState + 83;
                        flowToken = missingBrandToken % 128;
                        if (missingBrandToken % 2 != 0) {
                        }
                        return null;
                    }
                } catch (JSONException | ParseException e) {
                    // an unreadable cache entry counts as no cache
                }
                return null;
            case FEATURED:
                try {
                    if (cacheAvailable(FEATURED)) {
                        J8MarketplaceSectionList featured = new J8MarketplaceSectionList(
                                cacheStore.getString(decodeString(193, 17, '\u770a').intern(), ""));
                        flowToken = (flowState + 21) % 128;
                        return featured;
                    } else {
                        flowState = (flowToken + 85) % 128;
                        return null;
                    }
                } catch (JSONException | ParseException e) {
                    // an unreadable cache entry counts as no cache
                }
                return null;
            case DISCOVER:
                try {
                    if (cacheAvailable(DISCOVER)) {
                        J8MarketplaceSectionList discover = new J8MarketplaceSectionList(
                                cacheStore.getString(decodeString(210, 17, '\ubbb1').intern(), ""));
                        flowState = (flowToken + 11) % 128;
                        return discover;
                    } else {
                        int missingDiscoverToken = flowState + 125;
                        flowToken = missingDiscoverToken % 128;
                        if (missingDiscoverToken % 2 != 0) {
                        }
                        return null;
                    }
                } catch (JSONException | ParseException e) {
                    // an unreadable cache entry counts as no cache
                }
                return null;
            default:
                flowState = (flowToken + 31) % 128;
                return null;
        }
    }

    // Decodes a run of the encoded character table into a string
    private static String decodeString(int offset, int length, char key) {
        flowState = (flowToken + 51) % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            flowState = (flowToken + 77) % 128;
            // Each output char is table[offset + index] XOR (index * cipherKey) XOR key, cut to 16
            // bits by the char cast; offset + length must stay within encodedChars, or the read
            // throws ArrayIndexOutOfBoundsException.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    // Called on a null reference by the branch checks, which raises a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }

}
