/*
 * Makes SearchUserActivity injectable through dagger-android. A @PerActivity subcomponent is
 * declared, and its Builder is entered into the activity injector map keyed by
 * SearchUserActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSearchUserActivity {
  private SylefenActivityBindingModule_BindSearchUserActivity() {}

  /**
   * The dispatching injector picks this entry by the runtime class of the activity being injected.
   * It then creates a fresh subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(SearchUserActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchUserActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SearchUserActivitySubcomponent extends AndroidInjector<SearchUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchUserActivity> {}
  }
}
