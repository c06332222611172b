/*
 * Registers SearchActivity for dagger-android injection. It declares a per-activity subcomponent
 * and maps its Builder under SearchActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSearchActivity {
  private SylefenActivityBindingModule_BindSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so it can use only the bindings visible from its parent
   * component plus the seeded SearchActivity.
   */
  @PerActivity
  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
