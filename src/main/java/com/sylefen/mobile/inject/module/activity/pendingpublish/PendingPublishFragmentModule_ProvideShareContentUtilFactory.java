/*
 * Supplies ShareContentManager objects to Dagger by resolving the PendingPublishFragment, an
 * IntentFactory, a Facebook CallbackManager and a ShareViewModel and handing them to
 * PendingPublishFragmentModule.provideShareContentUtil. The call path is get, provideInstance,
 * proxyProvideShareContentUtil; create and the constructor only keep the module and providers. No
 * result is cached, so each get repeats all four lookups and the module call. Resolving the
 * ShareViewModel provider may itself build a view model, a type that
 * PendingPublishFragmentModule_ProvideShareViewModelFactory produces.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingPublishFragmentModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
  private final PendingPublishFragmentModule module;

  private final Provider<PendingPublishFragment> fragmentProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  /**
   * Stores references only; the providers are first used inside get.
   */
  public PendingPublishFragmentModule_ProvideShareContentUtilFactory(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public final ShareContentManager get() {
    return provideInstance(module, fragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  /**
   * Lookups happen in parameter order, fragment first and share view model last, so a failure in
   * an early provider skips the later ones.
   */
  public static ShareContentManager provideInstance(PendingPublishFragmentModule module,
      Provider<PendingPublishFragment> fragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    return proxyProvideShareContentUtil(module, fragmentProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
  }

  public static PendingPublishFragmentModule_ProvideShareContentUtilFactory create(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    return new PendingPublishFragmentModule_ProvideShareContentUtilFactory(module, fragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  /**
   * Calls the module with ready values and turns a null result into a NullPointerException with
   * the message below, so no null ShareContentManager is injected.
   */
  public static ShareContentManager proxyProvideShareContentUtil(
      PendingPublishFragmentModule instance, PendingPublishFragment fragment,
      IntentFactory intentFactory, CallbackManager callbackManager,
      ShareViewModel shareViewModel) {
    return Preconditions.checkNotNull(instance.provideShareContentUtil(fragment, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
