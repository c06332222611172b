/*
 * Builds an InviteContactAdapter from the SmsInviteActivity and an ImageManager, each taken from a
 * provider, by calling SmsInviteActivityModule.provideAdapter. Calling get() forwards the stored
 * providers to provideInstance, which resolves both and calls proxyProvideAdapter. Its
 * ImageManager input is the type that SmsInviteActivityModule_ProvideImageManagerFactory produces
 * from the same activity type.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;
import com.sylefen.mobile.adapter.InviteContactAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsInviteActivityModule_ProvideAdapterFactory
    implements Factory<InviteContactAdapter> {
  private final SmsInviteActivityModule module;
  /**
   * The activity is held as a provider, so it is looked up only when an adapter is requested, not
   * when this factory is created.
   */
  private final Provider<SmsInviteActivity> activityProvider;
  private final Provider<ImageManager> imageManagerProvider;

  public SmsInviteActivityModule_ProvideAdapterFactory(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public InviteContactAdapter get() {
    return provideInstance(module, activityProvider, imageManagerProvider);
  }

  public static InviteContactAdapter provideInstance(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider,
      Provider<ImageManager> imageManagerProvider) {
    // The activity is resolved before the ImageManager. Both are fetched anew on each call, so no
    // adapter is reused by this factory.
    return proxyProvideAdapter(module, activityProvider.get(), imageManagerProvider.get());
  }

  public static SmsInviteActivityModule_ProvideAdapterFactory create(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new SmsInviteActivityModule_ProvideAdapterFactory(module, activityProvider, imageManagerProvider);
  }

  public static InviteContactAdapter proxyProvideAdapter(
      SmsInviteActivityModule instance, SmsInviteActivity activity,
      ImageManager imageManager) {
    // A null adapter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAdapter(activity, imageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
