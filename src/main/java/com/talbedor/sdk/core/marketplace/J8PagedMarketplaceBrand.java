/*
 * Reads one page of brand items: the base constructor parses the paging keys and calls
 * dataFromJsonString once per "data" element, which hands that element's JSON text to a helper
 * that builds a J8MarketplaceBrand.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;

public final class J8PagedMarketplaceBrand extends J8PagedMarketplaceData {
	@Override
	protected final Object dataFromJsonString(String jsonString)
			throws JSONException,ParseException {
			return dataFromJsonString_2(jsonString);
	}

	public J8PagedMarketplaceBrand(String jsonString) throws JSONException, ParseException {
		super(jsonString);
	}
	protected final J8MarketplaceBrand dataFromJsonString_2(String jsonString)
			throws JSONException,ParseException {
		return new J8MarketplaceBrand(jsonString);
	}
}
