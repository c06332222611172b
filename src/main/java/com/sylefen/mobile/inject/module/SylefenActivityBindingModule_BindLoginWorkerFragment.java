/*
 * Declares a PerActivity injector for LoginWorkerFragment and an abstract method returning its
 * Builder as an AndroidInjector.Factory.
 */
package com.sylefen.mobile.inject.module;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.LoginWorkerFragment;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindLoginWorkerFragment {

    @PerActivity
    public interface LoginWorkerFragmentSubcomponent extends AndroidInjector<LoginWorkerFragment> {
        abstract class Builder extends AndroidInjector.Builder<LoginWorkerFragment> {
        }
    }

    private SylefenActivityBindingModule_BindLoginWorkerFragment() {
    }

    /**
     * Typed over the androidx Fragment class, not Activity, so this factory covers a fragment even
     * though the scope is PerActivity.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginWorkerFragmentSubcomponent.Builder builder);
}
