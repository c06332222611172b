/*
 * Dagger factory for CaptionViewModel: get resolves the caption list through a Provider at call
 * time and passes it to a new instance, while the static helpers build the factory or the view
 * model directly.
 */
package com.sylefen.mobile.presentation;

import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CaptionViewModel_Factory implements Factory<CaptionViewModel> {

  private final Provider<List<J8MarketplaceBrandDescription>> captionListProvider;

  public CaptionViewModel_Factory(
      Provider<List<J8MarketplaceBrandDescription>> captionListProvider) {
    this.captionListProvider = captionListProvider;
  }

  /**
   * Each call yields a new CaptionViewModel and asks the provider for the list again.
   */
  @Override
  public CaptionViewModel get() {
    return provideInstance(captionListProvider);
  }

  public static CaptionViewModel provideInstance(
      Provider<List<J8MarketplaceBrandDescription>> captionListProvider) {
    return new CaptionViewModel(captionListProvider.get());
  }

  public static CaptionViewModel_Factory create(
      Provider<List<J8MarketplaceBrandDescription>> captionListProvider) {
    return new CaptionViewModel_Factory(captionListProvider);
  }

  /**
   * Skips the provider and uses the given list directly.
   */
  public static CaptionViewModel newCaptionViewModel(
      List<J8MarketplaceBrandDescription> captionList) {
    return new CaptionViewModel(captionList);
  }
}
