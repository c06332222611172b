/*
 * Reads one page of section items: the base constructor parses the paging keys, then for each
 * "data" element the hook delegates to a typed helper that builds a J8MarketplaceSection from its
 * JSON text.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;

import org.json.JSONException;

public final class J8PagedMarketplaceSection extends J8PagedMarketplaceData {
	@Override
	protected final Object dataFromJsonString(String jsonString)
			throws JSONException,ParseException {
		return dataFromJsonString_2(jsonString);
	}

	public J8PagedMarketplaceSection(String jsonString) throws JSONException, ParseException {
		super(jsonString);
	}
	protected final J8MarketplaceSection dataFromJsonString_2(String jsonString)
			throws JSONException,ParseException {
		return new J8MarketplaceSection(jsonString);
	}
}
