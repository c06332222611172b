/*
 * Sets the view model and image manager fields of an AddLocationActivity for Dagger. Providers
 * captured at construction are queried inside injectMembers, and each result goes through a static
 * injector that assigns the field directly.
 */
package com.sylefen.mobile.activity.addlocation;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.presentation.AddLocationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationActivity_MembersInjector implements MembersInjector<AddLocationActivity> {
  private final Provider<AddLocationViewModel> addLocationViewModelProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public AddLocationActivity_MembersInjector(Provider<AddLocationViewModel> addLocationViewModelProvider, Provider<ImageManager> imageManagerProvider) {
    this.addLocationViewModelProvider = addLocationViewModelProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  /**
   * Factory entry point that is equivalent to the constructor and is exposed through the
   * MembersInjector interface.
   */
  public static MembersInjector<AddLocationActivity> create(Provider<AddLocationViewModel> addLocationViewModelProvider, Provider<ImageManager> imageManagerProvider) {
    return new AddLocationActivity_MembersInjector(addLocationViewModelProvider, imageManagerProvider);
  }

  /**
   * Fetches the view model before the image manager. Each call asks both Providers again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(AddLocationActivity instance) {
    injectAddLocationViewModel(instance, addLocationViewModelProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectAddLocationViewModel(AddLocationActivity instance,
      AddLocationViewModel addLocationViewModel) {
    instance.addLocationViewModel = addLocationViewModel;
  }

  public static void injectImageManager(AddLocationActivity instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
