/*
 * Parses one marketplace section from JSON text: the object holds the whole parsed document, while
 * the constructor copies id, type, name and items_count into fields and builds at most one paged
 * child list chosen by the section type. Getters return those fields; getName() and
 * getDescription() both return the name, and getUrl() and getExtension() always return null. Every
 * getter also rewrites the shared static counters with bitwise sums modulo 128; the parity tests
 * in getName() and getUrl() lead to the same result on both branches, so counter state never
 * changes a returned value.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8MarketplaceSection extends JSONObject implements J8MarketPlaceModel {
    // Scrambled call counters; their parity decides the branches in getName() and getUrl().
    private static int previous = 1;
    /**
     * Taken as reported in items_count; it is not counted from the paged lists.
     */
    private final int itemsCount;
    private final int identifier;
    private static int next;
    private final String title;
    /**
     * Of assets, collections, categories, tags and brands, at most one is non-null, the one
     * matching type, so callers must null-check the others.
     */
    private final J8PagedMarketplaceAsset assets;
    /**
     * Code returned by J8MarketplaceSectionType.fromString; the constructor's switch handles 201
     * to 205 as the known kinds.
     */
    private final int type;
    private final J8PagedMarketplaceCollection collections;
    private final J8PagedMarketplaceBrand brands;
    private final J8PagedMarketplaceCategory categories;
    private final J8PagedMarketplaceTag tags;

    /**
     * Throws JSONException when id, type, name or items_count is absent or of the wrong kind,
     * since getInt and getString require them; ParseException propagates unchanged.
     */
    public J8MarketplaceSection(String json) throws JSONException, ParseException {
        // super(json) must run first because the getters below read from the map it fills; the
        // full text stays queryable through JSONObject methods.
        super(json);
        this.identifier = getInt("id");
        this.type = J8MarketplaceSectionType.fromString(getString("type"));
        this.title = getString("name");
        this.itemsCount = getInt("items_count");
        switch (this.type) {
            case 201: // assets
                // Each paged type is built from JSON text, so the nested object is serialised
                // again; a missing key for the matching type throws JSONException.
                this.assets = new J8PagedMarketplaceAsset(getJSONObject("assets").toString());
                this.collections = null;
                this.categories = null;
                this.tags = null;
                this.brands = null;
                break;
            case 202: // collections
                this.assets = null;
                this.collections = new J8PagedMarketplaceCollection(getJSONObject("collections").toString());
                this.categories = null;
                this.tags = null;
                this.brands = null;
                break;
            case 203: // categories
                this.assets = null;
                this.collections = null;
                this.categories = new J8PagedMarketplaceCategory(getJSONObject("categories").toString());
                this.tags = null;
                this.brands = null;
                break;
            case 204: // tags
                this.assets = null;
                this.collections = null;
                this.categories = null;
                this.tags = new J8PagedMarketplaceTag(getJSONObject("tags").toString());
                this.brands = null;
                break;
            case 205: // brands
                this.assets = null;
                this.collections = null;
                this.categories = null;
                this.tags = null;
                // Unlike the other kinds, brands is read with getString and passed on as text.
                this.brands = new J8PagedMarketplaceBrand(getString("brands"));
                break;
            // Unknown type codes still construct with every paged field null, so parsing does not
            // fail on unhandled kinds.
            default:
                this.assets = null;
                this.collections = null;
                this.categories = null;
                this.tags = null;
                this.brands = null;
                break;
        }
    }

    @Override
    public int getId() {
        int seed = next;
        int low = seed & 0x5d;
        int shifted = (seed ^ 0x5d | low) << 1;
        int negated = -((seed | 0x5d) & ~low);
        // shifted is twice seed | 0x5d and negated is minus seed ^ 0x5d, so sum is seed + 0x5d;
        // next 0 gives previous 93.
        int sum = (shifted ^ negated) + ((negated & shifted) << 1);
        previous = sum % 128;
        return this.identifier;
    }

    public int getType() {
        int seed = next;
        int low = seed & 0x61;
        int sum = ((seed ^ 0x61 | low) << 1) - ((seed | 0x61) & ~low);
        previous = sum % 128;
        int result = this.type;
        int seed2 = next;
        int low2 = seed2 & 0xf;
        int high2 = seed2 ^ 0xf | low2;
        int sum2 = (low2 & high2) + (high2 | low2);
        previous = sum2 % 128;
        return result;
    }

    @Override
    public String getName() {
        int seed = previous;
        int low = seed & 0x3d;
        int sum = low + (seed ^ 0x3d | low);
        next = sum % 128;
        // Both branches return title, so the parity only advances next.
        if (sum % 2 == 0) {
            return this.title;
        }
        String result = this.title;
        return result;
    }

    @Override
    public String getDescription() {
        int seed = previous;
        int sum = ((seed ^ 0x79 | seed & 0x79) << 1) - ~-(~seed & 0x79 | seed & ~0x79) - 1;
        next = sum % 128;
        // There is no description field, so this gives the same text as getName().
        String result = this.title;
        int seed2 = previous;
        int sum2 = (seed2 ^ 0x1a) + ((seed2 & 0x1a) << 1) - 1;
        next = sum2 % 128;
        return result;
    }

    public int getItemsCount() {
        int seed = previous;
        int partial = (seed & 0x5e) + (seed | 0x5e);
        // partial is seed + 0x5e and this subtracts one, so next = (previous + 93) % 128; previous
        // 1 gives 94.
        int sum = ~partial + (partial << 1);
        next = sum % 128;
        int result = this.itemsCount;
        int seed2 = next;
        int sum2 = (seed2 & 0x2d) - ~(seed2 | 0x2d) - 1;
        previous = sum2 % 128;
        return result;
    }

    @Override
    public String getUrl() {
        int seed = next;
        int sum = (seed ^ 0x5f) + ((seed & 0x5f) << 1);
        previous = sum % 128;
        // Both branches return null, so a section never exposes a URL whatever the counter parity.
        if (sum % 2 != 0) {
            return null;
        }
        return null;
    }

    @Override
    public String getExtension() {
        int seed = previous;
        int low = seed & 0x63;
        int sum = low + (seed ^ 0x63 | low);
        next = sum % 128;
        int seed2 = previous;
        int low2 = seed2 & 0x4d;
        int xor2 = (seed2 | 0x4d) & ~low2;
        int carry2 = low2 << 1;
        int sum2 = (xor2 ^ carry2) + ((xor2 & carry2) << 1);
        next = sum2 % 128;
        // Always null; the counter updates above do not change the result.
        return null;
    }

    public J8PagedMarketplaceAsset getAssets() {
        int seed = next + 19 - 1;
        // (seed & ~0) is seed and (seed | 0xffffffff) is -1, so sum is next + 17; next 0 gives
        // previous 17.
        int sum = (seed & ~0) + (seed | 0xffffffff);
        previous = sum % 128;
        J8PagedMarketplaceAsset result = this.assets;
        int seed2 = next;
        int sum2 = (seed2 ^ 0x5d) + ((seed2 & 0x5d) << 1);
        previous = sum2 % 128;
        return result;
    }

    public J8PagedMarketplaceCollection getCollections() {
        int sum = next + 86 - 1;
        previous = sum % 128;
        J8PagedMarketplaceCollection result = this.collections;
        int seed2 = next;
        int low2 = seed2 & 0x47;
        int high2 = seed2 ^ 0x47 | low2;
        int sum2 = ((low2 | high2) << 1) - (high2 ^ low2);
        previous = sum2 % 128;
        return result;
    }

    public J8PagedMarketplaceCategory getCategories() {
        int seed = next;
        int sum = (seed & 0x53) + (seed | 0x53);
        previous = sum % 128;
        return this.categories;
    }

    public J8PagedMarketplaceTag getTags() {
        int seed = previous;
        int low = seed & 0x69;
        int high = seed | 0x69;
        // (low & high) + (high | low) equals low + high, which is seed + 0x69; previous 1 gives
        // next 106.
        int sum = (low & high) + (high | low);
        next = sum % 128;
        J8PagedMarketplaceTag result = this.tags;
        int seed2 = next;
        int low2 = seed2 & 0x1f;
        int high2 = seed2 ^ 0x1f | low2;
        int sum2 = ((low2 | high2) << 1) - (high2 ^ low2);
        previous = sum2 % 128;
        return result;
    }

    /**
     * Non-null only when type was 205, built from the brands text.
     */
    public J8PagedMarketplaceBrand getBrands() {
        int seed = previous;
        int low = seed & 5;
        int high = seed ^ 5 | low;
        int sum = (low & high) + (high | low);
        next = sum % 128;
        return this.brands;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
