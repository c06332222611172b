/*
 * Sets up injection for ChhApplicationUpdateActivity: a subcomponent scoped PerActivity, whose
 * nested Builder an abstract method binds as an AndroidInjector.Factory for activities. The class
 * cannot be instantiated because its only constructor is private.
 */
package com.alvevo.lib.inject.module;

import android.app.Activity;

import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity;
import com.alvevo.lib.inject.scope.PerActivity;

import dagger.android.AndroidInjector;

public abstract class CoreActivityBindingModule_BindChhApplicationUpdateActivity {
  private CoreActivityBindingModule_BindChhApplicationUpdateActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChhApplicationUpdateActivitySubcomponent.Builder builder);

  @PerActivity
  public interface ChhApplicationUpdateActivitySubcomponent
      extends AndroidInjector<ChhApplicationUpdateActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChhApplicationUpdateActivity> {}
  }
}
