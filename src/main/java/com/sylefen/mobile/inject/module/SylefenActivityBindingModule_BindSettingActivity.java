/*
 * Wires SettingActivity into dagger-android by declaring its @PerActivity subcomponent and binding
 * the Builder into the activity injector map under SettingActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSettingActivity {
  private SylefenActivityBindingModule_BindSettingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    /**
     * The Builder seeds the SettingActivity instance into the subcomponent before it is built, so
     * that instance is itself injectable inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
