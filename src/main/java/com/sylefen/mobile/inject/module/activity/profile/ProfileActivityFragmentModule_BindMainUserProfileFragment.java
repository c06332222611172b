/*
 * Declares a per-fragment Dagger subcomponent that can inject MainUserProfileFragment. An abstract
 * method maps its Builder to a general fragment AndroidInjector.Factory.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileActivityFragmentModule_BindMainUserProfileFragment {
    private ProfileActivityFragmentModule_BindMainUserProfileFragment() {
        //no instance
    }

    /**
     * Supplies the fragment's injector factory from the subcomponent builder.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainUserProfileFragmentSubcomponent.Builder builder);

    @PerFragment
    public interface MainUserProfileFragmentSubcomponent extends AndroidInjector<MainUserProfileFragment> {

        abstract class Builder extends AndroidInjector.Builder<MainUserProfileFragment> {
        }
    }
}
