/*
 * Holds the PerActivity injector interface for ConfirmRegistrationActivity, its abstract Builder,
 * and the declaration that returns the Builder as an AndroidInjector.Factory for Activity
 * subtypes.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindConfirmRegistrationActivity {

    @PerActivity
    public interface ConfirmRegistrationActivitySubcomponent extends AndroidInjector<ConfirmRegistrationActivity> {
        abstract class Builder extends AndroidInjector.Builder<ConfirmRegistrationActivity> {
        }
    }

    private SylefenActivityBindingModule_BindConfirmRegistrationActivity() {
    }

    /**
     * The wildcard return type covers a factory for any Activity subclass, here one for
     * ConfirmRegistrationActivity only.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfirmRegistrationActivitySubcomponent.Builder builder);
}
