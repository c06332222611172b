/*
 * Registers PostCreationActivity with dagger-android. It declares a subcomponent scoped to
 * @PerActivity and binds that subcomponent's Builder as the injector-map entry keyed by the
 * activity's class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindPostCreationActivity {
  private SylefenActivityBindingModule_BindPostCreationActivity() {}

  /**
   * At injection time, the dispatching injector looks up this entry by the activity's class. It
   * seeds a new subcomponent with the activity instance and injects its members.
   */
  @Binds
  @IntoMap
  @ActivityKey(PostCreationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PostCreationActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface PostCreationActivitySubcomponent extends AndroidInjector<PostCreationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostCreationActivity> {}
  }
}
