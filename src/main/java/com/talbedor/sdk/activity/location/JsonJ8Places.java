/*
 * Parses a whole JSON response and turns each element of its "places" array into a JsonJ8Place,
 * kept in array order. The optional "next_page_token" is kept as a string, and hasNextPage reports
 * whether another page can be fetched with it. Because the class extends JSONObject, the parsed
 * response stays readable through the usual JSONObject getters.
 */
package com.talbedor.sdk.activity.location;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Load {@link J8Place}s from the given JSON
 *
 * @see {@link JSONObject#JSONObject(String)}
 */
public final class JsonJ8Places extends JSONObject {
    /**
     * Counters rewritten by the accessors below; no returned value depends on them.
     */
    private static int lastCursor;
    private static int cursor = 1;
    private final List<J8Place> places = new ArrayList<>();
    private final String nextPageToken;

    public JsonJ8Places(String json) throws JSONException {
        // Parsing happens first, so malformed text throws before any place is read.
        super(json);
        // "places" is required; one element that fails JsonJ8Place construction makes the whole
        // constructor throw.
        JSONArray array = getJSONArray("places");
        for (int i = 0; i < array.length(); i++) {
            this.places.add(new JsonJ8Place(array.getJSONObject(i)));
        }

        // Left null when the key is absent; a JSON null value would come back from getString as
        // the text "null", which hasNextPage treats as no page.
        this.nextPageToken = has("next_page_token") ? getString("next_page_token") : null;
    }

    public final boolean isEmpty() {
        int i = cursor;
        int i1 = (i & ~0x3b | ~i & 0x3b) + ((i & 0x3b) << 1);
        lastCursor = i1 % 128;
        int i2 = i1 % 2;
        boolean isEmpty = this.places.isEmpty();
        int i3 = lastCursor;
        int i4 = (i3 & 0x2c) + (i3 | 0x2c);
        int i5 = ~i4 + ((i4 & ~0) << 1);
        cursor = i5 % 128;
        if (i5 % 2 == 0) {
        }
        return isEmpty;
    }

    /**
     * Returns the internal list, not a copy.
     */
    public final List<J8Place> getPlaces() {
        int i = cursor + 94 - 1;
        lastCursor = i % 128;
        return this.places;
    }

    /**
     * True only when a token exists and is not the text "null" in any case: "abc" gives true,
     * while an absent token or "NULL" gives false.
     */
    public final boolean hasNextPage() {
        int i = lastCursor;
        int i1 = ((i ^ 0x77 | i & 0x77) << 1) - (~i & 0x77 | i & ~0x77);
        cursor = i1 % 128;
        int i2 = i1 % 2;
        if (this.nextPageToken != null) {
            int i3 = cursor + 53;
            lastCursor = i3 % 128;
            if (!this.nextPageToken.equalsIgnoreCase("null")) {
                int i4 = cursor + 59;
                lastCursor = i4 % 128;
                if (i4 % 2 == 0) {
                    return true;
                }
                return true;
            }
        }
        int i5 = cursor;
        int i6 = (i5 & 0x64) + (i5 | 0x64);
        int i7 = ~i6 + ((i6 & ~0) << 1);
        lastCursor = i7 % 128;
        if (i7 % 2 == 0) {
        }
        return false;
    }

    public final String getNextPageToken() {
        int i = lastCursor;
        int i1 = ((i | 0x13) << 1) - ~-(~i & 0x13 | i & ~0x13) - 1;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        String str = this.nextPageToken;
        int i3 = cursor;
        int i4 = i3 & ~0x29 | ~i3 & 0x29;
        int i5 = -(-((i3 & 0x29) << 1));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        lastCursor = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
