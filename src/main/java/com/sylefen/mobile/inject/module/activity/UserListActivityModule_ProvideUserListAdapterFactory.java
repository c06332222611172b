/*
 * Builds the UserListAdapter for the user list screen from two inputs, the UserListActivity and an
 * ImageManager, each taken from its own provider. get() delegates to provideInstance, which
 * resolves both providers and hands the values with the held module to
 * proxyProvideUserListAdapter. create is the static way to build the factory from the same three
 * parts.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.userlist.UserListActivity;
import com.sylefen.mobile.adapter.UserListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListActivityModule_ProvideUserListAdapterFactory
    implements Factory<UserListAdapter> {
  private final UserListActivityModule module;

  private final Provider<UserListActivity> userActivityProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public UserListActivityModule_ProvideUserListAdapterFactory(
      UserListActivityModule module,
      Provider<UserListActivity> userActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.userActivityProvider = userActivityProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public final UserListAdapter get() {
    return provideInstance(module, userActivityProvider, imageManagerProvider);
  }

  public static UserListAdapter provideInstance(
      UserListActivityModule module,
      Provider<UserListActivity> userActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    // The activity provider is resolved before the image manager provider, in argument order. Each
    // get() resolves both again and calls the module again.
    return proxyProvideUserListAdapter(
        module, userActivityProvider.get(), imageManagerProvider.get());
  }

  public static UserListActivityModule_ProvideUserListAdapterFactory create(
      UserListActivityModule module,
      Provider<UserListActivity> userActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new UserListActivityModule_ProvideUserListAdapterFactory(
        module, userActivityProvider, imageManagerProvider);
  }

  /** Proxies {@link UserListActivityModule#provideUserListAdapter(UserListActivity, ImageManager)}. */
  public static UserListAdapter proxyProvideUserListAdapter(
      UserListActivityModule instance,
      UserListActivity userActivity,
      ImageManager imageManager) {
    // If the module returns null, checkNotNull throws with the message below instead of handing a
    // null adapter to the screen.
    return Preconditions.checkNotNull(
        instance.provideUserListAdapter(userActivity, imageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
