/*
 * Looks up an InviteContactViewModel in the store of an activity or a fragment, and creates it
 * through InviteContactViewModelFactory with the given LoadContactsUseCase only when that store
 * holds none.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.contact.LoadContactsUseCase;

final public class InviteContactViewModelProvider {
  public static InviteContactViewModel get(final FragmentActivity activity,
      LoadContactsUseCase loadContactsUseCase) {
    final InviteContactViewModelFactory factory = new InviteContactViewModelFactory(loadContactsUseCase);
    // Activity scope: fragments that pass the same activity get one shared instance, and a use
    // case passed after the first creation goes unused.
    return ViewModelProviders.of(activity, factory).get(InviteContactViewModel.class);
  }

  public static InviteContactViewModel get(final Fragment fragment,
      LoadContactsUseCase loadContactsUseCase) {
    final InviteContactViewModelFactory factory = new InviteContactViewModelFactory(loadContactsUseCase);
    // Fragment scope keeps an instance apart from the activity's.
    return ViewModelProviders.of(fragment, factory).get(InviteContactViewModel.class);
  }
}
