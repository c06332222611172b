/*
 * Assigns the six dependencies of a PublishActivity from providers held since construction.
 * injectMembers resolves each provider once per call, in declaration order, and hands the value to
 * a static setter that writes the activity's field directly, so those fields cannot be private.
 * Unlike the profile fragment's injector, it has no inherited-field step and sets only
 * PublishActivity's own fields.
 */
package com.sylefen.mobile.activity.publish;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult;
import com.facebook.CallbackManager;
import com.sylefen.mobile.presentation.PublishViewModel;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<PublishViewModel> publishViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  /**
   * The field and setter keep the spelling intagram. Renaming the activity field means changing
   * this provider, the constructor and create parameters and the setter together.
   */
  private final Provider<InstagramActivityResult> intagramActivityResultProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public PublishActivity_MembersInjector(
      Provider<Firebase> firebaseProvider,
      Provider<PublishViewModel> publishViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<InstagramActivityResult> intagramActivityResultProvider) {
    this.firebaseProvider = firebaseProvider;
    this.publishViewModelProvider = publishViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.intagramActivityResultProvider = intagramActivityResultProvider;
  }

  /**
   * Builds a new injector from the same six providers the constructor takes.
   */
  public static MembersInjector<PublishActivity> create(
      Provider<Firebase> firebaseProvider,
      Provider<PublishViewModel> publishViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<InstagramActivityResult> intagramActivityResultProvider) {
    return new PublishActivity_MembersInjector(
        firebaseProvider,
        publishViewModelProvider,
        intentFactoryProvider,
        callbackManagerProvider,
        soundPoolManagerProvider,
        intagramActivityResultProvider);
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    // Providers are queried at injection time, and if one throws, the fields later in this list
    // remain unassigned.
    injectFirebase(instance, firebaseProvider.get());
    injectPublishViewModel(instance, publishViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectIntagramActivityResult(instance, intagramActivityResultProvider.get());
  }

  /**
   * Direct assignment with no null check, and calling it again on the same activity replaces the
   * earlier value.
   */
  public static void injectFirebase(PublishActivity instance, Firebase firebase) {
    instance.firebase = firebase;
  }

  public static void injectPublishViewModel(PublishActivity instance,
      PublishViewModel publishViewModel) {
    instance.publishViewModel = publishViewModel;
  }

  public static void injectIntentFactory(PublishActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectCallbackManager(PublishActivity instance,
      CallbackManager callbackManager) {
    // Stores whatever instance the provider yields; this class does nothing to share one manager
    // across activities.
    instance.callbackManager = callbackManager;
  }

  public static void injectSoundPoolManager(PublishActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectIntagramActivityResult(PublishActivity instance,
      InstagramActivityResult intagramActivityResult) {
    instance.intagramActivityResult = intagramActivityResult;
  }
}
