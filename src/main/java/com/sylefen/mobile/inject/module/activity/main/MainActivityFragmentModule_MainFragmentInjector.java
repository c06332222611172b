/*
 * Declares a per-fragment injector for MainFragment: a @PerFragment subcomponent whose Builder is
 * exposed, through an abstract binding method, as the AndroidInjector.Factory for that fragment.
 */
package com.sylefen.mobile.inject.module.activity.main;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.main.fragment.MainFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivityFragmentModule_MainFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private MainActivityFragmentModule_MainFragmentInjector() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
