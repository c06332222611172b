/*
 * Lets SocialInviteActivity be injected through dagger-android. It contributes its per-activity
 * subcomponent Builder to the injector map, keyed by SocialInviteActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindSocialInviteActivity {
  private SylefenActivityBindingModule_BindSocialInviteActivity() {}

  /**
   * Binding the Builder as an AndroidInjector.Factory lets the dispatching injector create one
   * subcomponent per activity instance on demand.
   */
  @Binds
  @IntoMap
  @ActivityKey(SocialInviteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SocialInviteActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SocialInviteActivitySubcomponent extends AndroidInjector<SocialInviteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialInviteActivity> {}
  }
}
