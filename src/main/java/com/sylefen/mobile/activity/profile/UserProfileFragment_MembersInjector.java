/*
 * Assigns the dependencies of a UserProfileFragment from eleven providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. That method
 * calls get on each provider once per injection and passes the result to a static setter that
 * writes the fragment's field directly. The inherited child-fragment injector is set first through
 * DaggerFragment_MembersInjector, then the fragment's own ten fields in a fixed order. Because the
 * setters assign the fields from another class, those fields cannot be private in
 * UserProfileFragment.
 */
package com.sylefen.mobile.activity.profile;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.UserProfileAdapter;
import com.sylefen.mobile.presentation.UserProfileViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import com.sylefen.mobile.view.stubholder.EmptyProfileHelper;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  /**
   * Fills only the inherited injector slot of the fragment, so this class has no setter of its own
   * for it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the fragment's viewModel directly; viewModelFactory is injected as a separate field,
   * and nothing here ties the two together.
   */
  private final Provider<UserProfileViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<UserProfileAdapter> adapterProvider;

  private final Provider<EmptyProfileHelper> emptyViewHelperProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Resolved last in injectMembers, after both view models have already been assigned.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency
   * objects.
   */
  public UserProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<UserProfileAdapter> adapterProvider,
      Provider<EmptyProfileHelper> emptyViewHelperProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.adapterProvider = adapterProvider;
    this.emptyViewHelperProvider = emptyViewHelperProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call, holding the same providers the constructor would.
   */
  public static MembersInjector<UserProfileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<UserProfileAdapter> adapterProvider,
      Provider<EmptyProfileHelper> emptyViewHelperProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserProfileFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelProvider,
        intentFactoryProvider,
        imageManagerProvider,
        adapterProvider,
        emptyViewHelperProvider,
        soundPoolManagerProvider,
        shareContentManagerProvider,
        postViewModelProvider,
        preferenceProvider,
        viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(UserProfileFragment instance) {
    // Each get happens at injection time, so whether the fragment receives a fresh or a shared
    // object depends on how that provider's binding is scoped. If any get throws, every field
    // after it in this sequence stays unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectEmptyViewHelper(instance, emptyViewHelperProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument leaves the field null, and a second
   * call overwrites the earlier value.
   */
  public static void injectViewModel(UserProfileFragment instance, UserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(UserProfileFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectImageManager(UserProfileFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  /**
   * The adapter is whatever adapterProvider returns at that moment, and injecting the same
   * fragment again replaces it.
   */
  public static void injectAdapter(UserProfileFragment instance, UserProfileAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectEmptyViewHelper(UserProfileFragment instance, EmptyProfileHelper emptyViewHelper) {
    instance.emptyViewHelper = emptyViewHelper;
  }

  public static void injectSoundPoolManager(UserProfileFragment instance, SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectShareContentManager(UserProfileFragment instance,
      ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectPostViewModel(UserProfileFragment instance, PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  public static void injectPreferenceProvider(UserProfileFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Like the other setters, this assigns the field directly, so it can set just this one field
   * without resolving any of the other providers.
   */
  public static void injectViewModelFactory(UserProfileFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
