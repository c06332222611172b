/*
 * Assigns an invite contact view model and an adapter to a SmsInviteActivity. The injector holds
 * the two providers given to create. injectMembers takes one value from each provider per call and
 * stores it through the static inject methods, which write the package-visible fields directly.
 */
package com.sylefen.mobile.activity.smsinvite;

import com.sylefen.mobile.adapter.InviteContactAdapter;
import com.sylefen.mobile.presentation.InviteContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsInviteActivity_MembersInjector implements MembersInjector<SmsInviteActivity> {
  private final Provider<InviteContactViewModel> viewModelProvider;

  private final Provider<InviteContactAdapter> adapterProvider;

  public SmsInviteActivity_MembersInjector(Provider<InviteContactViewModel> viewModelProvider,
      Provider<InviteContactAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SmsInviteActivity> create(
      Provider<InviteContactViewModel> viewModelProvider,
      Provider<InviteContactAdapter> adapterProvider) {
    return new SmsInviteActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  /**
   * The view model is set before the adapter. A failure in the view model provider means the
   * adapter provider is never asked, and both fields keep their prior values.
   */
  @Override
  public final void injectMembers(SmsInviteActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(SmsInviteActivity instance,
      InviteContactViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SmsInviteActivity instance,
      InviteContactAdapter adapter) {
    instance.adapter = adapter;
  }
}
