/*
 * Creates a SettingViewModel around a ClearImageUseCase fixed at construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.file.ClearImageUseCase;

final class SettingViewModelFactory implements ViewModelProvider.Factory {
  private final ClearImageUseCase clearImageUseCase;

  SettingViewModelFactory(ClearImageUseCase clearImageUseCase) {
    this.clearImageUseCase = clearImageUseCase;
  }

  /**
   * Always returns a SettingViewModel; the unchecked cast holds only when modelClass is
   * SettingViewModel.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new SettingViewModel(clearImageUseCase);
  }
}
