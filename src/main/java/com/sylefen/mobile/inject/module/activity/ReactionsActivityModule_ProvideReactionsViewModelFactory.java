/*
 * Supplies a ReactionsViewModel. It resolves the activity, LoadReactionsUseCase and
 * CloseRealmUseCase providers and hands their values to the module's provideReactionsViewModel.
 * The providers are only stored at construction and are resolved again on each get, so every call
 * reaches the module method again. A null result raises a NullPointerException instead of being
 * returned.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.reactions.ReactionsActivity;
import com.sylefen.mobile.activity.reactions.ReactionsViewModel;
import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactionsActivityModule_ProvideReactionsViewModelFactory implements Factory<ReactionsViewModel> {
  /**
   * Stored without a null check, so a null module fails only in proxyProvideReactionsViewModel,
   * after the three providers have been resolved.
   */
  private final ReactionsActivityModule module;

  private final Provider<ReactionsActivity> reactionsActivityProvider;

  private final Provider<LoadReactionsUseCase> loadReactionsUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public ReactionsActivityModule_ProvideReactionsViewModelFactory(ReactionsActivityModule module,
      Provider<ReactionsActivity> reactionsActivityProvider,
      Provider<LoadReactionsUseCase> loadReactionsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.module = module;
    this.reactionsActivityProvider = reactionsActivityProvider;
    this.loadReactionsUseCaseProvider = loadReactionsUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  /**
   * Gives the same result as calling the static provideInstance with these fields, and this object
   * adds no caching of its own.
   */
  @Override
  public ReactionsViewModel get() {
    return provideInstance(module, reactionsActivityProvider, loadReactionsUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static ReactionsViewModel provideInstance(ReactionsActivityModule module,
      Provider<ReactionsActivity> reactionsActivityProvider,
      Provider<LoadReactionsUseCase> loadReactionsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // The three providers are asked in argument order, starting with the activity. An exception
    // from one of them stops the later providers and the module call.
    return proxyProvideReactionsViewModel(module, reactionsActivityProvider.get(), loadReactionsUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  public static ReactionsActivityModule_ProvideReactionsViewModelFactory create(
      ReactionsActivityModule module, Provider<ReactionsActivity> reactionsActivityProvider,
      Provider<LoadReactionsUseCase> loadReactionsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new ReactionsActivityModule_ProvideReactionsViewModelFactory(module, reactionsActivityProvider, loadReactionsUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static ReactionsViewModel proxyProvideReactionsViewModel(ReactionsActivityModule instance,
      ReactionsActivity reactionsActivity, LoadReactionsUseCase loadReactionsUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    // If provideReactionsViewModel returns null, this throws a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideReactionsViewModel(reactionsActivity, loadReactionsUseCase, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
