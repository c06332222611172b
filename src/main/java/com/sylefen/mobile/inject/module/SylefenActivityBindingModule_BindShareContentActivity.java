/*
 * Registers ShareContentActivity for dagger-android injection. A @PerActivity subcomponent is
 * declared, and its Builder is bound into the activity injector map under
 * ShareContentActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindShareContentActivity {
  private SylefenActivityBindingModule_BindShareContentActivity() {}

  /**
   * The entry is found by the activity's runtime class. A subclass of ShareContentActivity would
   * need its own key to match.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShareContentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareContentActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface ShareContentActivitySubcomponent extends AndroidInjector<ShareContentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareContentActivity> {}
  }
}
