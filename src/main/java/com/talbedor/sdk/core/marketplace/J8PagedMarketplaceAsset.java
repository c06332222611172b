/*
 * Specializes the paged marketplace container for assets: its dataFromJsonString hook delegates to
 * dataFromJsonString_2, which builds a J8MarketplaceAsset from the raw JSON string it receives.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;

@SuppressWarnings("WeakerAccess")
public final class J8PagedMarketplaceAsset extends J8PagedMarketplaceData {

    @Override
    protected final Object dataFromJsonString(String rawData) throws JSONException, ParseException {
        return dataFromJsonString_2(rawData);
    }

    public J8PagedMarketplaceAsset(String rawData) throws JSONException, ParseException {
        super(rawData);
    }

    protected final J8MarketplaceAsset dataFromJsonString_2(String rawData) throws JSONException, ParseException {
        return new J8MarketplaceAsset(rawData);
    }
}
