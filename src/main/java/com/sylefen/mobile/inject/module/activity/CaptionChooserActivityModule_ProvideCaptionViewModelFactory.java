/*
 * Builds a CaptionViewModel by calling CaptionChooserActivityModule.provideCaptionViewModel with
 * the activity and a list of J8MarketplaceBrandDescription values, each taken from its own
 * provider. The list has the same type that the caption-list factory in this package produces. get
 * passes the module and both providers to provideInstance, which resolves them and calls
 * proxyProvideCaptionViewModel to run the module method and reject null.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;
import com.sylefen.mobile.presentation.CaptionViewModel;
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CaptionChooserActivityModule_ProvideCaptionViewModelFactory  implements Factory<CaptionViewModel> {
  private final CaptionChooserActivityModule module;

  private final Provider<CaptionChooserActivity> captionChooserActivityProvider;

  /**
   * Resolved on each get, so every new view model receives the list this provider yields at that
   * moment rather than one captured at construction.
   */
  private final Provider<List<J8MarketplaceBrandDescription>> captionListProvider;

  public CaptionChooserActivityModule_ProvideCaptionViewModelFactory(
      CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> captionChooserActivityProvider,
      Provider<List<J8MarketplaceBrandDescription>> captionListProvider) {
    this.module = module;
    this.captionChooserActivityProvider = captionChooserActivityProvider;
    this.captionListProvider = captionListProvider;
  }

  @Override
  public final CaptionViewModel get() {
    return provideInstance(module, captionChooserActivityProvider, captionListProvider);
  }

  public static CaptionViewModel provideInstance(CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> captionChooserActivityProvider,
      Provider<List<J8MarketplaceBrandDescription>> captionListProvider) {
    // The activity is resolved before the list because Java evaluates arguments left to right. A
    // failure in either provider stops the build before the module is called.
    return proxyProvideCaptionViewModel(module, captionChooserActivityProvider.get(), captionListProvider.get());
  }

  public static CaptionChooserActivityModule_ProvideCaptionViewModelFactory create(
      CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> captionChooserActivityProvider,
      Provider<List<J8MarketplaceBrandDescription>> captionListProvider) {
    return new CaptionChooserActivityModule_ProvideCaptionViewModelFactory(module, captionChooserActivityProvider, captionListProvider);
  }

  public static CaptionViewModel proxyProvideCaptionViewModel(CaptionChooserActivityModule instance,
      CaptionChooserActivity captionChooserActivity,
      List<J8MarketplaceBrandDescription> captionList) {
    return Preconditions.checkNotNull(
        instance.provideCaptionViewModel(captionChooserActivity, captionList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
