/*
 * Declares a PerActivity injector for DetailActivity and an abstract method exposing its Builder
 * as an AndroidInjector.Factory over Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.detail.DetailActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindDetailActivity {

    @PerActivity
    public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<DetailActivity> {
        }
    }

    private SylefenActivityBindingModule_BindDetailActivity() {
    }

    /**
     * Works because the Builder type is itself an AndroidInjector.Factory for DetailActivity.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DetailActivitySubcomponent.Builder builder);
}
