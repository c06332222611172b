/*
 * Declares a per-activity subcomponent for PublishActivity and binds its Builder into the activity
 * injector map under PublishActivity.class. This is how dagger-android finds the right injector
 * for that activity.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.publish.PublishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindPublishActivity {
  /**
   * Private, so the module cannot be instantiated. Dagger uses only its abstract binding and
   * annotations.
   */
  private SylefenActivityBindingModule_BindPublishActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PublishActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PublishActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface PublishActivitySubcomponent extends AndroidInjector<PublishActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PublishActivity> {}
  }
}
