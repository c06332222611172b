/*
 * Fills twelve fields of a MainUserProfileFragment, among them four view models of different
 * types, an adapter, an empty-state helper and a fragment injector, from Dagger providers. The
 * constructor or create keeps the providers; injectMembers calls get() on each exactly once and
 * passes the result to a matching public static setter that assigns the field. Because the setters
 * write the fields directly, those fields must be reachable from this package. The fragment
 * injector is set as a field of the fragment itself rather than through a base-class injector.
 */
package com.sylefen.mobile.activity.profile;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.CurrentProfileAdapter;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.MainUserProfileViewModel;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainUserProfileFragment_MembersInjector implements MembersInjector<MainUserProfileFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call resolves each binding anew;
   * whether that yields new objects depends on the binding.
   */
  private final Provider<MainUserProfileViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CurrentProfileAdapter> adapterProvider;

  private final Provider<EmptyCurrentProfileHelper> emptyViewHelperProvider;

  /**
   * Backs the fragment's own fragmentInjector field, written by this class's setter together with
   * the other fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  /**
   * Unlike the other fields it lacks the Provider suffix in its name, but it is still a Provider
   * unwrapped with get().
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  /**
   * Twelve parameters of twelve distinct types, so a misplaced argument is a compile error;
   * nothing is resolved here, and a null provider only surfaces as a NullPointerException in
   * injectMembers.
   */
  public MainUserProfileFragment_MembersInjector(
      Provider<MainUserProfileViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CurrentProfileAdapter> adapterProvider,
      Provider<EmptyCurrentProfileHelper> emptyViewHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.adapterProvider = adapterProvider;
    this.emptyViewHelperProvider = emptyViewHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.loginDetectionViewModelProvider = loginDetectionViewModelProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as MembersInjector so
   * callers depend only on the interface.
   */
  public static MembersInjector<MainUserProfileFragment> create(
      Provider<MainUserProfileViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CurrentProfileAdapter> adapterProvider,
      Provider<EmptyCurrentProfileHelper> emptyViewHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    return new MainUserProfileFragment_MembersInjector(
        viewModelProvider,
        intentFactoryProvider,
        imageManagerProvider,
        adapterProvider,
        emptyViewHelperProvider,
        fragmentInjectorProvider,
        soundPoolManagerProvider,
        sessionViewModelProvider,
        shareContentManagerProvider,
        postViewModelProvider,
        preferenceProvider,
        loginDetectionViewModelProvider);
  }

  /**
   * Fields are set in parameter order, view model first and login detection view model last; if
   * any get() throws, everything before it is already assigned on the instance and everything
   * after keeps its old value.
   */
  @Override
  public void injectMembers(MainUserProfileFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectEmptyViewHelper(instance, emptyViewHelperProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, so calling it twice keeps only the second
   * value, and passing null clears the field.
   */
  public static void injectViewModel(
      MainUserProfileFragment instance, MainUserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(
      MainUserProfileFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Assigns the image manager exactly as passed; this class does no copying or wrapping.
   */
  public static void injectImageManager(
      MainUserProfileFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectAdapter(
      MainUserProfileFragment instance, CurrentProfileAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Public like every setter here, so one field can be replaced with a given object without
   * building the injector or supplying the other eleven providers.
   */
  public static void injectEmptyViewHelper(
      MainUserProfileFragment instance, EmptyCurrentProfileHelper emptyViewHelper) {
    instance.emptyViewHelper = emptyViewHelper;
  }

  public static void injectFragmentInjector(
      MainUserProfileFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectSoundPoolManager(
      MainUserProfileFragment instance, SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectSessionViewModel(
      MainUserProfileFragment instance, SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectShareContentManager(
      MainUserProfileFragment instance, ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectPostViewModel(
      MainUserProfileFragment instance, PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  public static void injectPreferenceProvider(
      MainUserProfileFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Last setter injectMembers calls, so once it returns all twelve fields have been written.
   */
  public static void injectLoginDetectionViewModel(
      MainUserProfileFragment instance, LoginDetectionViewModel loginDetectionViewModel) {
    instance.loginDetectionViewModel = loginDetectionViewModel;
  }
}
