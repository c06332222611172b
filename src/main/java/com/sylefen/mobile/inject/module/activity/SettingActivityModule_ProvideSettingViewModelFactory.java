/*
 * Supplies a SettingViewModel by passing the SettingActivity and a ClearImageUseCase, each taken
 * from its provider, to SettingActivityModule.provideSettingViewModel. Each get resolves both
 * providers again and calls the module again. A null result ends in a NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.setting.SettingActivity;
import com.sylefen.mobile.domain.file.ClearImageUseCase;
import com.sylefen.mobile.presentation.SettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvideSettingViewModelFactory implements Factory<SettingViewModel> {
  /**
   * Module that builds the result. It is stored without a null check, so a null module only fails
   * inside proxyProvideSettingViewModel.
   */
  private final SettingActivityModule module;

  private final Provider<SettingActivity> settingActivityProvider;

  private final Provider<ClearImageUseCase> clearImageUseCaseProvider;

  public SettingActivityModule_ProvideSettingViewModelFactory(SettingActivityModule module,
      Provider<SettingActivity> settingActivityProvider,
      Provider<ClearImageUseCase> clearImageUseCaseProvider) {
    this.module = module;
    this.settingActivityProvider = settingActivityProvider;
    this.clearImageUseCaseProvider = clearImageUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    return provideInstance(module, settingActivityProvider, clearImageUseCaseProvider);
  }

  public static SettingViewModel provideInstance(SettingActivityModule module,
      Provider<SettingActivity> settingActivityProvider,
      Provider<ClearImageUseCase> clearImageUseCaseProvider) {
    // The providers are resolved here in argument order, the activity before the
    // ClearImageUseCase, at call time rather than when the factory is built.
    return proxyProvideSettingViewModel(module, settingActivityProvider.get(), clearImageUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the same three arguments.
   */
  public static SettingActivityModule_ProvideSettingViewModelFactory create(
      SettingActivityModule module, Provider<SettingActivity> settingActivityProvider,
      Provider<ClearImageUseCase> clearImageUseCaseProvider) {
    return new SettingActivityModule_ProvideSettingViewModelFactory(module, settingActivityProvider, clearImageUseCaseProvider);
  }

  public static SettingViewModel proxyProvideSettingViewModel(SettingActivityModule instance,
      SettingActivity settingActivity, ClearImageUseCase clearImageUseCase) {
    // checkNotNull returns the module's SettingViewModel unchanged, or throws with the quoted
    // message when it is null.
    return Preconditions.checkNotNull(instance.provideSettingViewModel(settingActivity, clearImageUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
