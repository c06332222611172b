/*
 * Fills the four dependency fields of an existing SuspensionActivity from Dagger providers. The
 * constructor and the static create method store one Provider per dependency without calling it.
 * injectMembers then calls get on each provider and passes the result to a static inject method
 * that assigns exactly one field of the activity. Each static inject method can also be called on
 * its own to set a single field.
 */
package com.sylefen.mobile.activity.suspension;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.presentation.SuspensionViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuspensionActivity_MembersInjector implements MembersInjector<SuspensionActivity> {
  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<SuspensionViewModel> suspensionViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<WebLinkIntent> webLinkIntentProvider;

  /**
   * Storing the providers creates no dependency yet; whether a later get returns a new or a shared
   * object depends on the provider passed in, not on this class.
   */
  public SuspensionActivity_MembersInjector(Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<SuspensionViewModel> suspensionViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.suspensionViewModelProvider = suspensionViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.webLinkIntentProvider = webLinkIntentProvider;
  }

  public static MembersInjector<SuspensionActivity> create(
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<SuspensionViewModel> suspensionViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    return new SuspensionActivity_MembersInjector(soundPoolManagerProvider,
        suspensionViewModelProvider, intentFactoryProvider, webLinkIntentProvider);
  }

  /**
   * Every provider is asked once per call, in the order sound pool manager, view model, intent
   * factory, web link intent. The values go into the given instance and nothing is returned, so
   * the activity sees these fields only after this call has run.
   */
  @Override public void injectMembers(SuspensionActivity instance) {
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectSuspensionViewModel(instance, suspensionViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectWebLinkIntent(instance, webLinkIntentProvider.get());
  }

  public static void injectSoundPoolManager(SuspensionActivity instance,
      SoundPoolManager soundPoolManager) {
    // Assigns the field directly, which works only while that field on SuspensionActivity is not
    // private.
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectSuspensionViewModel(SuspensionActivity instance,
      SuspensionViewModel suspensionViewModel) {
    instance.suspensionViewModel = suspensionViewModel;
  }

  public static void injectIntentFactory(SuspensionActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectWebLinkIntent(SuspensionActivity instance,
      WebLinkIntent webLinkIntent) {
    instance.webLinkIntent = webLinkIntent;
  }
}
