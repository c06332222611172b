/*
 * Supplies an EmptyProfileHelper built by UserProfileFragmentModule.provideStubHelper from the
 * UserProfileFragment and an ImageManager. Both inputs stay behind Providers until get(), which
 * resolves the fragment first and then the image manager. The module's result is null-checked
 * before it is returned.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.view.stubholder.EmptyProfileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideStubHelperFactory implements Factory<EmptyProfileHelper> {
  private final UserProfileFragmentModule module;

  private final Provider<UserProfileFragment> fragmentProvider;

  /**
   * Kept as a Provider, so the helper receives whatever ImageManager the binding supplies at the
   * time of each get() call.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public UserProfileFragmentModule_ProvideStubHelperFactory(UserProfileFragmentModule module,
      Provider<UserProfileFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public EmptyProfileHelper get() {
    return provideInstance(module, fragmentProvider, imageManagerProvider);
  }

  public static EmptyProfileHelper provideInstance(UserProfileFragmentModule module, Provider<UserProfileFragment> fragmentProvider, Provider<ImageManager> imageManagerProvider) {
    // If resolving the fragment throws, the image manager provider is never called.
    return proxyProvideStubHelper(module, fragmentProvider.get(), imageManagerProvider.get());
  }

  public static UserProfileFragmentModule_ProvideStubHelperFactory create(UserProfileFragmentModule module, Provider<UserProfileFragment> fragmentProvider, Provider<ImageManager> imageManagerProvider) {
    return new UserProfileFragmentModule_ProvideStubHelperFactory(module, fragmentProvider, imageManagerProvider);
  }

  public static EmptyProfileHelper proxyProvideStubHelper(UserProfileFragmentModule instance, UserProfileFragment fragment, ImageManager imageManager) {
    // A null from provideStubHelper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStubHelper(fragment, imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
