/*
 * Holds the asset-type and filter arrays given at construction and passes them to both the
 * marketplace service and the cache store it builds, so both share one configuration. A store
 * built with arrays that differ from the stored ones clears the cache.
 */
package com.talbedor.sdk.core.marketplace;

import android.content.Context;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import okhttp3.OkHttpClient;

public class J8MarketplaceModule {
    private static int flowToken = 0;
    private static int flowState = 1;
    private final int[] types;
    private final int[] filters;

    /**
     * The arrays are kept by reference, so changes the caller makes to them later reach every
     * later provide call.
     */
    public J8MarketplaceModule(int[] types, int[] filters) {
        this.types = types;
        this.filters = filters;
    }

    public J8MarketplaceService provideMarketplaceService(OkHttpClient client, J8ClientConfiguration configuration, J8ClientContext context) {
        final J8MarketplaceService service = new J8MarketplaceService(client, configuration, context, types, filters);
        flowToken = (flowState + 79) % 128;
        return service;
    }

    public J8MarketplaceJsonCacheStore provideCacheStore(Context context) {
        final J8MarketplaceJsonCacheStore store = new J8MarketplaceJsonCacheStore(context, types, filters);
        flowState = (flowToken + 29) % 128;
        return store;
    }
}
