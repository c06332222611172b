/*
 * Builds a read-only brand model from a JSON string. The constructor parses the text through
 * JSONObject, copies id, name, an optional item count and the avatar URL into fields, and, when an
 * assets object is present and not JSON null, parses it into a nested paged asset list. Getters
 * return those fields through J8MarketPlaceModel, with the name doubling as the description and
 * the extension always null. Every getter also rewrites two static counters shared by all
 * instances; their values are reduced modulo 128, and no getter's result depends on them.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class J8MarketplaceBrand extends JSONObject implements J8MarketPlaceModel {

    // Scrambling counters updated on every accessor call
    private static int sequenceSeed = 1;
    private static int sequenceValue;

    /**
     * Stays null when the JSON has no "assets" key or holds null there.
     */
    private J8PagedMarketplaceAsset assets;
    private int identifier;
    private String title;
    private int itemsCount;
    private String imageUrl;

    /**
     * Throws JSONException when "id", "name" or "avatar" is missing, since those are read with the
     * strict get* calls.
     */
    public J8MarketplaceBrand(String str) throws JSONException, ParseException {
        super(str);
        this.identifier = getInt("id");
        this.title = getString("name");
        // Read from "items_count" as for collections and sections; a brand without it counts 0.
        this.itemsCount = optInt("items_count");
        this.imageUrl = getString("avatar");
        // Both early returns leave assets null; has() alone is not enough, because a key holding
        // JSON null would make getJSONObject throw.
        if (!has("assets")) {
            return;
        }
        if (isNull("assets")) {
            return;
        }
        // The nested object is turned back into text because the asset list, like this class, is
        // built from a string.
        this.assets = new J8PagedMarketplaceAsset(getJSONObject("assets").toString());
    }

    @Override
    public final int getId() {
        // Traced from the initial seed 1: the masked sum gives 78, stored in sequenceValue, then 1
        // and 57 give 58, which overwrites it; the returned identifier is untouched.
        int i = sequenceSeed;
        int i2 = i & 77;
        int i3 = i ^ 77 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sequenceValue = i4 % 128;
        int i5 = this.identifier;
        int i6 = sequenceSeed;
        int i7 = i6 & 57;
        int i8 = i6 ^ 57 | i7;
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        sequenceValue = i9 % 128;
        return i5;
    }

    @Override
    public final String getName() {
        int i = sequenceSeed;
        int i2 = i & 31;
        int i3 = (i | 31) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        sequenceValue = i5 % 128;
        String str = this.title;
        int i6 = sequenceSeed;
        int i7 = i6 & 59;
        int i8 = i6 | 59;
        int i9 = (i7 & i8) + (i8 | i7);
        sequenceValue = i9 % 128;
        return str;
    }

    @Override
    public final String getDescription() {
        // Returns the title, so a brand's description always equals its name.
        int i = sequenceValue;
        int i2 = (i & 1) + (i | 1);
        sequenceSeed = i2 % 128;
        return this.title;
    }

    public final int getItemsCount() {
        int i = sequenceValue;
        int i2 = i & 105;
        int i3 = i ^ 105 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sequenceSeed = i4 % 128;
        int i5 = this.itemsCount;
        int i6 = sequenceSeed;
        int i7 = (i6 ^ 31) + ((i6 & 31) << 1);
        sequenceValue = i7 % 128;
        return i5;
    }

    @Override
    public final String getUrl() {
        int i = sequenceSeed;
        int i2 = i | 77;
        int i3 = i2 << 1;
        int i4 = -(~(i & 77) & i2);
        int i5 = (i3 & i4) + (i4 | i3);
        sequenceValue = i5 % 128;
        String str = this.imageUrl;
        int i6 = sequenceSeed;
        int i7 = i6 ^ 63;
        int i8 = (i6 & 63 | i7) << 1;
        int i9 = -i7;
        int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
        sequenceValue = i10 % 128;
        return str;
    }

    @Override
    public final String getExtension() {
        int i = sequenceValue;
        int i2 = (i & 23) + (i | 23);
        sequenceSeed = i2 % 128;
        int i3 = sequenceSeed;
        int i4 = (i3 ^ 77 | i3 & 77) << 1;
        int i5 = -(~i3 & 77 | i3 & ~77);
        int i6 = (i4 & i5) + (i5 | i4);
        sequenceValue = i6 % 128;
        return null;
    }

    public final J8PagedMarketplaceAsset getAssets() {
        int i = sequenceValue;
        int i2 = i ^ 67;
        int i3 = (i & 67) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        sequenceSeed = i4 % 128;
        J8PagedMarketplaceAsset result;
        // Both branches read the same field, so the parity of i4 does not change the result.
        if (i4 % 2 != 0) {
            result = this.assets;
        } else {
            result = this.assets;
        }
        int i5 = sequenceSeed;
        int i6 = i5 & 101;
        int i7 = (i5 | 101) & ~i6;
        int i8 = i6 << 1;
        int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
        sequenceValue = i9 % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
