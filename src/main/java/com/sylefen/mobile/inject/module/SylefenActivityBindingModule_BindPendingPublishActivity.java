/*
 * Declares a PerActivity injector for PendingPublishActivity, its Builder, and an abstract method
 * returning the Builder as an AndroidInjector.Factory over Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindPendingPublishActivity {

    @PerActivity
    public interface PendingPublishActivitySubcomponent extends AndroidInjector<PendingPublishActivity> {
        /**
         * The type argument PendingPublishActivity is all that this empty Builder subclass adds to
         * AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<PendingPublishActivity> {
        }
    }

    private SylefenActivityBindingModule_BindPendingPublishActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PendingPublishActivitySubcomponent.Builder builder);
}
