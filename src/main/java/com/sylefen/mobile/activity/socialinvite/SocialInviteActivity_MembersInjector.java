/*
 * Supplies a SocialInviteActivity with a Facebook CallbackManager, a sound manager and an intent
 * factory. create keeps the three providers. injectMembers pulls one value from each provider on
 * every call and assigns it through the static inject methods. Each of those methods sets a single
 * field and can be used alone. The fields are written directly, so they must be reachable from
 * this package.
 */
package com.sylefen.mobile.activity.socialinvite;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialInviteActivity_MembersInjector implements MembersInjector<SocialInviteActivity> {
  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public SocialInviteActivity_MembersInjector(Provider<CallbackManager> callbackManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<SocialInviteActivity> create(
      Provider<CallbackManager> callbackManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new SocialInviteActivity_MembersInjector(
        callbackManagerProvider, soundPoolManagerProvider, intentFactoryProvider);
  }

  /**
   * The order is callback manager, then sound manager, then intent factory. An exception from any
   * provider stops the remaining assignments, and a null instance throws only after the callback
   * manager provider has been called.
   */
  @Override
  public final void injectMembers(SocialInviteActivity instance) {
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  /**
   * Replaces whatever callback manager the activity held, storing the value as given, including
   * null.
   */
  public static void injectCallbackManager(SocialInviteActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectSoundPoolManager(SocialInviteActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectIntentFactory(SocialInviteActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
