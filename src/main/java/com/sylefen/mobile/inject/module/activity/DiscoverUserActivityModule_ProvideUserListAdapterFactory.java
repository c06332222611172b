/*
 * Supplies a UserListAdapter that the module's provideUserListAdapter builds from the
 * DiscoverUserActivity and an ImageManager. get resolves the activity first and the image manager
 * second, then checks the module's result for null. Which ImageManager provider is used is set by
 * whoever calls create or the constructor; this class only stores it.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;
import com.sylefen.mobile.adapter.UserListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverUserActivityModule_ProvideUserListAdapterFactory implements Factory<UserListAdapter> {
  private final DiscoverUserActivityModule module;

  private final Provider<DiscoverUserActivity> discoverUserActivityProvider;

  /**
   * Supplies the ImageManager handed to the module; on each get it is resolved after the activity.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public DiscoverUserActivityModule_ProvideUserListAdapterFactory(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.discoverUserActivityProvider = discoverUserActivityProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public UserListAdapter get() {
    return provideInstance(module, discoverUserActivityProvider, imageManagerProvider);
  }

  public static UserListAdapter provideInstance(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    // The argument order sets the provider order, activity then image manager; if the activity
    // provider throws, the image manager provider is never called.
    return proxyProvideUserListAdapter(module, discoverUserActivityProvider.get(), imageManagerProvider.get());
  }

  public static DiscoverUserActivityModule_ProvideUserListAdapterFactory create(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new DiscoverUserActivityModule_ProvideUserListAdapterFactory(module, discoverUserActivityProvider, imageManagerProvider);
  }

  public static UserListAdapter proxyProvideUserListAdapter(DiscoverUserActivityModule instance,
      DiscoverUserActivity discoverUserActivity, ImageManager imageManager) {
    // A null from the module is rejected with a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideUserListAdapter(discoverUserActivity, imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
