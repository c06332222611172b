/*
 * Supplies ShareContentManager objects to Dagger by resolving the MainFragment, an IntentFactory,
 * a Facebook CallbackManager and a ShareViewModel and passing them to
 * MainFragmentModule.provideShareContentUtil. Calls flow from get through provideInstance to
 * proxyProvideShareContentUtil, while create only packages the module and providers. The
 * ShareViewModel arrives through its own provider, so resolving it may in turn build that view
 * model and its dependencies. Nothing is cached here, and each get repeats the whole resolution
 * and the module call.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
  private final MainFragmentModule module;

  private final Provider<MainFragment> mainFragmentProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  /**
   * Only stores the module and the four providers; nothing is resolved until get runs.
   */
  public MainFragmentModule_ProvideShareContentUtilFactory(MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.mainFragmentProvider = mainFragmentProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public final ShareContentManager get() {
    return provideInstance(module, mainFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  /**
   * Providers are asked in parameter order, fragment first and share view model last, so an
   * exception from an earlier one stops the later ones from being resolved.
   */
  public static ShareContentManager provideInstance(MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    return proxyProvideShareContentUtil(module, mainFragmentProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
  }

  public static MainFragmentModule_ProvideShareContentUtilFactory create(MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    return new MainFragmentModule_ProvideShareContentUtilFactory(module, mainFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  /**
   * Passes the ready values straight to the module and turns a null result into a
   * NullPointerException with the message below, so a ShareContentManager is never injected as
   * null.
   */
  public static ShareContentManager proxyProvideShareContentUtil(MainFragmentModule instance,
      MainFragment mainFragment, IntentFactory intentFactory, CallbackManager callbackManager,
      ShareViewModel shareViewModel) {
    return Preconditions.checkNotNull(instance.provideShareContentUtil(mainFragment, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
