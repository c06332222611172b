package com.talbedor.sdk.activity.marketplace;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.talbedor.sdk.core.marketplace.J8MarketplaceTag;

/**
 * Tag item strategy that holds the photo given at construction, so later changes to the outer
 * photo do not reach it.
 */
class J8MarketPlaceSectionDiscoverViewGroup$2 implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy {
    final J8MarketPlaceSectionDiscoverViewGroup this$0;

    final Uri val$defaultPhoto;

    J8MarketPlaceSectionDiscoverViewGroup$2(J8MarketPlaceSectionDiscoverViewGroup j8MarketPlaceSectionDiscoverViewGroup, Uri uri) {
        this$0 = j8MarketPlaceSectionDiscoverViewGroup;
        val$defaultPhoto = uri;
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        return new J8MarketPlaceDiscoveryTagsViewGroup(parent.getContext());
    }

    @Override
    public void bindView(View view, Object dataObject) {
        // The casts throw if the adapter supplies a different view or data type.
        bindView((J8MarketPlaceDiscoveryTagsViewGroup) view, (J8MarketplaceTag) dataObject);
    }

    public void bindView(J8MarketPlaceDiscoveryTagsViewGroup view, J8MarketplaceTag data) {
        view.bind(data, val$defaultPhoto);
    }
}
