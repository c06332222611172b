/*
 * Injects a NewSylefenFragment by delegating to the static injectChildFragmentInjector method of
 * the dagger.android support DaggerFragment injector, instead of assigning a field itself. This
 * compiles only while NewSylefenFragment is a DaggerFragment subtype. No other field of the
 * fragment is touched here.
 */
package com.sylefen.mobile.base;

import androidx.fragment.app.Fragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets only the child fragment injector of a NewSylefenFragment.
 */
public final class NewSylefenFragment_MembersInjector implements MembersInjector<NewSylefenFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public NewSylefenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<NewSylefenFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new NewSylefenFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * The provider is asked once per call, and the returned dispatcher becomes the injector that the
   * fragment offers to its child fragments.
   */
  @Override public void injectMembers(NewSylefenFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
