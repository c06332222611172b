/*
 * Reads one page of category items: the base constructor calls dataFromJsonString for each "data"
 * element, and the typed helper builds a J8MarketplaceCategory from that element's JSON text.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;

public final class J8PagedMarketplaceCategory extends J8PagedMarketplaceData {
	@Override
	protected final Object dataFromJsonString(String jsonString)
			throws JSONException,ParseException {
			return dataFromJsonString_2(jsonString);
	}

	public J8PagedMarketplaceCategory(String jsonString) throws JSONException, ParseException {
		super(jsonString);
	}
	protected final J8MarketplaceCategory dataFromJsonString_2(String jsonString)
			throws JSONException {
		return new J8MarketplaceCategory(jsonString);
	}
}
