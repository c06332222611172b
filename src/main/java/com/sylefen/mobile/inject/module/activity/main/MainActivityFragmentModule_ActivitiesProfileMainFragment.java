/*
 * Declares a per-fragment injector for MainUserProfileFragment: a @PerFragment subcomponent whose
 * Builder is taken by an abstract binding method and returned as the AndroidInjector.Factory for
 * that fragment.
 */
package com.sylefen.mobile.inject.module.activity.main;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivityFragmentModule_ActivitiesProfileMainFragment {
  private MainActivityFragmentModule_ActivitiesProfileMainFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainUserProfileFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface MainUserProfileFragmentSubcomponent extends AndroidInjector<MainUserProfileFragment> {
    /**
     * The Builder is seeded with the fragment instance through AndroidInjector.Builder before it
     * builds the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<MainUserProfileFragment> {}
  }
}
