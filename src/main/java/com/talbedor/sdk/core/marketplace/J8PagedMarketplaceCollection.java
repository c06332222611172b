/*
 * Reads one page of collection items, building a J8MarketplaceCollection from each "data"
 * element's JSON text; because the raw base type is extended, the hook returns Object and
 * getData() yields a raw List.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;

public final class J8PagedMarketplaceCollection extends J8PagedMarketplaceData {
	@Override
	protected final Object dataFromJsonString(String jsonString)
			throws JSONException,ParseException {
			return dataFromJsonString_2(jsonString);
	}

	public J8PagedMarketplaceCollection(String jsonString) throws JSONException, ParseException {
		super(jsonString);
	}
	protected final J8MarketplaceCollection dataFromJsonString_2(String jsonString)
			throws JSONException,ParseException {
		return new J8MarketplaceCollection(jsonString);
	}
}
