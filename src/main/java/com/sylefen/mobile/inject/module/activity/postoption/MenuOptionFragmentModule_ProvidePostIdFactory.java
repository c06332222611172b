/*
 * Supplies the post id String for a MenuOptionFragmentDialog. On each get it fetches the dialog
 * from its provider and passes it to the module's providePostId. Nothing is cached, so repeated
 * calls repeat that lookup.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuOptionFragmentModule_ProvidePostIdFactory implements Factory<String> {
  private final MenuOptionFragmentModule module;

  private final Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider;

  public MenuOptionFragmentModule_ProvidePostIdFactory(MenuOptionFragmentModule module,
      Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider) {
    this.module = module;
    this.menuOptionFragmentDialogProvider = menuOptionFragmentDialogProvider;
  }

  @Override
  public final String get() {
    return provideInstance(module, menuOptionFragmentDialogProvider);
  }

  public static String provideInstance(MenuOptionFragmentModule module,
      Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider) {
    return proxyProvidePostId(module, menuOptionFragmentDialogProvider.get());
  }

  public static MenuOptionFragmentModule_ProvidePostIdFactory create(
      MenuOptionFragmentModule module,
      Provider<MenuOptionFragmentDialog> menuOptionFragmentDialogProvider) {
    return new MenuOptionFragmentModule_ProvidePostIdFactory(module, menuOptionFragmentDialogProvider);
  }

  /**
   * Rejects a null id. Preconditions.checkNotNull throws a NullPointerException with the message
   * below instead of returning null, so consumers of this factory can rely on a non-null String.
   */
  public static String proxyProvidePostId(MenuOptionFragmentModule instance,
      MenuOptionFragmentDialog dialog) {
    return Preconditions.checkNotNull(instance.providePostId(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
