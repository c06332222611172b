/*
 * Wires ReactionsActivity into dagger-android's activity injection. Its @PerActivity subcomponent
 * Builder is bound into the injector map under ReactionsActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.reactions.ReactionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindReactionsActivity {
  private SylefenActivityBindingModule_BindReactionsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ReactionsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReactionsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface ReactionsActivitySubcomponent extends AndroidInjector<ReactionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReactionsActivity> {}
  }
}
