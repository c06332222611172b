/*
 * Gives ChhWebViewActivity its own subcomponent, scoped PerActivity, and binds that subcomponent's
 * Builder as an AndroidInjector.Factory for activities through an abstract method; only the
 * declarations matter, since the private constructor prevents instances.
 */
package com.alvevo.lib.inject.module;

import android.app.Activity;

import com.alvevo.lib.activity.ChhWebViewActivity;
import com.alvevo.lib.inject.scope.PerActivity;

import dagger.android.AndroidInjector;

public abstract class CoreActivityBindingModule_BindChhWebViewActivity {
  private CoreActivityBindingModule_BindChhWebViewActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChhWebViewActivitySubcomponent.Builder builder);

  @PerActivity
  public interface ChhWebViewActivitySubcomponent extends AndroidInjector<ChhWebViewActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChhWebViewActivity> {}
  }
}
