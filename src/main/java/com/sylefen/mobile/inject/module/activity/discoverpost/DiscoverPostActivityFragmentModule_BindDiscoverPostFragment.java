/*
 * Declares, for Dagger's Android injection, a per-fragment subcomponent that injects
 * DiscoverPostFragment and binds its Builder as the injector factory for that fragment type.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;

import dagger.android.AndroidInjector;

public abstract class DiscoverPostActivityFragmentModule_BindDiscoverPostFragment {
  /**
   * The private constructor stops any instance from being made; only the abstract binding and the
   * nested types matter.
   */
  private DiscoverPostActivityFragmentModule_BindDiscoverPostFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface DiscoverPostFragmentSubcomponent extends AndroidInjector<DiscoverPostFragment> {
    abstract class Builder extends AndroidInjector.Builder<DiscoverPostFragment> {
    }
  }
}
