package com.talbedor.sdk.activity.marketplace;

import android.net.Uri;
import android.view.ViewGroup;

import com.talbedor.sdk.core.marketplace.J8MarketplaceCollection;

/**
 * Binds collection models (type 202) into horizontal item cells, each receiving the section's
 * default photo.
 */
class J8MarketPlaceSectionFeaturedViewGroup$3 implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemHorizontalViewGroup, J8MarketplaceCollection> {
    /**
     * Default photo captured at adapter creation; every collection cell bound here receives this
     * same value.
     */
    final Uri val$defaultPhoto;

    final J8MarketPlaceSectionFeaturedViewGroup this$0;

    J8MarketPlaceSectionFeaturedViewGroup$3(J8MarketPlaceSectionFeaturedViewGroup this$0, Uri val$defaultPhoto) {
        this.this$0 = this$0;
        this.val$defaultPhoto = val$defaultPhoto;
    }

    @Override
    public void bindView(J8MarketPlaceItemHorizontalViewGroup collectionItemViewGroup, J8MarketplaceCollection item) {
        collectionItemViewGroup.bind(item, val$defaultPhoto);
    }

    @Override
    public J8MarketPlaceItemHorizontalViewGroup createView(ViewGroup parent, int viewType) {
        return new J8MarketPlaceItemHorizontalViewGroup(parent.getContext());
    }
}
