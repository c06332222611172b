package com.talbedor.sdk.activity.marketplace;

import android.net.Uri;
import android.view.ViewGroup;

import com.talbedor.sdk.core.marketplace.J8MarketPlaceModel;

/**
 * Binds asset models (type 201) into horizontal item cells, passing the section's default photo to
 * each one.
 */
class J8MarketPlaceSectionFeaturedViewGroup$1 implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemHorizontalViewGroup, J8MarketPlaceModel> {
    /**
     * Default photo captured when bind() builds this adapter; it is passed to every cell this
     * strategy binds.
     */
    final Uri val$defaultPhoto;

    final J8MarketPlaceSectionFeaturedViewGroup this$0;

    J8MarketPlaceSectionFeaturedViewGroup$1(J8MarketPlaceSectionFeaturedViewGroup this$0, Uri val$defaultPhoto) {
        this.this$0 = this$0;
        this.val$defaultPhoto = val$defaultPhoto;
    }

    @Override
    public void bindView(J8MarketPlaceItemHorizontalViewGroup assetFeaturedItemViewGroup, J8MarketPlaceModel item) {
        assetFeaturedItemViewGroup.bind(item, val$defaultPhoto);
    }

    @Override
    public J8MarketPlaceItemHorizontalViewGroup createView(ViewGroup parent, int viewType) {
        return new J8MarketPlaceItemHorizontalViewGroup(parent.getContext());
    }
}
