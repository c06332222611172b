/*
 * Supplies the splash screen's SessionViewModel from SplashActivity and CheckSessionUseCase
 * through SplashActivityModule.provideSessionViewModelProvider. The module and two providers are
 * captured at construction. get() resolves both providers and passes the results to the module
 * through proxyProvideSessionViewModelProvider, which rejects null. The chain runs again on each
 * get().
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.SplashActivity;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.presentation.SessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSessionViewModelProviderFactory implements Factory<SessionViewModel> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> splashActivityProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  /**
   * Only stores references; neither provider is called until get().
   */
  public SplashActivityModule_ProvideSessionViewModelProviderFactory(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    this.module = module;
    this.splashActivityProvider = splashActivityProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
  }

  @Override
  public SessionViewModel get() {
    return provideInstance(module, splashActivityProvider, checkSessionUseCaseProvider);
  }

  public static SessionViewModel provideInstance(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    // The activity is resolved first, then the use case, following left-to-right argument
    // evaluation. An exception from either provider leaves get() before the module is called.
    return proxyProvideSessionViewModelProvider(module, splashActivityProvider.get(), checkSessionUseCaseProvider.get());
  }

  public static SplashActivityModule_ProvideSessionViewModelProviderFactory create(
      SplashActivityModule module, Provider<SplashActivity> splashActivityProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    return new SplashActivityModule_ProvideSessionViewModelProviderFactory(module, splashActivityProvider, checkSessionUseCaseProvider);
  }

  public static SessionViewModel proxyProvideSessionViewModelProvider(SplashActivityModule instance,
      SplashActivity splashActivity, CheckSessionUseCase checkSessionUseCase) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionViewModelProvider(splashActivity, checkSessionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
