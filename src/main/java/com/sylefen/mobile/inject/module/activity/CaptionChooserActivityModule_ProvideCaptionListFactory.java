/*
 * Supplies a list of J8MarketplaceBrandDescription values by asking
 * CaptionChooserActivityModule.provideCaptionList, given the activity from its provider. This same
 * list type is what the caption view model factory in this package takes as its second input. get
 * delegates to provideInstance and then to proxyProvideCaptionList, which performs the module call
 * and null check.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CaptionChooserActivityModule_ProvideCaptionListFactory implements Factory<List<J8MarketplaceBrandDescription>> {
  private final CaptionChooserActivityModule module;

  private final Provider<CaptionChooserActivity> captionChooserActivityProvider;

  public CaptionChooserActivityModule_ProvideCaptionListFactory(
      CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> captionChooserActivityProvider) {
    this.module = module;
    this.captionChooserActivityProvider = captionChooserActivityProvider;
  }

  @Override
  public final List<J8MarketplaceBrandDescription> get() {
    return provideInstance(module, captionChooserActivityProvider);
  }

  public static List<J8MarketplaceBrandDescription> provideInstance(
      CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> captionChooserActivityProvider) {
    // Each get resolves the activity and calls provideCaptionList anew. Whether the list is built
    // fresh or shared is up to the module method.
    return proxyProvideCaptionList(module, captionChooserActivityProvider.get());
  }

  public static CaptionChooserActivityModule_ProvideCaptionListFactory create(
      CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> captionChooserActivityProvider) {
    return new CaptionChooserActivityModule_ProvideCaptionListFactory(module, captionChooserActivityProvider);
  }

  public static List<J8MarketplaceBrandDescription> proxyProvideCaptionList(
      CaptionChooserActivityModule instance, CaptionChooserActivity captionChooserActivity) {
    // Only a null list is rejected here; an empty list passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideCaptionList(captionChooserActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
