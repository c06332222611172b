package com.alvevo.lib.inject.module;

import android.app.Activity;

import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity;
import com.alvevo.lib.inject.scope.PerActivity;

import dagger.android.AndroidInjector;

/**
 * Binding holder for ChhMaxPostActivity injection. The private constructor keeps it from being
 * instantiated; Dagger only reads its declarations.
 */
public abstract class CoreActivityBindingModule_BindChhMaxPostActivity {
  private CoreActivityBindingModule_BindChhMaxPostActivity() {}

  /**
   * Binds the subcomponent's builder as the AndroidInjector factory for ChhMaxPostActivity.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChhMaxPostActivitySubcomponent.Builder builder);

  @PerActivity
  public interface ChhMaxPostActivitySubcomponent extends AndroidInjector<ChhMaxPostActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChhMaxPostActivity> {}
  }
}
