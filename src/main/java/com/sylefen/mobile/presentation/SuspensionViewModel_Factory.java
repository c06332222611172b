/*
 * Dagger Factory that keeps Providers for CheckCanPublishUseCase and EnableAppShortcutsUseCase and
 * makes a new SuspensionViewModel each time get is called. get routes through static
 * provideInstance, create builds the factory from providers, and newSuspensionViewModel constructs
 * the model from already resolved use cases.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.post.CheckCanPublishUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspensionViewModel_Factory implements Factory<SuspensionViewModel> {
  private final Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider;

  private final Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider;

  public SuspensionViewModel_Factory(
      Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    this.checkCanPublishUseCaseProvider = checkCanPublishUseCaseProvider;
    this.enableAppShortcutsUseCaseProvider = enableAppShortcutsUseCaseProvider;
  }

  @Override
  public final SuspensionViewModel get() {
    return provideInstance(checkCanPublishUseCaseProvider, enableAppShortcutsUseCaseProvider);
  }

  /**
   * Resolves the publish-check provider before the shortcuts provider and passes both to the
   * constructor; nothing is cached, so two calls give two models.
   */
  public static SuspensionViewModel provideInstance(
      Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    return new SuspensionViewModel(
        checkCanPublishUseCaseProvider.get(), enableAppShortcutsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; none is asked for a value until get runs.
   */
  public static SuspensionViewModel_Factory create(
      Provider<CheckCanPublishUseCase> checkCanPublishUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    return new SuspensionViewModel_Factory(
        checkCanPublishUseCaseProvider, enableAppShortcutsUseCaseProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold both use cases.
   */
  public static SuspensionViewModel newSuspensionViewModel(
      CheckCanPublishUseCase checkCanPublishUseCase,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase) {
    return new SuspensionViewModel(checkCanPublishUseCase, enableAppShortcutsUseCase);
  }
}
