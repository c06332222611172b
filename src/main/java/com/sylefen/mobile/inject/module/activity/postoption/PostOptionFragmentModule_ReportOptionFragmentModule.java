/*
 * Ties a ReportOptionFragmentDialog subcomponent, scoped with PerFragment, to the fragment
 * injector factory type. Its private constructor stops instantiation from outside.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;

import dagger.android.AndroidInjector;

public abstract class PostOptionFragmentModule_ReportOptionFragmentModule {
  private PostOptionFragmentModule_ReportOptionFragmentModule() {
  }

  /**
   * Returns the subcomponent Builder as the Fragment injector factory. AndroidInjector.Builder
   * implements AndroidInjector.Factory, so this return type holds.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReportOptionFragmentDialogSubcomponent.Builder builder);

  @PerFragment
  public interface ReportOptionFragmentDialogSubcomponent extends AndroidInjector<ReportOptionFragmentDialog> {
    abstract class Builder extends AndroidInjector.Builder<ReportOptionFragmentDialog> {
    }
  }
}
