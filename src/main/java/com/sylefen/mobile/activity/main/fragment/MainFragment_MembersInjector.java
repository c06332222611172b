/*
 * Fills the dependency fields of a MainFragment from twelve javax.inject Providers given at
 * construction. The constructor or create stores the providers, and injectMembers asks each one
 * for a value and hands it to a matching static inject method, which writes it straight into the
 * fragment's field. The static methods can also be called one by one to set a single field from a
 * ready value, with no Provider involved. Nothing here checks for null, and the only state kept is
 * the final set of provider references.
 */
package com.sylefen.mobile.activity.main.fragment;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.MainPostAdapter;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.MainFragmentViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no fragment reference, so one injector can fill any number of MainFragment instances. Each
 * injectMembers call reads every provider again, and the providers decide whether the values are
 * new or shared objects.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Each field keeps a Provider rather than the dependency itself, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<MainFragmentViewModel> viewModelProvider;

  private final Provider<PublishManagerImpl> publishManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<MainPostAdapter> adapterProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  /**
   * Holds a Provider of PreferenceProvider, not the preference object itself. The same name is
   * used for the constructor parameter and for the fragment field it fills.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  /**
   * Stores the twelve providers exactly as given, with no null check. A null provider fails only
   * later, with a NullPointerException when injectMembers calls its get.
   */
  public MainFragment_MembersInjector(Provider<MainFragmentViewModel> viewModelProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<MainPostAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.publishManagerProvider = publishManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.adapterProvider = adapterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginDetectionViewModelProvider = loginDetectionViewModelProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. All twelve Provider type arguments
   * are distinct types, so a swapped argument fails to compile instead of wiring a value into the
   * wrong field.
   */
  public static MembersInjector<MainFragment> create(
      Provider<MainFragmentViewModel> viewModelProvider,
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<MainPostAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    return new MainFragment_MembersInjector(viewModelProvider, publishManagerProvider, imageManagerProvider, soundPoolManagerProvider, adapterProvider, intentFactoryProvider, fragmentInjectorProvider, shareContentManagerProvider, postViewModelProvider, preferenceProvider, viewModelFactoryProvider, loginDetectionViewModelProvider);
  }

  /**
   * Calls each provider's get in field order and assigns the result before moving on. If a
   * provider throws, the fields set before it keep their new values and the later ones keep their
   * old ones. A null instance gets through viewModelProvider.get and then fails with a
   * NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPublishManager(instance, publishManagerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
  }

  /**
   * Each static inject method is a bare field write into MainFragment, so the target fields must
   * be visible from this package. Whatever argument is passed, null included, replaces the field's
   * current value.
   */
  public static void injectViewModel(MainFragment instance, MainFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPublishManager(MainFragment instance,
      PublishManagerImpl publishManager) {
    instance.publishManager = publishManager;
  }

  public static void injectImageManager(MainFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSoundPoolManager(MainFragment instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectAdapter(MainFragment instance, MainPostAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectIntentFactory(MainFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectFragmentInjector(MainFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectShareContentManager(MainFragment instance,
      ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectPostViewModel(MainFragment instance, PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  /**
   * Sets the fragment field of the same name; injectMembers feeds it from the preferenceProvider
   * field above.
   */
  public static void injectPreferenceProvider(MainFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectViewModelFactory(MainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Last in the injectMembers order, so it is set only after all eleven earlier providers have
   * returned without throwing.
   */
  public static void injectLoginDetectionViewModel(MainFragment instance,
      LoginDetectionViewModel loginDetectionViewModel) {
    instance.loginDetectionViewModel = loginDetectionViewModel;
  }
}
