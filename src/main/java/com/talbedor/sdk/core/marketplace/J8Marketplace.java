/*
 * Holds the settings for opening the marketplace screen, and on startForResult passes them
 * unchanged to J8MarketPlaceActivity.startActivity along with the stored Activity and request
 * code. The arrays and the Uri are kept by reference, so changes the caller makes to them before
 * the launch are seen by that launch.
 */
package com.talbedor.sdk.core.marketplace;

import android.app.Activity;
import android.net.Uri;

import com.talbedor.sdk.activity.marketplace.J8MarketPlaceActivity;

public final class
J8Marketplace {
    // Counters updated by the branch checks in startForResult.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private final int[] assetType;
    private final int[] filterType;
    private final Uri baseImageUri;
    private final Activity activity;
    private final boolean shouldFullscreen;
    private final int requestCode;
    public J8Marketplace( Activity activity,  Uri baseImageUri, int[] assetType, int[] filterType, boolean shouldFullscreen, int requestCode) {
        this.activity=activity;
        this.baseImageUri=baseImageUri;
        this.assetType=assetType;
        this.filterType=filterType;
        this.shouldFullscreen=shouldFullscreen;
        this.requestCode=requestCode;
    }

/**
 * Can be called more than once; each call launches again with the same stored values.
 */
public  final void  startForResult() {
    int entrySeed = primaryCounter;
    int entryNext = (entrySeed & ~7 | ~entrySeed & 7) - ~-(-((entrySeed & 7) << 1)) - 1;
    secondaryCounter = entryNext % 128;
    int entryParity = entryNext % 2;
    J8MarketPlaceActivity.startActivity(activity,assetType,filterType,baseImageUri, shouldFullscreen, requestCode);
    int exitNext = primaryCounter + 56 - 0 - 1;
    secondaryCounter = exitNext % 128;
    if ((exitNext % 2 == 0 ? 1 : 0) != 0) {}
}

    public static final String EXTRA_ASSET_DATA = "extra_asset_data";
}
