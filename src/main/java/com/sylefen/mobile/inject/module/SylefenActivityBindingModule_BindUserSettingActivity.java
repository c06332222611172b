/*
 * Makes UserSettingActivity injectable through dagger-android. Its @PerActivity subcomponent
 * Builder is entered into the injector map keyed by UserSettingActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.usersetting.UserSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindUserSettingActivity {
  private SylefenActivityBindingModule_BindUserSettingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserSettingActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so injection inside UserSettingActivity relies on parent bindings plus
   * the seeded activity instance.
   */
  @PerActivity
  @Subcomponent
  public interface UserSettingActivitySubcomponent extends AndroidInjector<UserSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserSettingActivity> {}
  }
}
