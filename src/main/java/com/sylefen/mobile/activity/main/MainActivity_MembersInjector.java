/*
 * Fills the ten injected fields of an existing MainActivity from providers captured at
 * construction. injectMembers is the usual entry point: it asks every provider for one value and
 * hands it to a static setter that assigns the matching field directly. That direct assignment is
 * why those fields must be reachable from this package. The static setters can also be called
 * alone to set or swap a single field. Nothing here creates the activity or checks the values it
 * stores.
 */
package com.sylefen.mobile.activity.main;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.facebook.CallbackManager;
import com.sylefen.mobile.presentation.MainViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CallbackManager> callbackManagerProvider;

  /**
   * Holds a Provider of PreferenceProvider, so get() returns the PreferenceProvider instance that
   * injectPreferenceProvider stores.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Yields a dagger.android DispatchingAndroidInjector, which injects Fragment instances according
   * to their class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<Firebase> firebaseProvider;

  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  /**
   * Yields an instance of MainActivity's nested MainFragmentAdapter type, which is the last field
   * injected.
   */
  private final Provider<MainActivity.MainFragmentAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<CallbackManager> callbackManagerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider, Provider<Firebase> firebaseProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider,
      Provider<MainActivity.MainFragmentAdapter> adapterProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.firebaseProvider = firebaseProvider;
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static MembersInjector<MainActivity> create(Provider<CallbackManager> callbackManagerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider, Provider<Firebase> firebaseProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider,
      Provider<MainActivity.MainFragmentAdapter> adapterProvider) {
    return new MainActivity_MembersInjector(callbackManagerProvider, preferenceProvider, fragmentInjectorProvider,
        mainViewModelProvider, viewModelFactoryProvider, intentFactoryProvider, soundPoolManagerProvider,
        firebaseProvider, coreNotificationHandlerProvider, adapterProvider);
  }

  /**
   * Runs the ten setters in a fixed order and calls each provider's get() exactly once per
   * injection. Each field is written as soon as its value is obtained, so a provider that throws
   * leaves the earlier fields set and the later ones untouched. For example, if the sixth provider
   * (IntentFactory) throws, callbackManager through viewModelFactory are set, while intentFactory
   * and every field after it are not.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectFirebase(instance, firebaseProvider.get());
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null from the provider is stored as is.
   */
  public static void injectCallbackManager(MainActivity instance, CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectPreferenceProvider(MainActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Only stores the dispatcher; assigning it here injects no fragments.
   */
  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMainViewModel(MainActivity instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIntentFactory(MainActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSoundPoolManager(MainActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectFirebase(MainActivity instance, Firebase firebase) {
    instance.firebase = firebase;
  }

  /**
   * Stores the notification handler as given; no handling starts from this assignment.
   */
  public static void injectCoreNotificationHandler(MainActivity instance,
      CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }

  /**
   * Assigned last, so it is set only after all nine other providers have returned.
   */
  public static void injectAdapter(MainActivity instance,
      MainActivity.MainFragmentAdapter adapter) {
    instance.adapter = adapter;
  }
}
