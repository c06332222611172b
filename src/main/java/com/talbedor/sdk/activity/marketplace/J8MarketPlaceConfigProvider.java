/*
 * Package-private contract supplying marketplace filter and asset types, three colours and a base
 * image Uri.
 */
package com.talbedor.sdk.activity.marketplace;

import android.net.Uri;

interface J8MarketPlaceConfigProvider {

    int[] getFilterType();

    int[] getAssetType();

    int getPrimaryColor();

    int getSecondaryColor();

    int getTernaryColor();

    Uri getBaseImageUri();

}
