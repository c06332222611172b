/*
 * Supplies an AccountViewModel by resolving the SettingAccountActivity and a LogoutUseCase from
 * their providers and passing both to SettingAccountActivityModule.provideAccountViewModel. The
 * constructor and create only store the providers, and each get resolves them again and repeats
 * the module call. A null result is rejected with a NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity;
import com.sylefen.mobile.domain.session.LogoutUseCase;
import com.sylefen.mobile.presentation.AccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingAccountActivityModule_ProvideAccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Stored without a null check, so a null module fails only after both providers have been
   * resolved.
   */
  private final SettingAccountActivityModule module;

  private final Provider<SettingAccountActivity> settingAccountActivityProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public SettingAccountActivityModule_ProvideAccountViewModelFactory(
      SettingAccountActivityModule module,
      Provider<SettingAccountActivity> settingAccountActivityProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.settingAccountActivityProvider = settingAccountActivityProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields, so both routes give the same result.
   */
  @Override
  public AccountViewModel get() {
    return provideInstance(module, settingAccountActivityProvider, logoutUseCaseProvider);
  }

  public static AccountViewModel provideInstance(SettingAccountActivityModule module,
      Provider<SettingAccountActivity> settingAccountActivityProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // The activity is resolved before the LogoutUseCase, so if the first provider throws, the
    // second is never asked.
    return proxyProvideAccountViewModel(module, settingAccountActivityProvider.get(), logoutUseCaseProvider.get());
  }

  public static SettingAccountActivityModule_ProvideAccountViewModelFactory create(
      SettingAccountActivityModule module,
      Provider<SettingAccountActivity> settingAccountActivityProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SettingAccountActivityModule_ProvideAccountViewModelFactory(module, settingAccountActivityProvider, logoutUseCaseProvider);
  }

  public static AccountViewModel proxyProvideAccountViewModel(SettingAccountActivityModule instance,
      SettingAccountActivity settingAccountActivity, LogoutUseCase logoutUseCase) {
    // Passes the module's result through unchanged, or throws with the quoted message when it is
    // null.
    return Preconditions.checkNotNull(instance.provideAccountViewModel(settingAccountActivity, logoutUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
