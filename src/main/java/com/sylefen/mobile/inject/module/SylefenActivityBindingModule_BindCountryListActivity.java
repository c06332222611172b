/*
 * Declares the PerActivity injector for CountryListActivity and an abstract method that returns
 * its Builder as an AndroidInjector.Factory for Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.countrylist.CountryListActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindCountryListActivity {

    @PerActivity
    public interface CountryListActivitySubcomponent extends AndroidInjector<CountryListActivity> {
        abstract class Builder extends AndroidInjector.Builder<CountryListActivity> {
        }
    }

    /**
     * Private and empty, so nothing outside this class can create an instance of it.
     */
    private SylefenActivityBindingModule_BindCountryListActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CountryListActivitySubcomponent.Builder builder);
}
