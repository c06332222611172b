/*
 * Looks up a CaptionViewModel scoped to an activity or to a fragment, creating it through
 * CaptionViewModelFactory on the first request.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;

import java.util.List;

public final class CaptionViewModelProvider {

  public static CaptionViewModel get(FragmentActivity activity,
      List<J8MarketplaceBrandDescription> captionList) {
    // An instance already stored for this activity is returned as is, so captionList only takes
    // effect when the view model is first created.
    return ViewModelProviders.of(activity, new CaptionViewModelFactory(captionList))
        .get(CaptionViewModel.class);
  }

  public static CaptionViewModel get(Fragment fragment,
      List<J8MarketplaceBrandDescription> captionList) {
    return ViewModelProviders.of(fragment, new CaptionViewModelFactory(captionList))
        .get(CaptionViewModel.class);
  }
}
