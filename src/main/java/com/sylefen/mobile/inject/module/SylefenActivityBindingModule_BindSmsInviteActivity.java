/*
 * Registers SmsInviteActivity with dagger-android. Unlike a subcomponent with no modules, this
 * per-activity subcomponent installs SmsInviteActivityModule, and its Builder is mapped under
 * SmsInviteActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSmsInviteActivity {
  private SylefenActivityBindingModule_BindSmsInviteActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SmsInviteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SmsInviteActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = SmsInviteActivityModule.class)
  public interface SmsInviteActivitySubcomponent extends AndroidInjector<SmsInviteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmsInviteActivity> {}
  }
}
