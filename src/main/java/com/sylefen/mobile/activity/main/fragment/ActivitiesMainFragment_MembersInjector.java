/*
 * Fills the eight injected fields of an existing ActivitiesMainFragment from providers held since
 * construction. injectMembers requests one value from every provider and passes it to a static
 * setter that writes the matching fragment field directly, so those fields must be visible to this
 * package. Two of the values, ActivitiesViewModel and LoginDetectionViewModel, are ready-made view
 * models set as plain fields next to a ViewModelFactory. This class itself never goes through a
 * ViewModelProvider.
 */
package com.sylefen.mobile.activity.main.fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.ActivitiesAdapter;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.presentation.ActivitiesViewModel;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesMainFragment_MembersInjector
    implements MembersInjector<ActivitiesMainFragment> {
  /**
   * Supplies the ActivitiesViewModel instance that is assigned as is, rather than one obtained
   * through viewModelFactory.
   */
  private final Provider<ActivitiesViewModel> activitiesViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<ActivitiesAdapter> activitiesAdapterProvider;

  /**
   * Yields a WebLinkIntent instance, which is only stored here and never used to start anything.
   */
  private final Provider<WebLinkIntent> webLinkIntentProvider;

  private final Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  /**
   * Captures the providers only; no dependency is built until injectMembers runs.
   */
  public ActivitiesMainFragment_MembersInjector(
      Provider<ActivitiesViewModel> activitiesViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider, Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ActivitiesAdapter> activitiesAdapterProvider,
      Provider<WebLinkIntent> webLinkIntentProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    this.activitiesViewModelProvider = activitiesViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.activitiesAdapterProvider = activitiesAdapterProvider;
    this.webLinkIntentProvider = webLinkIntentProvider;
    this.loginDetectionViewModelProvider = loginDetectionViewModelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static MembersInjector<ActivitiesMainFragment> create(
      Provider<ActivitiesViewModel> activitiesViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider, Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ActivitiesAdapter> activitiesAdapterProvider,
      Provider<WebLinkIntent> webLinkIntentProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    return new ActivitiesMainFragment_MembersInjector(activitiesViewModelProvider, viewModelFactoryProvider,
        intentFactoryProvider, imageManagerProvider, soundPoolManagerProvider, activitiesAdapterProvider,
        webLinkIntentProvider, loginDetectionViewModelProvider);
  }

  /**
   * Calls each provider's get() once per injection, in the order shown, and writes each field
   * right after its value arrives. If the ImageManager provider throws, for example,
   * activitiesViewModel, viewModelFactory and intentFactory are already set, and the last five
   * fields are not.
   */
  @Override
  public void injectMembers(ActivitiesMainFragment instance) {
    injectActivitiesViewModel(instance, activitiesViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectActivitiesAdapter(instance, activitiesAdapterProvider.get());
    injectWebLinkIntent(instance, webLinkIntentProvider.get());
    injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
  }

  /**
   * Direct assignment without a null check; any value the provider returns, null included, is
   * stored.
   */
  public static void injectActivitiesViewModel(ActivitiesMainFragment instance,
      ActivitiesViewModel activitiesViewModel) {
    instance.activitiesViewModel = activitiesViewModel;
  }

  /**
   * Stores the factory beside the two ready-made view models; nothing here calls it.
   */
  public static void injectViewModelFactory(ActivitiesMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIntentFactory(ActivitiesMainFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectImageManager(ActivitiesMainFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSoundPoolManager(ActivitiesMainFragment instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  /**
   * Only stores the adapter; nothing here attaches it to a view.
   */
  public static void injectActivitiesAdapter(ActivitiesMainFragment instance,
      ActivitiesAdapter activitiesAdapter) {
    instance.activitiesAdapter = activitiesAdapter;
  }

  public static void injectWebLinkIntent(ActivitiesMainFragment instance,
      WebLinkIntent webLinkIntent) {
    instance.webLinkIntent = webLinkIntent;
  }

  /**
   * Set last, after the other seven providers have returned.
   */
  public static void injectLoginDetectionViewModel(ActivitiesMainFragment instance,
      LoginDetectionViewModel loginDetectionViewModel) {
    instance.loginDetectionViewModel = loginDetectionViewModel;
  }
}
