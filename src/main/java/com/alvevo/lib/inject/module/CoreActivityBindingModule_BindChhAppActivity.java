/*
 * Declares a PerActivity-scoped subcomponent with a builder that injects ChhAppActivity, and an
 * abstract method exposing that builder as the injector factory for activities; the private
 * constructor stops instantiation.
 */
package com.alvevo.lib.inject.module;

import android.app.Activity;

import com.alvevo.lib.activity.app.ChhAppActivity;
import com.alvevo.lib.inject.scope.PerActivity;

import dagger.android.AndroidInjector;

public abstract class CoreActivityBindingModule_BindChhAppActivity {
  private CoreActivityBindingModule_BindChhAppActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChhAppActivitySubcomponent.Builder builder);

  @PerActivity
  public interface ChhAppActivitySubcomponent extends AndroidInjector<ChhAppActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChhAppActivity> {}
  }
}
