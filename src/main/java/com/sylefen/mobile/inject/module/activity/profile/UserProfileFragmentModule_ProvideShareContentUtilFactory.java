/*
 * Assembles a ShareContentManager from the UserProfileFragment, an IntentFactory, a
 * CallbackManager and a ShareViewModel through UserProfileFragmentModule.provideShareContentUtil.
 * The four Providers stay unresolved until get(), which routes through provideInstance to
 * proxyProvideShareContentUtil. Each get() resolves all four again in constructor order and calls
 * the module once. A null result throws NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
  private final UserProfileFragmentModule module;

  private final Provider<UserProfileFragment> userProfileFragmentProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Whether this CallbackManager is the same object another consumer receives depends on how the
   * provider is bound. This class only calls get() on it.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  /**
   * The ShareViewModel comes from this provider fully built, and the module receives it as an
   * argument.
   */
  private final Provider<ShareViewModel> shareViewModelProvider;

  public UserProfileFragmentModule_ProvideShareContentUtilFactory(
      UserProfileFragmentModule module, Provider<UserProfileFragment> userProfileFragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.userProfileFragmentProvider = userProfileFragmentProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public ShareContentManager get() {
    return provideInstance(module, userProfileFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  public static ShareContentManager provideInstance(UserProfileFragmentModule module, Provider<UserProfileFragment> userProfileFragmentProvider, Provider<IntentFactory> intentFactoryProvider, Provider<CallbackManager> callbackManagerProvider, Provider<ShareViewModel> shareViewModelProvider) {
    // Resolution order is fragment, intent factory, callback manager, then share view model. An
    // exception from one provider stops the later ones from being called.
    return proxyProvideShareContentUtil(module, userProfileFragmentProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
  }

  public static UserProfileFragmentModule_ProvideShareContentUtilFactory create(UserProfileFragmentModule module, Provider<UserProfileFragment> userProfileFragmentProvider, Provider<IntentFactory> intentFactoryProvider, Provider<CallbackManager> callbackManagerProvider, Provider<ShareViewModel> shareViewModelProvider) {
    return new UserProfileFragmentModule_ProvideShareContentUtilFactory(module, userProfileFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  public static ShareContentManager proxyProvideShareContentUtil(UserProfileFragmentModule instance, UserProfileFragment fragment, IntentFactory intentFactory, CallbackManager callbackManager, ShareViewModel shareViewModel) {
    // The module method's name and the returned type differ, but this proxy only forwards the
    // arguments unchanged and null-checks the result.
    return Preconditions.checkNotNull(instance.provideShareContentUtil(fragment, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
