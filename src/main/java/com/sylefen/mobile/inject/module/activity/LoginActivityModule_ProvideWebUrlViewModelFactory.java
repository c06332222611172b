/*
 * Produces the LoginRemoteConfigViewModel returned by LoginActivityModule.provideWebUrlViewModel.
 * get() passes the stored module and providers to provideInstance, which resolves the
 * ChhLoginActivity and the GetLoginRemoteConfigUseCase. proxyProvideWebUrlViewModel then calls the
 * module and rejects a null view model. The factory holds nothing but its constructor arguments
 * and caches no result, so whether repeated get() calls share a view model depends on the module
 * method.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase;
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideWebUrlViewModelFactory implements Factory<LoginRemoteConfigViewModel> {
  private final LoginActivityModule module;

  /**
   * Source of the activity handed to the module; it is read on every get(), not at construction.
   */
  private final Provider<ChhLoginActivity> chhLoginActivityProvider;

  /**
   * Source of the use case; it is also read lazily, after the activity provider.
   */
  private final Provider<GetLoginRemoteConfigUseCase> getLoginRemoteConfigUseCaseProvider;

  public LoginActivityModule_ProvideWebUrlViewModelFactory(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<GetLoginRemoteConfigUseCase> getLoginRemoteConfigUseCaseProvider) {
    this.module = module;
    this.chhLoginActivityProvider = chhLoginActivityProvider;
    this.getLoginRemoteConfigUseCaseProvider = getLoginRemoteConfigUseCaseProvider;
  }

  @Override
  public LoginRemoteConfigViewModel get() {
    return provideInstance(module, chhLoginActivityProvider, getLoginRemoteConfigUseCaseProvider);
  }

  public static LoginRemoteConfigViewModel provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<GetLoginRemoteConfigUseCase> getLoginRemoteConfigUseCaseProvider) {
    return proxyProvideWebUrlViewModel(module, chhLoginActivityProvider.get(), getLoginRemoteConfigUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it is static so that wiring code needs only the module and the
   * providers.
   */
  public static LoginActivityModule_ProvideWebUrlViewModelFactory create(
      LoginActivityModule module, Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<GetLoginRemoteConfigUseCase> getLoginRemoteConfigUseCaseProvider) {
    return new LoginActivityModule_ProvideWebUrlViewModelFactory(module, chhLoginActivityProvider, getLoginRemoteConfigUseCaseProvider);
  }

  public static LoginRemoteConfigViewModel proxyProvideWebUrlViewModel(LoginActivityModule instance,
      ChhLoginActivity chhLoginActivity,
      GetLoginRemoteConfigUseCase getLoginRemoteConfigUseCase) {
    // A null from provideWebUrlViewModel raises NullPointerException here with the message below
    // rather than being returned.
    return Preconditions.checkNotNull(instance.provideWebUrlViewModel(chhLoginActivity, getLoginRemoteConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
