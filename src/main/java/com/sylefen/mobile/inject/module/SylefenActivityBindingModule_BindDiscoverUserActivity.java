/*
 * Declares a PerActivity injector for DiscoverUserActivity, its Builder, and an abstract method
 * that returns the Builder as an AndroidInjector.Factory over Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindDiscoverUserActivity {

    @PerActivity
    public interface DiscoverUserActivitySubcomponent extends AndroidInjector<DiscoverUserActivity> {
        abstract class Builder extends AndroidInjector.Builder<DiscoverUserActivity> {
        }
    }

    private SylefenActivityBindingModule_BindDiscoverUserActivity() {
    }

    /**
     * The wildcard lets the declared Factory type stand for a DiscoverUserActivity injector
     * factory.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DiscoverUserActivitySubcomponent.Builder builder);
}
