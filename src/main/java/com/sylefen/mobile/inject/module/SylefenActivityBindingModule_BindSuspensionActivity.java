/*
 * Wires SuspensionActivity into dagger-android. A per-activity subcomponent is declared, and its
 * Builder is bound into the activity injector map under SuspensionActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.suspension.SuspensionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSuspensionActivity {
  private SylefenActivityBindingModule_BindSuspensionActivity() {}

  /**
   * Dagger merges this entry with those of the other binding modules into one map keyed by
   * activity class. Each key may appear only once.
   */
  @Binds
  @IntoMap
  @ActivityKey(SuspensionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SuspensionActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SuspensionActivitySubcomponent extends AndroidInjector<SuspensionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SuspensionActivity> {}
  }
}
