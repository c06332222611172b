/*
 * Gives a ProfileActivity its fragment injector, profile view model and core notification handler.
 * Each comes from a stored Provider resolved when injectMembers runs, and is written through a
 * public static setter that assigns the activity's field directly.
 */
package com.sylefen.mobile.activity.profile;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.sylefen.mobile.presentation.ProfileViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  /**
   * Providers are kept unresolved; a null one fails with a NullPointerException only at
   * injectMembers.
   */
  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider) {
    return new ProfileActivity_MembersInjector(
        fragmentInjectorProvider, viewModelProvider, coreNotificationHandlerProvider);
  }

  /**
   * Sets the fragment injector first, then the view model, then the notification handler; a
   * throwing get() leaves the later fields untouched.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
  }

  public static void injectFragmentInjector(
      ProfileActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the handler as given, overwriting any earlier value, so a second injection replaces it.
   */
  public static void injectCoreNotificationHandler(
      ProfileActivity instance, CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }
}
