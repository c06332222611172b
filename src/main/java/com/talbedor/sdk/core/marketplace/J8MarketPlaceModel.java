package com.talbedor.sdk.core.marketplace;

/**
 * Read-only view shared by marketplace items, such as J8MarketplaceAsset.
 */
public interface J8MarketPlaceModel {

    /**
     * Returns the ID of the {@link J8MarketPlaceModel}.
     */
    int getId();

    /**
     * Returns a human-readable name or a title of the {@link J8MarketPlaceModel}.
     */
    String getName();

    /**
     * Returns a human-readable description of the {@link J8MarketPlaceModel}.
     */
    String getDescription();

    /**
     * Returns a URL for an image of the {@link J8MarketPlaceModel}.
     */
    String getUrl();

    /**
     * Returns a string denoting the format of the file.
     */
    String getExtension();
}
