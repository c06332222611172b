/*
 * Declares a per-fragment Dagger subcomponent that can inject UserProfileFragment. An abstract
 * method maps its Builder to a general fragment AndroidInjector.Factory.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.profile.UserProfileFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileActivityFragmentModule_BindUserProfileFragment {
    private ProfileActivityFragmentModule_BindUserProfileFragment() {
        //no instance
    }

    /**
     * Supplies the fragment's injector factory from the subcomponent builder.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserProfileFragmentSubcomponent.Builder builder);

    @PerFragment
    public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {

        /**
         * AndroidInjector.Builder supplies the seed and build steps, so this empty subclass needs
         * no members of its own.
         */
        abstract class Builder extends AndroidInjector.Builder<UserProfileFragment> {
        }
    }
}
