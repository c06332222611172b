/*
 * Ties ChhTwitterAuthActivity into injection by declaring a PerActivity subcomponent and binding
 * its Builder, through the abstract bindAndroidInjectorFactory, to the activity injector factory
 * type. The private constructor keeps the class uninstantiable.
 */
package com.alvevo.lib.inject.module;

import android.app.Activity;

import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity;
import com.alvevo.lib.inject.scope.PerActivity;

import dagger.android.AndroidInjector;

public abstract class CoreActivityBindingModule_BindChhTwitterAuthActivity {
  private CoreActivityBindingModule_BindChhTwitterAuthActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChhTwitterAuthActivitySubcomponent.Builder builder);

  @PerActivity
  public interface ChhTwitterAuthActivitySubcomponent
      extends AndroidInjector<ChhTwitterAuthActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChhTwitterAuthActivity> {}
  }
}
