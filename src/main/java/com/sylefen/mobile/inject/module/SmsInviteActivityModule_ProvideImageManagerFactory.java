/*
 * Produces an ImageManager for the SmsInviteActivity by calling
 * SmsInviteActivityModule.provideImageManager. Calling get() runs provideInstance, which resolves
 * the activity from its provider and passes it to proxyProvideImageManager, and create() builds
 * the same factory as the constructor. The result is the ImageManager type that the adapter
 * factory takes as input.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsInviteActivityModule_ProvideImageManagerFactory
    implements Factory<ImageManager> {
  private final SmsInviteActivityModule module;
  private final Provider<SmsInviteActivity> activityProvider;

  public SmsInviteActivityModule_ProvideImageManagerFactory(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, activityProvider);
  }

  public static ImageManager provideInstance(SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider) {
    // The activity is fetched and the module is asked again on every call, and the factory keeps
    // no ImageManager of its own.
    return proxyProvideImageManager(module, activityProvider.get());
  }

  public static SmsInviteActivityModule_ProvideImageManagerFactory create(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider) {
    return new SmsInviteActivityModule_ProvideImageManagerFactory(module, activityProvider);
  }

  public static ImageManager proxyProvideImageManager(
      SmsInviteActivityModule instance, SmsInviteActivity activity) {
    // A null ImageManager from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideImageManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
