/*
 * Makes PreviewAvatarActivity injectable through dagger-android. Its per-activity subcomponent
 * Builder goes into the map of AndroidInjector factories under PreviewAvatarActivity.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.class)
public abstract class SylefenActivityBindingModule_BindPreviewAvatarActivity {
  private SylefenActivityBindingModule_BindPreviewAvatarActivity() {}

  /**
   * An activity class with no entry in this map cannot be injected. A second entry with the same
   * key is rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ActivityKey(PreviewAvatarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PreviewAvatarActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface PreviewAvatarActivitySubcomponent extends AndroidInjector<PreviewAvatarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewAvatarActivity> {}
  }
}
