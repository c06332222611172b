/*
 * Declares a PerActivity injector for UserListActivity and an abstract method returning its
 * Builder as an AndroidInjector.Factory for Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.userlist.UserListActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindFollowerListActivity {

    @PerActivity
    public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
        /**
         * The type argument ties this Builder to UserListActivity, whatever the enclosing class
         * name suggests.
         */
        abstract class Builder extends AndroidInjector.Builder<UserListActivity> {
        }
    }

    private SylefenActivityBindingModule_BindFollowerListActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserListActivitySubcomponent.Builder builder);
}
