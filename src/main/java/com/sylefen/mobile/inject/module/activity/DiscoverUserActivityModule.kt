/*
 * Supplies the object graph for DiscoverUserActivity: values read from the launching intent, a
 * ViewModel, and list display helpers. The title and the user ID list come from intent extras
 * under the qualifiers "title" and "userIds". The ID list then flows into the ViewModel provider,
 * together with the session, follow, load and realm-closing use cases and the network executor.
 * None of these bindings is scoped, so Dagger calls a method again for each injection request.
 */
package com.sylefen.mobile.inject.module.activity

import androidx.lifecycle.Lifecycle

import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity
import com.sylefen.mobile.adapter.UserListAdapter
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase
import com.sylefen.mobile.presentation.DiscoverUserViewModel
import com.sylefen.mobile.presentation.DiscoverUserViewModelProvider

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DiscoverUserActivityModule {

    @Provides
    fun provideLifecycle(discoverUserActivity: DiscoverUserActivity): Lifecycle {
        return discoverUserActivity.lifecycle
    }

    @Provides
    @Named("title")
    fun provideTitle(discoverUserActivity: DiscoverUserActivity): String {
        // Consumers must ask for @Named("title") String, and the qualifier text has to match
        // exactly, or Dagger reports a missing binding.
        return discoverUserActivity.intent.getStringExtra(DiscoverUserActivity.EXTRA_TITLE)
    }

    @Provides
    @Named("userIds")
    fun provideUserIds(discoverUserActivity: DiscoverUserActivity): List<String> {
        return discoverUserActivity.intent.getStringArrayListExtra(DiscoverUserActivity.EXTRA_USER_IDS)
    }

    /**
     * The ViewModel is fetched through DiscoverUserViewModelProvider.get rather than constructed
     * here, with the activity as the first argument and its Application as the second.
     */
    @Provides
    fun provideDicoverUserViewModel(
            discoverUserActivity: DiscoverUserActivity,
            @Named("userIds") userIds: List<String>,
            checkSessionUseCase: CheckSessionUseCase,
            followUserUseCase: FollowUserUseCase,
            loadDiscoverUserUseCase: LoadDiscoverUserUseCase,
            closeRealmUseCase: CloseRealmUseCase,
            @Named("Network") networkExecutor: ThreadExecutor
    ): DiscoverUserViewModel {

        return DiscoverUserViewModelProvider
                .get(
                        discoverUserActivity,
                        discoverUserActivity.application,
                        userIds,
                        checkSessionUseCase,
                        followUserUseCase,
                        loadDiscoverUserUseCase,
                        closeRealmUseCase,
                        networkExecutor
                )
    }

    @Provides
    fun provideImageManager(discoverUserActivity: DiscoverUserActivity): ImageManager {
        return ImageManager(discoverUserActivity)
    }

    /**
     * The adapter's ImageManager comes from provideImageManager. Because that binding is unscoped,
     * it is a separate instance from any ImageManager the activity injects for itself.
     */
    @Provides
    fun provideUserListAdapter(discoverUserActivity: DiscoverUserActivity, imageManager: ImageManager): UserListAdapter {
        return UserListAdapter(imageManager, discoverUserActivity)
    }
}
