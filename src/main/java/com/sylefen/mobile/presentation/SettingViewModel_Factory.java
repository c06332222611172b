/*
 * Dagger Factory for SettingViewModel: it holds a Provider of ClearImageUseCase and, on each get,
 * pulls a use case from it to construct a fresh SettingViewModel, while the static helpers build
 * either the factory or the model directly.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.file.ClearImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ClearImageUseCase> clearImageUseCaseProvider;

  public SettingViewModel_Factory(Provider<ClearImageUseCase> clearImageUseCaseProvider) {
    this.clearImageUseCaseProvider = clearImageUseCaseProvider;
  }

  @Override
  public final SettingViewModel get() {
    return provideInstance(clearImageUseCaseProvider);
  }

  /**
   * Asks the provider once per model, so whether models share one use case depends only on how
   * that provider is bound.
   */
  public static SettingViewModel provideInstance(
      Provider<ClearImageUseCase> clearImageUseCaseProvider) {
    return new SettingViewModel(clearImageUseCaseProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<ClearImageUseCase> clearImageUseCaseProvider) {
    return new SettingViewModel_Factory(clearImageUseCaseProvider);
  }

  public static SettingViewModel newSettingViewModel(ClearImageUseCase clearImageUseCase) {
    return new SettingViewModel(clearImageUseCase);
  }
}
