/*
 * Declares a PerActivity injector for DiscoverPostActivity with its Builder, plus an abstract
 * method returning that Builder as an AndroidInjector.Factory for Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindDiscoverPostActivity {

    @PerActivity
    public interface DiscoverPostActivitySubcomponent extends AndroidInjector<DiscoverPostActivity> {
        /**
         * The type argument DiscoverPostActivity is the only thing this empty Builder subclass
         * adds.
         */
        abstract class Builder extends AndroidInjector.Builder<DiscoverPostActivity> {
        }
    }

    private SylefenActivityBindingModule_BindDiscoverPostActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DiscoverPostActivitySubcomponent.Builder builder);
}
