/*
 * Holds a PerActivity-scoped injector interface for NewSylefenActivity with an empty Builder, and
 * an abstract method that returns that Builder typed as an AndroidInjector.Factory of Activity.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.base.NewSylefenActivity;

import dagger.android.AndroidInjector;

/**
 * Binds the builder of NewSylefenActivity's subcomponent as the injector factory for that Activity
 * type.
 */
public abstract class SylefenActivityBindingModule_BindNewSylefenActivity {

    /**
     * The scope annotation sits on the injector interface, so it applies to this
     * NewSylefenActivity injector.
     */
    @PerActivity
    public interface NewSylefenActivitySubcomponent extends AndroidInjector<NewSylefenActivity> {
        abstract class Builder extends AndroidInjector.Builder<NewSylefenActivity> {
        }
    }

    /**
     * Private, so this holder class is never instantiated.
     */
    private SylefenActivityBindingModule_BindNewSylefenActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewSylefenActivitySubcomponent.Builder builder);
}
