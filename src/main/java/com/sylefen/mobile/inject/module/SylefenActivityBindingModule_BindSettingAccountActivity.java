/*
 * Registers SettingAccountActivity with dagger-android. Its per-activity subcomponent Builder is
 * contributed to the injector map, keyed by SettingAccountActivity.class, so injection requests
 * for that activity resolve to this subcomponent.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSettingAccountActivity {
  private SylefenActivityBindingModule_BindSettingAccountActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingAccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingAccountActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SettingAccountActivitySubcomponent extends AndroidInjector<SettingAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingAccountActivity> {}
  }
}
