/*
 * Declares a PerActivity injector for ChhLoginActivity and an abstract method exposing its Builder
 * as an AndroidInjector.Factory over Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.inject.scope.PerActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindLoginActivity {

    @PerActivity
    public interface ChhLoginActivitySubcomponent extends AndroidInjector<ChhLoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<ChhLoginActivity> {
        }
    }

    /**
     * Private, so the class serves only as a holder for its nested types and declaration.
     */
    private SylefenActivityBindingModule_BindLoginActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChhLoginActivitySubcomponent.Builder builder);
}
