/*
 * Declares one inject method for each marketplace activity and fragment that receives
 * dependencies.
 */
package com.talbedor.sdk.activity.marketplace;

public interface J8MarketPlaceSubComponent {
    void inject(J8MarketPlaceActivity activity);
    void inject(J8MoreFragment f);
    void inject(J8AllAssetsFragment f);
    void inject(J8FeaturedFragment f);
    void inject(J8AllBrandsFragment f);
}
