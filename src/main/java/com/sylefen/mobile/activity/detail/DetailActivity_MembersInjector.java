/*
 * Fills twelve fields of a DetailActivity: two view models, a fragment injector, a view model
 * factory, a preference provider, and managers or handlers for intents, images, video, sound,
 * sharing, notifications and Facebook SDK callbacks. The constructor and create only store the
 * providers. injectMembers later calls get on each one in declaration order and passes the result
 * to the matching static setter. Each static inject method writes one field of the activity
 * directly, so it can also be used alone to set that field on an existing activity.
 */
package com.sylefen.mobile.activity.detail;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.presentation.DetailViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailViewModel> detailViewModelProvider;

  /**
   * Supplies the DispatchingAndroidInjector the activity keeps for its fragments; like every other
   * provider here, it is resolved at injection time, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  /**
   * CallbackManager is the Facebook SDK type; the activity receives whatever instance this
   * provider yields.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  /**
   * Besides detailViewModel, the activity receives a PostViewModel and a ViewModelFactory, each
   * from its own provider.
   */
  private final Provider<PostViewModel> postViewModelProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, yet it is still a javax Provider of
   * PreferenceProvider and needs get to reach the value.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameters follow the field order, and every one has a distinct type, so passing them in the
   * wrong order fails to compile.
   */
  public DetailActivity_MembersInjector(Provider<DetailViewModel> detailViewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.detailViewModelProvider = detailViewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same twelve providers in the
   * same order.
   */
  public static MembersInjector<DetailActivity> create(
      Provider<DetailViewModel> detailViewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DetailActivity_MembersInjector(detailViewModelProvider, fragmentInjectorProvider, intentFactoryProvider, soundPoolManagerProvider, imageManagerProvider, videoManagerProvider, coreNotificationHandlerProvider, shareContentManagerProvider, callbackManagerProvider, postViewModelProvider, preferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Each call draws twelve values, one get per provider, so injecting two activities asks every
    // provider twice. Fields are assigned in this fixed order, and an exception from any get
    // leaves the fields after it unset.
    injectDetailViewModel(instance, detailViewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectVideoManager(instance, videoManagerProvider.get());
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters below each assign one field and need no injector instance, so a caller can
   * replace a single dependency on an activity that is already built.
   */
  public static void injectDetailViewModel(DetailActivity instance,
      DetailViewModel detailViewModel) {
    instance.detailViewModel = detailViewModel;
  }

  /**
   * Takes the resolved DispatchingAndroidInjector rather than its provider.
   */
  public static void injectFragmentInjector(DetailActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectIntentFactory(DetailActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSoundPoolManager(DetailActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectImageManager(DetailActivity instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  /**
   * VideoManager comes from the app's exoplayer package; this setter only stores the reference.
   */
  public static void injectVideoManager(DetailActivity instance, VideoManager videoManager) {
    instance.videoManager = videoManager;
  }

  public static void injectCoreNotificationHandler(DetailActivity instance,
      CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }

  public static void injectShareContentManager(DetailActivity instance,
      ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectCallbackManager(DetailActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectPostViewModel(DetailActivity instance, PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  /**
   * The parameter is the PreferenceProvider value itself, not a javax Provider, because
   * injectMembers has already called get.
   */
  public static void injectPreferenceProvider(DetailActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectViewModelFactory(DetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
