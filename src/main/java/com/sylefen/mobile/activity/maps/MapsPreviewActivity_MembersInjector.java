/*
 * Fills the dependency fields of a MapsPreviewActivity from eleven javax.inject Providers given at
 * construction. The constructor or create stores the providers, and injectMembers asks each for a
 * value in a fixed order and passes it to a matching static inject method that writes it into the
 * activity's field. The same static methods let a single field be set directly from a ready value.
 * Unlike the MainFragment injector, it supplies a CallbackManager and a PostAdapter, and it fills
 * no login-detection field.
 */
package com.sylefen.mobile.activity.maps;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps only provider references, so one injector can fill many activities. Each injectMembers
 * call reads every provider again.
 */
public final class MapsPreviewActivity_MembersInjector implements MembersInjector<MapsPreviewActivity> {
  /**
   * Yields the activity's MapsPreviewViewModel. How that object is built, and whether it is
   * shared, is decided by the provider, not here.
   */
  private final Provider<MapsPreviewViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<PostAdapter> adapterProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the eleven providers without checks. A null one shows up only as a NullPointerException
   * when injectMembers reaches it.
   */
  public MapsPreviewActivity_MembersInjector(Provider<MapsPreviewViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<PostAdapter> adapterProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.adapterProvider = adapterProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. All eleven Provider type
   * arguments differ, so a misplaced argument fails to compile rather than putting a value into
   * the wrong field.
   */
  public static MembersInjector<MapsPreviewActivity> create(
      Provider<MapsPreviewViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<PostAdapter> adapterProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MapsPreviewActivity_MembersInjector(viewModelProvider, fragmentInjectorProvider, intentFactoryProvider, imageManagerProvider, soundPoolManagerProvider, adapterProvider, shareContentManagerProvider, callbackManagerProvider, postViewModelProvider, preferenceProvider, viewModelFactoryProvider);
  }

  /**
   * The get calls follow the constructor's parameter order, viewModel first and viewModelFactory
   * last. If a provider throws, the fields already assigned keep their new values and the rest are
   * left untouched. A null activity causes a NullPointerException on the first assignment, after
   * viewModelProvider.get has already run.
   */
  @Override
  public void injectMembers(MapsPreviewActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    // The Facebook SDK CallbackManager is handed to the activity here like every other field, with
    // no extra setup.
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Every static inject method writes one field with no checks, so a null argument clears that
   * field. The target fields must be reachable from this package.
   */
  public static void injectViewModel(MapsPreviewActivity instance,
      MapsPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(MapsPreviewActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectIntentFactory(MapsPreviewActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectImageManager(MapsPreviewActivity instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSoundPoolManager(MapsPreviewActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectAdapter(MapsPreviewActivity instance, PostAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectShareContentManager(MapsPreviewActivity instance,
      ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectCallbackManager(MapsPreviewActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectPostViewModel(MapsPreviewActivity instance,
      PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  /**
   * Fed from the field named preferenceProvider, which holds a Provider and not the preference
   * object.
   */
  public static void injectPreferenceProvider(MapsPreviewActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectViewModelFactory(MapsPreviewActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
