/*
 * Fills the fragment's dependencies from nine Dagger providers. create or the constructor only
 * stores the providers; injectMembers then calls get() on each once and passes the value to a
 * static setter that assigns the field directly, so those fields must be visible from this
 * package. The child fragment injector is not set by this class but through
 * DaggerFragment_MembersInjector, which for that call to compile requires PendingPublishFragment
 * to be a DaggerFragment.
 */
package com.sylefen.mobile.activity.pendingpublish;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModel;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PendingPublishFragment_MembersInjector implements MembersInjector<PendingPublishFragment> {
  /**
   * Feeds the child fragment injector that belongs to DaggerFragment; it is the only provider
   * whose value is written by another injector's setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PendingPublishFragmentViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<PostAdapter> adapterProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  /**
   * Lacks the Provider suffix the other field names carry, yet it is still a Provider and is
   * unwrapped with get() like the rest.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile rather than wiring
   * the wrong dependency; nothing is resolved here.
   */
  public PendingPublishFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PendingPublishFragmentViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<PostAdapter> adapterProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.adapterProvider = adapterProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PendingPublishFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PendingPublishFragmentViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<PostAdapter> adapterProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new PendingPublishFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelProvider,
        intentFactoryProvider,
        imageManagerProvider,
        soundPoolManagerProvider,
        adapterProvider,
        shareContentManagerProvider,
        postViewModelProvider,
        preferenceProvider);
  }

  /**
   * Sets the inherited child fragment injector first, then the fragment's own fields in
   * declaration order; each provider is asked once per call, and an exception from a get() leaves
   * the fields before it assigned and the rest as they were.
   */
  @Override
  public void injectMembers(PendingPublishFragment instance) {
    // Delegated because the target field lives in DaggerFragment rather than in
    // PendingPublishFragment itself.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  /**
   * Public and static so a caller holding a view model can set this one field without building the
   * whole injector.
   */
  public static void injectViewModel(
      PendingPublishFragment instance, PendingPublishFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(
      PendingPublishFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectImageManager(
      PendingPublishFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSoundPoolManager(
      PendingPublishFragment instance, SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectAdapter(PendingPublishFragment instance, PostAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectShareContentManager(
      PendingPublishFragment instance, ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectPostViewModel(
      PendingPublishFragment instance, PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  /**
   * Assigns the preferenceProvider field directly; no get() happens here, and the value passed is
   * stored as given.
   */
  public static void injectPreferenceProvider(
      PendingPublishFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
