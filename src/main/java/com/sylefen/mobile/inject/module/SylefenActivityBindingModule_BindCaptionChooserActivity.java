/*
 * Pairs a PerActivity injector interface for CaptionChooserActivity with an abstract Builder, and
 * declares a method returning that Builder typed as an AndroidInjector.Factory of Activity.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindCaptionChooserActivity {

    @PerActivity
    public interface CaptionChooserActivitySubcomponent extends AndroidInjector<CaptionChooserActivity> {
        abstract class Builder extends AndroidInjector.Builder<CaptionChooserActivity> {
        }
    }

    /**
     * Private, so the class cannot be instantiated; it exists only for its nested types and
     * abstract method.
     */
    private SylefenActivityBindingModule_BindCaptionChooserActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CaptionChooserActivitySubcomponent.Builder builder);
}
