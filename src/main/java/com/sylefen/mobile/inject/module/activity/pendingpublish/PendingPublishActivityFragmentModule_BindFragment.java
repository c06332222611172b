/*
 * Declares the @PerFragment-scoped Dagger Android subcomponent that injects
 * PendingPublishFragment, plus an abstract method that exposes its Builder as the
 * AndroidInjector.Factory for a Fragment type.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;

import dagger.android.AndroidInjector;

public abstract class PendingPublishActivityFragmentModule_BindFragment {
  /**
   * Private constructor: the class is only a holder for declarations.
   */
  private PendingPublishActivityFragmentModule_BindFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PendingPublishFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface PendingPublishFragmentSubcomponent extends AndroidInjector<PendingPublishFragment> {
    abstract class Builder extends AndroidInjector.Builder<PendingPublishFragment> {}
  }
}
