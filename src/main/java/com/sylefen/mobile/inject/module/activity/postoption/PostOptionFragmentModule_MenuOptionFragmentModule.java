/*
 * Ties a MenuOptionFragmentDialog subcomponent scoped with PerFragment to the fragment injector
 * factory type. The private constructor prevents instantiation from outside.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;

import dagger.android.AndroidInjector;

public abstract class PostOptionFragmentModule_MenuOptionFragmentModule {
  private PostOptionFragmentModule_MenuOptionFragmentModule() {
  }

  /**
   * Accepts the subcomponent Builder as the injector factory for Fragment. AndroidInjector.Builder
   * implements AndroidInjector.Factory, so the builder fits this return type.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MenuOptionFragmentDialogSubcomponent.Builder builder);

  @PerFragment
  public interface MenuOptionFragmentDialogSubcomponent extends AndroidInjector<MenuOptionFragmentDialog> {
    abstract class Builder extends AndroidInjector.Builder<MenuOptionFragmentDialog> {
    }
  }
}
