/*
 * Supplies an ImageManager for the user-list screen by passing UserListActivity to
 * UserListActivityModule.provideImageManager. get() goes through provideInstance, which resolves
 * the activity, and then to proxyProvideImageManager, which calls the module and refuses null.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.userlist.UserListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final UserListActivityModule module;

  private final Provider<UserListActivity> userActivityProvider;

  public UserListActivityModule_ProvideImageManagerFactory(UserListActivityModule module,
      Provider<UserListActivity> userActivityProvider) {
    this.module = module;
    this.userActivityProvider = userActivityProvider;
  }

  @Override
  public ImageManager get() {
    // No instance is kept, so each get() asks the module for an ImageManager again, using the
    // activity the provider returns at that moment.
    return provideInstance(module, userActivityProvider);
  }

  public static ImageManager provideInstance(UserListActivityModule module,
      Provider<UserListActivity> userActivityProvider) {
    return proxyProvideImageManager(module, userActivityProvider.get());
  }

  public static UserListActivityModule_ProvideImageManagerFactory create(
      UserListActivityModule module, Provider<UserListActivity> userActivityProvider) {
    return new UserListActivityModule_ProvideImageManagerFactory(module, userActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(UserListActivityModule instance,
      UserListActivity userActivity) {
    // A null ImageManager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImageManager(userActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
