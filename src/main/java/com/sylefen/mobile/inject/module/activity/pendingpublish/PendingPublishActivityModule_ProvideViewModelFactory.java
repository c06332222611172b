/*
 * Supplies a PendingPublishViewModel to Dagger by resolving the PendingPublishActivity and a
 * CloseRealmUseCase and passing them to PendingPublishActivityModule.provideViewModel. Calls go
 * get, provideInstance, proxyProvideViewModel; create and the constructor only keep the module and
 * the two providers. With no caching in this factory, each get resolves both providers and calls
 * the module method again, so any sharing of one view model depends on the module method or on how
 * the binding is scoped.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.presentation.PendingPublishViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingPublishActivityModule_ProvideViewModelFactory implements Factory<PendingPublishViewModel> {
  private final PendingPublishActivityModule module;

  private final Provider<PendingPublishActivity> activityProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public PendingPublishActivityModule_ProvideViewModelFactory(
      PendingPublishActivityModule module, Provider<PendingPublishActivity> activityProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public final PendingPublishViewModel get() {
    return provideInstance(module, activityProvider, closeRealmUseCaseProvider);
  }

  /**
   * Resolves the activity before the use case; if the activity provider throws, the use case is
   * never requested.
   */
  public static PendingPublishViewModel provideInstance(PendingPublishActivityModule module,
      Provider<PendingPublishActivity> activityProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return proxyProvideViewModel(module, activityProvider.get(), closeRealmUseCaseProvider.get());
  }

  public static PendingPublishActivityModule_ProvideViewModelFactory create(
      PendingPublishActivityModule module, Provider<PendingPublishActivity> activityProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new PendingPublishActivityModule_ProvideViewModelFactory(module, activityProvider, closeRealmUseCaseProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static PendingPublishViewModel proxyProvideViewModel(PendingPublishActivityModule instance,
      PendingPublishActivity activity, CloseRealmUseCase closeRealmUseCase) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
