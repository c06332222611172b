/*
 * Declares a per-fragment injector for ActivitiesMainFragment: a @PerFragment subcomponent whose
 * Builder is taken by an abstract binding method and returned as the AndroidInjector.Factory used
 * to inject that fragment.
 */
package com.sylefen.mobile.inject.module.activity.main;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivityFragmentModule_ActivitiesMainFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private MainActivityFragmentModule_ActivitiesMainFragmentInjector() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActivitiesMainFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface ActivitiesMainFragmentSubcomponent extends AndroidInjector<ActivitiesMainFragment> {
    abstract class Builder extends AndroidInjector.Builder<ActivitiesMainFragment> {}
  }
}
