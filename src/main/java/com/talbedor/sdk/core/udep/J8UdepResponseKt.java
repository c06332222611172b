/*
 * JSON helpers that read an optional value. getJSONObjectOrNull and getStringOrNull return the
 * value at a key, or null when org.json throws JSONException because the key is missing or the
 * value can't be read as that type. The public access$ methods are static pass-throughs to these
 * package-private helpers for callers outside the package. Static counters are updated around each
 * lookup without changing what is returned.
 */
package com.talbedor.sdk.core.udep;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8UdepResponseKt {
    // Counters driving the opaque branch checks.
    static int branchState;
    static int branchSeed = 1;

    public static final JSONObject access$getJSONObjectOrNull(JSONObject jsonObject, String key) {
        int i = branchState;
        int i1 = (i & 0x57) - ~(i | 0x57) - 1;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
        }
        // Pure delegation; the result, including null, is returned untouched.
        JSONObject jsonObjectOrNull = getJSONObjectOrNull(jsonObject, key);
        int i2 = branchSeed + 119 - 1 - 1;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return jsonObjectOrNull;
    }

    public static final String access$getStringOrNull(JSONObject jsonObject, String key) {
        int i = branchState;
        int i1 = (i & 0x17) + (i | 0x17);
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Pure delegation; the result, including null, is returned untouched.
        String stringOrNull = getStringOrNull(jsonObject, key);
        int i3 = branchSeed;
        int i4 = i3 & 0x13;
        int i5 = i3 ^ 0x13 | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return stringOrNull;
    }

    static final JSONObject getJSONObjectOrNull(JSONObject jsonObject, String key) {
        int i = branchState;
        int i1 = i & 0x19;
        int i2 = ((i ^ 0x19 | i1) << 1) - ((i | 0x19) & ~i1);
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Starts as null so that a JSONException leaves null as the result.
        JSONObject result = null;
        l1: {
            try {
                // Only JSONException is caught; a null jsonObject throws NullPointerException,
                // which propagates to the caller.
                result = jsonObject.getJSONObject(key);
            } catch (JSONException unused) {
                // Leaving l1 skips only a counter update; the method still reaches the return with
                // result still null.
                break l1;
            }
            int i4 = branchSeed + 77;
            branchState = i4 % 128;
            int i5 = i4 % 2;
        }
        int i4 = branchState + 44;
        int i5 = ~i4 + ((i4 & ~0) << 1);
        branchSeed = i5 % 128;
        if ((i5 % 2 != 0 ? 39 : 17) != 17) {
        }
        return result;
    }

    static final String getStringOrNull(JSONObject jsonObject, String key) {
        int i = branchState;
        int i1 = (i & 0x57) + (i | 0x57);
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Starts as null so that a missing or unreadable key returns null rather than an empty
        // string, letting callers tell absent from empty.
        String value = null;
        l1: {
            try {
                value = jsonObject.getString(key);
            } catch (JSONException unused) {
                // Leaving l1 skips only a counter update; value stays null and is returned.
                break l1;
            }
            int i3 = branchSeed;
            int i4 = (i3 & ~0x7b | ~i3 & 0x7b) + ((i3 & 0x7b) << 1);
            branchState = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) == 1) {
            }
        }
        int i3 = branchSeed;
        int i4 = (i3 ^ 0x7b) - ~-(-((i3 & 0x7b) << 1)) - 1;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
        }
        return value;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
