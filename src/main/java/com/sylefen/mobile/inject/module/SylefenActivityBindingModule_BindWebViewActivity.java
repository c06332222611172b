/*
 * Registers WebViewActivity with dagger-android by declaring a per-activity subcomponent and
 * binding its Builder into the activity injector map under WebViewActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.webview.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindWebViewActivity {
  /**
   * Private, so the abstract module is never instantiated. Dagger only reads its annotations.
   */
  private SylefenActivityBindingModule_BindWebViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
