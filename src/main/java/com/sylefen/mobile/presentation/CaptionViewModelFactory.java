/*
 * Supplies a CaptionViewModel built from a caption list captured at construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;

import java.util.List;

final class CaptionViewModelFactory implements ViewModelProvider.Factory {

  private final List<J8MarketplaceBrandDescription> captionList;

  CaptionViewModelFactory(
      List<J8MarketplaceBrandDescription> captionList) {
    this.captionList = captionList;
  }

  /**
   * Ignores modelClass; each call constructs a new CaptionViewModel over the same stored list, not
   * a copy.
   */
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    //noinspection unchecked
    return (T) new CaptionViewModel(captionList);
  }
}
