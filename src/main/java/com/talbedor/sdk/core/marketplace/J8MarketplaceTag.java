/*
 * Wraps one tag's JSON and exposes it through the marketplace model interface. The id, text and
 * two color strings are read eagerly, so a missing key fails at construction with JSONException.
 */
package com.talbedor.sdk.core.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public final class J8MarketplaceTag extends JSONObject implements J8MarketPlaceModel {

    private final int    identifier;
    private final String name;

    private final String backgroundColor;
    private final String tintColor;

    public J8MarketplaceTag(String rawData) throws JSONException {
        super(rawData);
        identifier = getInt("id");
        name = getString("text");
        backgroundColor = getString("background_color");
        tintColor = getString("tint_color");
    }

    @Override
    public final int getId() {
        return identifier;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * A tag has no separate description, so its text serves as both name and description.
     */
    @Override
    public final String getDescription() {
        return name;
    }

    /**
     * Tags have no URL or file extension, so both getters return null and callers must check
     * before using them.
     */
    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getExtension() {
        return null;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final String getTintColor() {
        return tintColor;
    }
}
