/*
 * Declares a PerActivity injector for ContentPreviewActivity, its Builder, and an abstract method
 * returning that Builder as an AndroidInjector.Factory over Activity types.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindContentPreviewActivity {

    @PerActivity
    public interface ContentPreviewActivitySubcomponent extends AndroidInjector<ContentPreviewActivity> {
        /**
         * Empty subclass: AndroidInjector.Builder supplies all behaviour, and the type argument
         * fixes the target to ContentPreviewActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<ContentPreviewActivity> {
        }
    }

    private SylefenActivityBindingModule_BindContentPreviewActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ContentPreviewActivitySubcomponent.Builder builder);
}
