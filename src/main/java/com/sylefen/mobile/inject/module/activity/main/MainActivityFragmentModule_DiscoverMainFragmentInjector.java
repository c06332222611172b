/*
 * Declares a per-fragment injector for MainDiscoverFragment: a @PerFragment subcomponent and an
 * abstract method that exposes its Builder as the AndroidInjector.Factory for that fragment type.
 */
package com.sylefen.mobile.inject.module.activity.main;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivityFragmentModule_DiscoverMainFragmentInjector {
  private MainActivityFragmentModule_DiscoverMainFragmentInjector() {}

  /**
   * Builder extends AndroidInjector.Builder, which is itself an AndroidInjector.Factory, so the
   * method can return it directly.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainDiscoverFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface MainDiscoverFragmentSubcomponent extends AndroidInjector<MainDiscoverFragment> {
    abstract class Builder extends AndroidInjector.Builder<MainDiscoverFragment> {}
  }
}
