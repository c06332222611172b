/*
 * Builds a ShareContentManager from a DetailActivity, an IntentFactory, a CallbackManager and a
 * ShareViewModel through DetailActivityModule.provideShareContentUtil. The constructor keeps the
 * module and four providers. get() forwards them to provideInstance, which resolves each provider
 * and passes the values to proxyProvideShareContentUtil. That method calls the module and rejects
 * a null manager. Because nothing is cached, each get() resolves all four dependencies again and
 * obtains a fresh result from the module.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActivityModule_ProvideShareContentUtilFactory
    implements Factory<ShareContentManager> {
  private final DetailActivityModule module;

  private final Provider<DetailActivity> detailActivityProvider;

  /**
   * This and the two providers below are read only inside provideInstance, at the moment a manager
   * is requested.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  public DetailActivityModule_ProvideShareContentUtilFactory(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.detailActivityProvider = detailActivityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public ShareContentManager get() {
    // Hands the stored module and providers unchanged to the static path.
    return provideInstance(
        module,
        detailActivityProvider,
        intentFactoryProvider,
        callbackManagerProvider,
        shareViewModelProvider);
  }

  public static ShareContentManager provideInstance(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    // Resolution follows argument order: activity, intent factory, callback manager, then share
    // view model; if one throws, later providers are not queried and the module is not called.
    return proxyProvideShareContentUtil(
        module,
        detailActivityProvider.get(),
        intentFactoryProvider.get(),
        callbackManagerProvider.get(),
        shareViewModelProvider.get());
  }

  public static DetailActivityModule_ProvideShareContentUtilFactory create(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    return new DetailActivityModule_ProvideShareContentUtilFactory(
        module,
        detailActivityProvider,
        intentFactoryProvider,
        callbackManagerProvider,
        shareViewModelProvider);
  }

  public static ShareContentManager proxyProvideShareContentUtil(
      DetailActivityModule instance,
      DetailActivity detailActivity,
      IntentFactory intentFactory,
      CallbackManager callbackManager,
      ShareViewModel shareViewModel) {
    // The module receives the four resolved values in that same order; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideShareContentUtil(
            detailActivity, intentFactory, callbackManager, shareViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
