/*
 * Makes SettingNotificationActivity injectable through dagger-android. It declares a per-activity
 * subcomponent and places its Builder in the injector map keyed by
 * SettingNotificationActivity.class. The dispatching injector uses that map to choose the
 * subcomponent for each activity it is asked to inject.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSettingNotificationActivity {
  private SylefenActivityBindingModule_BindSettingNotificationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingNotificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingNotificationActivitySubcomponent.Builder builder);

  /**
   * Without modules of its own, this subcomponent draws on parent bindings and the seeded activity
   * only.
   */
  @PerActivity
  @Subcomponent
  public interface SettingNotificationActivitySubcomponent extends AndroidInjector<SettingNotificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingNotificationActivity> {}
  }
}
