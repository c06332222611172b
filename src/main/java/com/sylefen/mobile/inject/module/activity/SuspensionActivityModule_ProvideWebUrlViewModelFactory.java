/*
 * Supplies the SuspensionViewModel for the suspension screen, built by
 * SuspensionActivityModule.provideWebUrlViewModel from the activity, a CheckCanPublishUseCase and
 * an EnableAppShortcutsUseCase. The factory holds the module and three providers. get() resolves
 * all three in provideInstance and passes them to proxyProvideWebUrlViewModel, which calls the
 * module and turns a null result into an exception. Each get() repeats this with fresh provider
 * lookups.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.suspension.SuspensionActivity;
import com.sylefen.mobile.domain.post.CheckCanPublishUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;
import com.sylefen.mobile.presentation.SuspensionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuspensionActivityModule_ProvideWebUrlViewModelFactory implements Factory<SuspensionViewModel> {
  private final SuspensionActivityModule module;

  private final Provider<SuspensionActivity> suspensionActivityProvider;

  private final Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider;

  private final Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider;

  public SuspensionActivityModule_ProvideWebUrlViewModelFactory(SuspensionActivityModule module,
      Provider<SuspensionActivity> suspensionActivityProvider,
      Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    // Storing only the providers defers creating the use cases until a view model is actually
    // requested.
    this.module = module;
    this.suspensionActivityProvider = suspensionActivityProvider;
    this.checkCanPublishUseCaseProvider = checkCanPublishUseCaseProvider;
    this.enableAppShortcutsUseCaseProvider = enableAppShortcutsUseCaseProvider;
  }

  @Override
  public SuspensionViewModel get() {
    return provideInstance(module, suspensionActivityProvider, checkCanPublishUseCaseProvider, enableAppShortcutsUseCaseProvider);
  }

  public static SuspensionViewModel provideInstance(SuspensionActivityModule module,
      Provider<SuspensionActivity> suspensionActivityProvider,
      Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    // Arguments are resolved in the order activity, CheckCanPublishUseCase,
    // EnableAppShortcutsUseCase; if one provider throws, the ones after it are never called.
    return proxyProvideWebUrlViewModel(module, suspensionActivityProvider.get(), checkCanPublishUseCaseProvider.get(), enableAppShortcutsUseCaseProvider.get());
  }

  public static SuspensionActivityModule_ProvideWebUrlViewModelFactory create(
      SuspensionActivityModule module, Provider<SuspensionActivity> suspensionActivityProvider,
      Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    return new SuspensionActivityModule_ProvideWebUrlViewModelFactory(module, suspensionActivityProvider, checkCanPublishUseCaseProvider, enableAppShortcutsUseCaseProvider);
  }

  public static SuspensionViewModel proxyProvideWebUrlViewModel(SuspensionActivityModule instance,
      SuspensionActivity suspensionActivity, CheckCanPublishUseCase checkCanPublishUseCase,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase) {
    // A null view model surfaces as a NullPointerException with this message rather than as a null
    // return.
    return Preconditions.checkNotNull(instance.provideWebUrlViewModel(suspensionActivity, checkCanPublishUseCase, enableAppShortcutsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
