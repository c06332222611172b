/*
 * Creates the ShareContentManager through MapsPreviewActivityModule.provideShareContentUtil,
 * combining the MapsPreviewActivity, an IntentFactory, a Facebook CallbackManager and a
 * ShareViewModel. get() forwards the module and its four providers to provideInstance, which
 * resolves them and calls proxyProvideShareContentUtil. That method invokes the module and throws
 * NullPointerException if it returns null. Nothing is cached, so each get() resolves all four
 * inputs and asks the module again.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
  private final MapsPreviewActivityModule module;

  private final Provider<MapsPreviewActivity> mapsPreviewActivityProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  public MapsPreviewActivityModule_ProvideShareContentUtilFactory(
      MapsPreviewActivityModule module, Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.mapsPreviewActivityProvider = mapsPreviewActivityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public ShareContentManager get() {
    return provideInstance(module, mapsPreviewActivityProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  public static ShareContentManager provideInstance(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    // Resolution order follows the arguments: activity, IntentFactory, CallbackManager, then
    // ShareViewModel, each read exactly once per call.
    return proxyProvideShareContentUtil(module, mapsPreviewActivityProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, letting wiring code build this factory from the module
   * and the four providers alone.
   */
  public static MapsPreviewActivityModule_ProvideShareContentUtilFactory create(
      MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    return new MapsPreviewActivityModule_ProvideShareContentUtilFactory(module, mapsPreviewActivityProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  /**
   * Takes resolved values, so a caller already holding the four inputs can get a
   * ShareContentManager without any providers.
   */
  public static ShareContentManager proxyProvideShareContentUtil(
      MapsPreviewActivityModule instance, MapsPreviewActivity mapsPreviewActivity,
      IntentFactory intentFactory, CallbackManager callbackManager, ShareViewModel shareViewModel) {
    // The null check turns a null module result into an immediate NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideShareContentUtil(mapsPreviewActivity, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
