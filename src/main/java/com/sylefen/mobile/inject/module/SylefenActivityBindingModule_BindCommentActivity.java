/*
 * Declares the PerActivity injector for CommentActivity and an abstract method that exposes its
 * Builder as a factory of Activity injectors.
 */
package com.sylefen.mobile.inject.module;

import android.app.Activity;

import com.alvevo.lib.inject.scope.PerActivity;
import com.sylefen.mobile.activity.comment.CommentActivity;

import dagger.android.AndroidInjector;

public abstract class SylefenActivityBindingModule_BindCommentActivity {

    @PerActivity
    public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
        /**
         * Adds nothing to AndroidInjector.Builder; its type argument alone ties the builder to
         * CommentActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<CommentActivity> {
        }
    }

    private SylefenActivityBindingModule_BindCommentActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommentActivitySubcomponent.Builder builder);
}
