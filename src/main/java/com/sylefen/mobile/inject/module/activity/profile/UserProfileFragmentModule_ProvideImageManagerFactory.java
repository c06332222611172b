/*
 * Produces an ImageManager for the user profile screen by handing the UserProfileFragment to
 * UserProfileFragmentModule.provideImageManager. The fragment is fetched from its Provider on each
 * get(), and a null manager is rejected with NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.UserProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final UserProfileFragmentModule module;

  /**
   * Held as a Provider so that the fragment is resolved only when an ImageManager is requested.
   */
  private final Provider<UserProfileFragment> fragmentProvider;

  public UserProfileFragmentModule_ProvideImageManagerFactory(UserProfileFragmentModule module,
      Provider<UserProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ImageManager provideInstance(UserProfileFragmentModule module, Provider<UserProfileFragment> fragmentProvider) {
    // Each call runs the module method again, so repeated get() calls can yield distinct managers
    // unless the module returns a shared one.
    return proxyProvideImageManager(module, fragmentProvider.get());
  }

  public static UserProfileFragmentModule_ProvideImageManagerFactory create(UserProfileFragmentModule module, Provider<UserProfileFragment> fragmentProvider) {
    return new UserProfileFragmentModule_ProvideImageManagerFactory(module, fragmentProvider);
  }

  public static ImageManager proxyProvideImageManager(UserProfileFragmentModule instance, UserProfileFragment fragment) {
    return Preconditions.checkNotNull(instance.provideImageManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
