/*
 * Supplies the discover-post activity's graph: a Facebook CallbackManager and a
 * DiscoverPostViewModel built from the activity, a CloseRealmUseCase and two named strings. Both
 * strings come from the launching intent's extras, and each has a fallback, so the view model
 * always receives non-null values.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost

import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.discover.DiscoverPostActivity
import com.sylefen.mobile.activity.discover.DiscoverPostViewModel
import com.sylefen.mobile.activity.discover.DiscoverPostViewModelProvider
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
open class DiscoverPostActivityModule {

    /**
     * Scoped PerActivity, so every injection inside one activity scope shares the same
     * CallbackManager.
     */
    @PerActivity
    @Provides
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    /**
     * The String parameters are both bound by the named String providers below, so they stay
     * distinguishable to Dagger.
     */
    @Provides
    fun provideViewModel(discoverPostActivity: DiscoverPostActivity, @Named("initialEndpoint") initialEndpoint: String, @Named("initialTitle") initialTitle: String,
                         closeRealmUseCase: CloseRealmUseCase): DiscoverPostViewModel =
            DiscoverPostViewModelProvider.get(discoverPostActivity, initialEndpoint, initialTitle, closeRealmUseCase)

    /**
     * A missing endpoint extra yields an empty string rather than null, so injection does not
     * fail.
     */
    @Provides
    @Named("initialEndpoint")
    fun provideInitialEndpoint(discoverPostActivity: DiscoverPostActivity): String =
            discoverPostActivity.intent.getStringExtra("extra-activity-posts-endpoint") ?: ""

    /**
     * Without the title extra, the title falls back to the string resource feeds_title_discover.
     */
    @Provides
    @Named("initialTitle")
    fun provideInitialTitle(discoverPostActivity: DiscoverPostActivity): String =
            discoverPostActivity.intent.getStringExtra("extra-activity-posts-title") ?:
            discoverPostActivity.getString(R.string.feeds_title_discover)

}
