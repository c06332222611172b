/*
 * Reads one page of tag items, with each "data" element's JSON text passed through
 * dataFromJsonString to a helper that builds a J8MarketplaceTag, in array order.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;

public final class J8PagedMarketplaceTag extends J8PagedMarketplaceData {
	@Override
	protected final Object dataFromJsonString(String jsonString)
			throws JSONException,ParseException {
			return dataFromJsonString_2(jsonString);
	}

	public J8PagedMarketplaceTag(String jsonString) throws JSONException, ParseException {
		super(jsonString);
	}
	protected final J8MarketplaceTag dataFromJsonString_2(String jsonString)
			throws JSONException {
		return new J8MarketplaceTag(jsonString);
	}
}
