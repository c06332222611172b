/*
 * Declares a PerActivity-scoped injector for AddLocationActivity with its Builder, and exposes
 * that Builder as an AndroidInjector.Factory for Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindAddLocationActivity {

    @PerActivity
    public interface AddLocationActivitySubcomponent extends AndroidInjector<AddLocationActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddLocationActivity> {
        }
    }

    private SylefenActivityBindingModule_BindAddLocationActivity() {
    }

    /**
     * The Builder is accepted as a Factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddLocationActivitySubcomponent.Builder builder);
}
