/*
 * Declares a PerActivity injector for MapsPreviewActivity with its Builder, and an abstract method
 * returning that Builder as an AndroidInjector.Factory over Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindNewMapsPreviewActivity {

    @PerActivity
    public interface MapsPreviewActivitySubcomponent extends AndroidInjector<MapsPreviewActivity> {
        /**
         * The type argument binds this Builder to MapsPreviewActivity, not to any other maps
         * activity.
         */
        abstract class Builder extends AndroidInjector.Builder<MapsPreviewActivity> {
        }
    }

    private SylefenActivityBindingModule_BindNewMapsPreviewActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MapsPreviewActivitySubcomponent.Builder builder);
}
