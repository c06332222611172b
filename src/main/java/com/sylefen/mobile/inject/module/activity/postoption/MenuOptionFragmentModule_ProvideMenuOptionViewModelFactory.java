/*
 * Builds a MenuOptionViewModel on request from the dialog, a post id string and four post use
 * cases, delegating the construction to the module's provideMenuOptionViewModel. The constructor
 * or create only stores the module and the providers. get passes them to the static
 * provideInstance, which resolves each provider in turn and hands the values to
 * proxyProvideMenuOptionViewModel, which refuses a null result. Nothing is cached, so every get
 * call resolves all six providers and calls the module again.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.presentation.MenuOptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory implements Factory<MenuOptionViewModel> {
  /**
   * Module that performs the construction. It is shared by reference across every get call on this
   * factory.
   */
  private final MenuOptionFragmentModule module;

  private final Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider;

  /**
   * Supplies the post id as a plain String. A null from this provider is passed to the module
   * unchanged, because the only null check covers the module's return value.
   */
  private final Provider<String> postIdProvider;

  private final Provider<SubscribeToPostUseCase> subscribeToPostUseCaseProvider;

  private final Provider<UnsubscribeToPostUseCase> unsubscribeToPostUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ExportPostUseCase> exportPostUseCaseProvider;

  /**
   * Keeps the arguments without checking them. A null module or provider fails only when get is
   * first called.
   */
  public MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory(
      MenuOptionFragmentModule module,
      Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider,
      Provider<String> postIdProvider,
      Provider<SubscribeToPostUseCase> subscribeToPostUseCaseProvider,
      Provider<UnsubscribeToPostUseCase> unsubscribeToPostUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ExportPostUseCase> exportPostUseCaseProvider) {
    this.module = module;
    this.menuOptionFragmentDialogProvider = menuOptionFragmentDialogProvider;
    this.postIdProvider = postIdProvider;
    this.subscribeToPostUseCaseProvider = subscribeToPostUseCaseProvider;
    this.unsubscribeToPostUseCaseProvider = unsubscribeToPostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.exportPostUseCaseProvider = exportPostUseCaseProvider;
  }

  @Override
  public final MenuOptionViewModel get() {
    return provideInstance(module, menuOptionFragmentDialogProvider, postIdProvider, subscribeToPostUseCaseProvider, unsubscribeToPostUseCaseProvider, deletePostUseCaseProvider, exportPostUseCaseProvider);
  }

  /**
   * Static, so the view model can be obtained without a factory instance. Arguments are evaluated
   * left to right: dialog, post id, subscribe, unsubscribe, delete, then export. An exception from
   * one provider stops the later ones and the module call.
   */
  public static MenuOptionViewModel provideInstance(MenuOptionFragmentModule module,
      Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider,
      Provider<String> postIdProvider,
      Provider<SubscribeToPostUseCase> subscribeToPostUseCaseProvider,
      Provider<UnsubscribeToPostUseCase> unsubscribeToPostUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ExportPostUseCase> exportPostUseCaseProvider) {
    return proxyProvideMenuOptionViewModel(module, menuOptionFragmentDialogProvider.get(), postIdProvider.get(), subscribeToPostUseCaseProvider.get(), unsubscribeToPostUseCaseProvider.get(), deletePostUseCaseProvider.get(), exportPostUseCaseProvider.get());
  }

  /**
   * Same as the constructor, with identical parameter order. It returns a new factory each time.
   */
  public static MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory create(
      MenuOptionFragmentModule module,
      Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider,
      Provider<String> postIdProvider,
      Provider<SubscribeToPostUseCase> subscribeToPostUseCaseProvider,
      Provider<UnsubscribeToPostUseCase> unsubscribeToPostUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ExportPostUseCase> exportPostUseCaseProvider) {
    return new MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory(module, menuOptionFragmentDialogProvider, postIdProvider, subscribeToPostUseCaseProvider, unsubscribeToPostUseCaseProvider, deletePostUseCaseProvider, exportPostUseCaseProvider);
  }

  /**
   * Calls the module with resolved values. checkNotNull raises a NullPointerException carrying the
   * message below if provideMenuOptionViewModel returns null.
   */
  public static MenuOptionViewModel proxyProvideMenuOptionViewModel(
      MenuOptionFragmentModule instance, MenuOptionFragmentDialog dialog, String postId,
      SubscribeToPostUseCase subscribeToPostUseCase,
      UnsubscribeToPostUseCase unsubscribeToPostUseCase,
      DeletePostUseCase deletePostUseCase, ExportPostUseCase exportPostUseCase) {
    return Preconditions.checkNotNull(instance.provideMenuOptionViewModel(dialog, postId, subscribeToPostUseCase, unsubscribeToPostUseCase, deletePostUseCase, exportPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
