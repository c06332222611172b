package com.talbedor.sdk.activity.marketplace;

import android.util.Log;

import com.talbedor.sdk.core.marketplace.J8MarketplaceSectionList;

import java.util.concurrent.Callable;

/**
 * Background load: returns the cached featured list when it has entries, otherwise fetches and
 * caches it.
 */
class J8FeaturedFragment$4 implements Callable<J8MarketplaceSectionList> {

    final J8FeaturedFragment this$0;

    J8FeaturedFragment$4(J8FeaturedFragment j8featuredfragment) {
        this$0 = j8featuredfragment;
    }

    @Override
    public J8MarketplaceSectionList call()
            throws Exception
    {
        J8MarketplaceSectionList j8marketplacesectionlist = null;
        // A null cacheStore skips the lookup.
        if(this$0.cacheStore != null && this$0.cacheStore.cacheAvailable(113))
        {
            Log.d("J8Marketplace", "Featured cache hit.");
            j8marketplacesectionlist = (J8MarketplaceSectionList)this$0.cacheStore.getCache(113);
        }
        // An empty cached list is treated as a miss, so it is fetched again.
        if(j8marketplacesectionlist == null || j8marketplacesectionlist.isEmpty())
        {
            Log.d("J8Marketplace", "Cache miss. Requesting featured.");
            j8marketplacesectionlist = this$0.service.allSectionsInView(301, 1);
            Log.d("J8Marketplace", "Request done, caching featured.");
            // Caching is not guarded by the null check above, unlike the lookup.
            this$0.cacheStore.cacheResponse(113, j8marketplacesectionlist);
        }
        return j8marketplacesectionlist;
    }
}
