/*
 * Supplies a SessionViewModel for the share-content screen by passing the activity and a
 * CheckSessionUseCase to ShareContentActivityModule.provideSessionViewModelProvider. get()
 * delegates to the static provideInstance, which resolves both providers and calls
 * proxyProvideSessionViewModelProvider. There the module is invoked and a null result is refused.
 * The static methods let callers obtain the value without holding a factory instance.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.sharecontent.ShareContentActivity;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.presentation.SessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareContentActivityModule_ProvideSessionViewModelProviderFactory implements Factory<SessionViewModel> {
  private final ShareContentActivityModule module;

  private final Provider<ShareContentActivity> shareContentActivityProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  public ShareContentActivityModule_ProvideSessionViewModelProviderFactory(
      ShareContentActivityModule module,
      Provider<ShareContentActivity> shareContentActivityProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    this.module = module;
    this.shareContentActivityProvider = shareContentActivityProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
  }

  @Override
  public SessionViewModel get() {
    // Every call builds through the module again, so two calls return distinct objects whenever
    // the module creates a new one each time.
    return provideInstance(module, shareContentActivityProvider, checkSessionUseCaseProvider);
  }

  public static SessionViewModel provideInstance(ShareContentActivityModule module,
      Provider<ShareContentActivity> shareContentActivityProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    // The activity is resolved before the use case because arguments are evaluated left to right.
    return proxyProvideSessionViewModelProvider(module, shareContentActivityProvider.get(), checkSessionUseCaseProvider.get());
  }

  public static ShareContentActivityModule_ProvideSessionViewModelProviderFactory create(
      ShareContentActivityModule module,
      Provider<ShareContentActivity> shareContentActivityProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    return new ShareContentActivityModule_ProvideSessionViewModelProviderFactory(module, shareContentActivityProvider, checkSessionUseCaseProvider);
  }

  public static SessionViewModel proxyProvideSessionViewModelProvider(
      ShareContentActivityModule instance, ShareContentActivity shareContentActivity,
      CheckSessionUseCase checkSessionUseCase) {
    // A null SessionViewModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionViewModelProvider(shareContentActivity, checkSessionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
