/*
 * Parses a marketplace collection from a JSON string into final fields: id, a name that is also
 * used as the description, a required item count, a cover picture URL, an optional paged asset
 * list, a display order and a rewardable flag. Optional keys fall back to fixed defaults in the
 * constructor: null assets, order -1 and false. Getters expose these values through
 * J8MarketPlaceModel and as boxed values. Each getter also updates two shared static counters,
 * reduced modulo 128, without changing what it returns.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class J8MarketplaceCollection extends JSONObject implements J8MarketPlaceModel {

    // Scrambling counters updated on every accessor call
    private static int sequenceSeed = 1;
    private static int sequenceValue;

    private final J8PagedMarketplaceAsset assets;
    private final String desc;
    private final int identifier;
    private final int itemsCount;
    private final String imageUrl;
    private final boolean isBranded;
    private final String title;
    private final int order;

    public J8MarketplaceCollection(String str) throws JSONException, ParseException {
        super(str);
        this.identifier = getInt("id");
        this.title = getString("name");
        this.desc = this.title;
        // Unlike the brand model, "items_count" is required here, and a missing key throws
        // JSONException.
        this.itemsCount = getInt("items_count");
        this.imageUrl = getString("cover_picture");
        // Assets stay null both when the key is absent and when it holds JSON null.
        if (has("assets") && !isNull("assets")) {
            this.assets = new J8PagedMarketplaceAsset(getJSONObject("assets").toString());
        } else {
            this.assets = null;
        }
        // Only the key's presence is checked, so a "pivot" holding null or lacking an integer
        // "order" makes getJSONObject or getInt throw; without a pivot, order is -1.
        if (has("pivot")) {
            this.order = getJSONObject("pivot").getInt("order");
        } else {
            this.order = -1;
        }
        if (has("rewardable")) {
            // getBoolean also accepts the string values true and false; any other value throws
            // JSONException.
            this.isBranded = getBoolean("rewardable");
            return;
        }
        this.isBranded = false;
    }

    /**
     * The primitive field is autoboxed, so the returned Integer is never null.
     */
    public final Integer getItemsCount() {
        int i = sequenceValue;
        int i2 = (i ^ 63 | i & 63) << 1;
        int i3 = -(~i & 63 | i & ~63);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sequenceSeed = i4 % 128;
        return this.itemsCount;
    }

    public final Integer getOrder() {
        int i = sequenceSeed;
        // Equals i + 73, so from seed 1 sequenceValue becomes 74.
        int i2 = ((i | 74) << 1) - (i ^ 74) - 1;
        sequenceValue = i2 % 128;
        return this.order;
    }

    public final J8PagedMarketplaceAsset getAssets() {
        int i = sequenceSeed;
        int i2 = (i & 121) + (i | 121);
        sequenceValue = i2 % 128;
        J8PagedMarketplaceAsset result = this.assets;
        int i3 = sequenceSeed;
        int i4 = i3 & 83;
        int i5 = i3 ^ 83 | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        sequenceValue = i6 % 128;
        return result;
    }

    public final Boolean isBranded() {
        int i = sequenceValue;
        int i2 = ((i ^ 33 | i & 33) << 1) - (~i & 33 | i & ~33);
        sequenceSeed = i2 % 128;
        Boolean result = this.isBranded;
        int i3 = sequenceValue;
        int i4 = i3 & 93;
        int i5 = ((i3 | 93) & ~i4) + (i4 << 1);
        sequenceSeed = i5 % 128;
        return result;
    }

    @Override
    public final String getExtension() {
        // Returns null for every collection; sequenceSeed becomes sequenceValue + 99, reduced
        // modulo 128.
        int i = sequenceValue + 101 - 1 - 1;
        sequenceSeed = i % 128;
        return null;
    }

    @Override
    public final int getId() {
        int i = sequenceSeed;
        int i2 = (i | 57) << 1;
        int i3 = -(~i & 57 | i & ~57);
        int i4 = (i2 & i3) + (i3 | i2);
        sequenceValue = i4 % 128;
        int i5 = this.identifier;
        int i6 = sequenceValue;
        int i7 = (i6 | 57) << 1;
        int i8 = -(i6 ^ 57);
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        sequenceSeed = i9 % 128;
        if (i9 % 2 == 0) {
        }
        return i5;
    }

    @Override
    public final String getName() {
        int i = sequenceSeed;
        int i2 = i ^ 125;
        int i3 = (i & 125) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sequenceValue = i4 % 128;
        String str = this.title;
        int i5 = sequenceValue;
        int i6 = ((i5 | 109) << 1) - (i5 ^ 109);
        sequenceSeed = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return str;
    }

    @Override
    public final String getDescription() {
        int i = sequenceSeed;
        int i2 = ((i | 80) << 1) - (i ^ 80) - 1;
        sequenceValue = i2 % 128;
        return this.desc;
    }

    @Override
    public final String getUrl() {
        int i = sequenceSeed;
        // The two steps compute i + 6 and then subtract 1, so seed 1 gives 6; both branches return
        // the same URL.
        int i2 = (i & 6) + (i | 6);
        int i3 = (i2 & ~0) + (i2 | -1);
        sequenceValue = i3 % 128;
        if (i3 % 2 != 0) {
            String str = this.imageUrl;
            return str;
        }
        return this.imageUrl;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
