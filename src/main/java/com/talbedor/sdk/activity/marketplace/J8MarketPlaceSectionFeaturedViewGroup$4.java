package com.talbedor.sdk.activity.marketplace;

import android.net.Uri;
import android.view.ViewGroup;

import com.talbedor.sdk.core.marketplace.J8MarketplaceCategory;

/**
 * Categories (type 203) use the discover category cell rather than the horizontal item cell.
 */
class J8MarketPlaceSectionFeaturedViewGroup$4 implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceDiscoverCategoryViewGroup, J8MarketplaceCategory> {
    /**
     * Default photo captured at adapter creation and passed unchanged to every category cell this
     * strategy binds.
     */
    final Uri val$defaultPhoto;

    final J8MarketPlaceSectionFeaturedViewGroup this$0;

    J8MarketPlaceSectionFeaturedViewGroup$4(J8MarketPlaceSectionFeaturedViewGroup this$0, Uri val$defaultPhoto) {
        this.this$0 = this$0;
        this.val$defaultPhoto = val$defaultPhoto;
    }

    @Override
    public void bindView(J8MarketPlaceDiscoverCategoryViewGroup categoryItemViewGroup, J8MarketplaceCategory item) {
        categoryItemViewGroup.bind(item, val$defaultPhoto);
    }

    @Override
    public J8MarketPlaceDiscoverCategoryViewGroup createView(ViewGroup parent, int viewType) {
        return new J8MarketPlaceDiscoverCategoryViewGroup(parent.getContext());
    }
}
