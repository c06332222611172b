/*
 * Sets the view model, report adapter and fragment injector fields of a
 * ReportOptionFragmentDialog. The three providers are kept from construction. Each injectMembers
 * call takes one value from each provider, in the order view model, adapter, fragment injector,
 * and assigns it through a public static setter that callers may also use on their own.
 */
package com.sylefen.mobile.dialog;

import androidx.fragment.app.Fragment;

import com.sylefen.mobile.adapter.ReportAdapter;
import com.sylefen.mobile.presentation.ReportOptionViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportOptionFragmentDialog_MembersInjector implements MembersInjector<ReportOptionFragmentDialog> {
  private final Provider<ReportOptionViewModel> viewModelProvider;

  private final Provider<ReportAdapter> adapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ReportOptionFragmentDialog_MembersInjector(
      Provider<ReportOptionViewModel> viewModelProvider, Provider<ReportAdapter> adapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ReportOptionFragmentDialog> create(
      Provider<ReportOptionViewModel> viewModelProvider, Provider<ReportAdapter> adapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new ReportOptionFragmentDialog_MembersInjector(viewModelProvider, adapterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ReportOptionFragmentDialog instance) {
    // The constructor does not check for a null provider. A null one fails here with a
    // NullPointerException, on the first injection.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectViewModel(ReportOptionFragmentDialog instance,
      ReportOptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ReportOptionFragmentDialog instance, ReportAdapter adapter) {
    // This is a direct assignment, so the adapter field must stay non-private and in this package
    // for this to compile.
    instance.adapter = adapter;
  }

  public static void injectFragmentInjector(ReportOptionFragmentDialog instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
