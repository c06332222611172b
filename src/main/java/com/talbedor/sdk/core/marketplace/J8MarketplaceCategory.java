/*
 * Wraps a marketplace category parsed from a JSON string, keeping its id, name, icon URL and a
 * background and text colour pair. The constructor reads every field with the strict get* calls.
 * The getters return these values through J8MarketPlaceModel, reusing the name as the description
 * and returning null for the extension. Each getter also rewrites two shared static counters,
 * reduced modulo 128, without affecting its result.
 */
package com.talbedor.sdk.core.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8MarketplaceCategory extends JSONObject implements J8MarketPlaceModel {

    // Scrambling counters updated on every accessor call
    private static int sequenceSeed = 1;
    private static int sequenceValue;

    private final String textColor;

    private final String backgroundColor;

    private final int identifier;
    private final String iconUrl;
    private final String name;

    /**
     * Throws JSONException if any of the five keys is absent; colours are kept as the raw strings
     * found in the JSON.
     */
    public J8MarketplaceCategory(String r2) throws JSONException {
        super(r2);
        this.identifier = getInt("id");
        this.name = getString("name");
        this.backgroundColor = getString("background_color");
        // The text colour comes from the "tint_color" key, not from a key named after the field.
        this.textColor = getString("tint_color");
        this.iconUrl = getString("icon");
    }

    @Override
    public final int getId() {
        // The masked sum equals i + 93, so from sequenceValue 0 it stores 93 in sequenceSeed.
        int i = sequenceValue;
        int i2 = i ^ 93;
        int i3 = (i & 93) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        sequenceSeed = i4 % 128;
        return this.identifier;
    }

    @Override
    public final String getName() {
        int i = sequenceValue;
        int i2 = i & 13;
        int i3 = i ^ 13 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        sequenceSeed = i4 % 128;
        String str = this.name;
        int i5 = sequenceValue;
        int i6 = i5 & 53;
        int i7 = -(-(i5 ^ 53 | i6));
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        sequenceSeed = i8 % 128;
        return str;
    }

    @Override
    public final String getDescription() {
        // Returns the name, so a category's description always matches getName().
        int i = sequenceSeed;
        int i2 = ((i | 106) << 1) - (i ^ 106) - 1;
        sequenceValue = i2 % 128;
        String str = this.name;
        int i3 = sequenceSeed;
        int i4 = i3 & 63;
        int i5 = (i3 | 63) & ~i4;
        int i6 = i4 << 1;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        sequenceValue = i7 % 128;
        return str;
    }

    @Override
    public final String getUrl() {
        int i = sequenceValue;
        int i2 = i & 23;
        int i3 = i2 - ~-(-(i ^ 23 | i2)) - 1;
        sequenceSeed = i3 % 128;
        String str = this.iconUrl;
        int i4 = sequenceSeed;
        int i5 = i4 ^ 121;
        int i6 = (i4 & 121) << 1;
        int i7 = (i5 & i6) + (i6 | i5);
        sequenceValue = i7 % 128;
        return str;
    }

    @Override
    public final String getExtension() {
        int i = sequenceSeed;
        int i2 = i & 31;
        int i3 = -(-(i ^ 31 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sequenceValue = i4 % 128;
        int i5 = sequenceValue;
        int i6 = i5 & 79;
        int i7 = ((i5 | 79) & ~i6) + (i6 << 1);
        sequenceSeed = i7 % 128;
        return null;
    }

    public final String getTextColor() {
        // From sequenceValue 0 this stores 109; both branches return the same colour.
        int i = sequenceValue + 110 - 1;
        sequenceSeed = i % 128;
        if (i % 2 != 0) {
            return this.textColor;
        }
        String str = this.textColor;
        return str;
    }

    public final String getBackgroundColor() {
        int i = sequenceValue;
        int i2 = i & 37;
        int i3 = (i | 37) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i3 | i4);
        sequenceSeed = i5 % 128;
        String str = this.backgroundColor;
        // This second write replaces the i + 37 result stored just above, so 0 ends as 47 rather
        // than 37.
        int i6 = sequenceValue + 47;
        sequenceSeed = i6 % 128;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
