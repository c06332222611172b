package com.talbedor.sdk.activity.marketplace;

import android.net.Uri;
import android.view.ViewGroup;

import com.talbedor.sdk.core.marketplace.J8MarketplaceBrand;

/**
 * Binds brand models (type 205) into the same horizontal cell class that assets use.
 */
class J8MarketPlaceSectionFeaturedViewGroup$2 implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemHorizontalViewGroup, J8MarketplaceBrand> {
    /**
     * Default photo captured at adapter creation and passed unchanged to every brand cell this
     * strategy binds.
     */
    final Uri val$defaultPhoto;

    final J8MarketPlaceSectionFeaturedViewGroup this$0;

    J8MarketPlaceSectionFeaturedViewGroup$2(J8MarketPlaceSectionFeaturedViewGroup this$0, Uri val$defaultPhoto) {
        this.this$0 = this$0;
        this.val$defaultPhoto = val$defaultPhoto;
    }

    @Override
    public void bindView(J8MarketPlaceItemHorizontalViewGroup brandItemViewGroup, J8MarketplaceBrand item) {
        brandItemViewGroup.bind(item, val$defaultPhoto);
    }

    @Override
    public J8MarketPlaceItemHorizontalViewGroup createView(ViewGroup parent, int viewType) {
        return new J8MarketPlaceItemHorizontalViewGroup(parent.getContext());
    }
}
