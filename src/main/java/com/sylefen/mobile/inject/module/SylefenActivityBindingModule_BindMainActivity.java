/*
 * Declares the PerActivity injector for MainActivity and an abstract method that returns its
 * Builder as an AndroidInjector.Factory for Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindMainActivity {

    @PerActivity
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * Empty Builder subclass whose type argument fixes the injection target to MainActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

    private SylefenActivityBindingModule_BindMainActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);
}
