/*
 * Supplies a PostCreationActivity with its view model, intent factory, Firebase tracker and sound
 * pool manager. The injector holds one Provider per field and resolves them only when
 * injectMembers is called, each value then going through a public static setter that assigns the
 * field directly. No Dagger base-type injector is called, so all four fields are set by this class
 * alone.
 */
package com.sylefen.mobile.activity.postcreation;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.presentation.PostCreationViewModel;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCreationActivity_MembersInjector implements MembersInjector<PostCreationActivity> {
  private final Provider<PostCreationViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<Firebase> firebaseProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  /**
   * Stores the providers unresolved; a null one only fails, with a NullPointerException, when
   * injectMembers reaches it.
   */
  public PostCreationActivity_MembersInjector(
      Provider<PostCreationViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<Firebase> firebaseProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
  }

  public static MembersInjector<PostCreationActivity> create(
      Provider<PostCreationViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<Firebase> firebaseProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    return new PostCreationActivity_MembersInjector(
        viewModelProvider, intentFactoryProvider, firebaseProvider, soundPoolManagerProvider);
  }

  /**
   * Order is view model, intent factory, Firebase, sound pool manager; a failing get() stops the
   * sequence partway, with the earlier fields already written.
   */
  @Override
  public void injectMembers(PostCreationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectFirebase(instance, firebaseProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
  }

  public static void injectViewModel(
      PostCreationActivity instance, PostCreationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(
      PostCreationActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Sets the tracker field to whatever instance the caller passes, with no check for null.
   */
  public static void injectFirebase(PostCreationActivity instance, Firebase firebase) {
    instance.firebase = firebase;
  }

  public static void injectSoundPoolManager(
      PostCreationActivity instance, SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }
}
