/*
 * Fills the injectable fields of a MenuOptionFragmentDialog from two providers: a
 * MenuOptionViewModel and a DispatchingAndroidInjector for fragments. injectMembers takes one
 * value from each provider and hands it to a static setter, and callers can also use those setters
 * directly with values they already hold.
 */
package com.sylefen.mobile.dialog;

import androidx.fragment.app.Fragment;

import com.sylefen.mobile.presentation.MenuOptionViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MenuOptionFragmentDialog_MembersInjector implements MembersInjector<MenuOptionFragmentDialog> {
  private final Provider<MenuOptionViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MenuOptionFragmentDialog_MembersInjector(
      Provider<MenuOptionViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MenuOptionFragmentDialog> create(
      Provider<MenuOptionViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new MenuOptionFragmentDialog_MembersInjector(viewModelProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MenuOptionFragmentDialog instance) {
    // Each call asks the providers again, so whether the dialog gets a shared or a fresh view
    // model depends on the providers passed to the constructor.
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectViewModel(MenuOptionFragmentDialog instance,
      MenuOptionViewModel viewModel) {
    // This is a plain field write, so the field must stay visible within this package. A null
    // argument is stored as it is.
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(MenuOptionFragmentDialog instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
