/*
 * Adapts ViewModelProvider.Factory to PreviewAvatarViewModel, handing its one
 * FetchCroppedBitmapUseCase to every view model it creates.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase;

final class PreviewAvatarViewModelFactory implements ViewModelProvider.Factory {

  private final FetchCroppedBitmapUseCase fetchCroppedBitmapUseCase;

  PreviewAvatarViewModelFactory(
      FetchCroppedBitmapUseCase fetchCroppedBitmapUseCase) {
    this.fetchCroppedBitmapUseCase = fetchCroppedBitmapUseCase;
  }

  /**
   * modelClass is not read; each call returns a new PreviewAvatarViewModel cast to T, which fits
   * the provider's PreviewAvatarViewModel.class requests.
   */
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new PreviewAvatarViewModel(fetchCroppedBitmapUseCase);
  }
}
