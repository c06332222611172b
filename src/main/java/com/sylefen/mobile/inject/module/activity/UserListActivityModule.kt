/*
 * Wires a user list screen whose contents depend on an integer list type read from the launching
 * intent. The list type and a user id, both taken from intent extras, feed
 * provideFollowerListViewModel. That method picks the loading use case by type and passes it to
 * UserListViewModelProvider with the session, lookup, follow, like and realm use cases and a
 * network executor. The activity's Lifecycle, an ImageManager and a UserListAdapter built on that
 * ImageManager are also bound for the screen.
 */
package com.sylefen.mobile.inject.module.activity

import androidx.lifecycle.Lifecycle

import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.userlist.UserListActivity
import com.sylefen.mobile.adapter.UserListAdapter
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.domain.user.FindUserUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.LoadFollowersUseCase
import com.sylefen.mobile.domain.user.LoadFollowingUseCase
import com.sylefen.mobile.domain.user.LoadLikeUseCase
import com.sylefen.mobile.presentation.UserListViewModel
import com.sylefen.mobile.presentation.UserListViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class UserListActivityModule {

    /**
     * Exposes the activity's Lifecycle to injected objects that observe it.
     */
    @Provides
    fun provideLifecycle(userListActivity: UserListActivity): Lifecycle = userListActivity.lifecycle

    /**
     * A missing extra defaults to 0, which falls to the followers branch of
     * provideFollowerListViewModel.
     */
    @Provides
    fun provideListType(userListActivity: UserListActivity): Int =
            userListActivity.intent.getIntExtra("extra-list-type", 0)

    /**
     * The launching intent must carry this extra, because the value is returned as a non-null
     * String.
     */
    @Provides
    fun provideUserId(userListActivity: UserListActivity): String =
            userListActivity.intent.getStringExtra("extra-user-id")

    /**
     * The query parameter receives the user id from provideUserId, the only String binding in this
     * module. Only the fourth argument to UserListViewModelProvider.get changes between branches,
     * and every other argument is identical. For example, listType 2 selects loadLikeUseCase,
     * while 3 or 0 selects loadFollowersUseCase.
     */
    @Provides
    fun provideFollowerListViewModel(userListActivity: UserListActivity,
                           query: String,
                           listType: Int,
                           checkSessionUseCase: CheckSessionUseCase,
                           findUserUseCase: FindUserUseCase,
                           loadFollowersUseCase: LoadFollowersUseCase,
                           loadFollowingUseCase: LoadFollowingUseCase,
                           followUserUseCase: FollowUserUseCase,
                           loadLikeUseCase: LoadLikeUseCase,
                           toggleLikeUseCase: ToggleLikeUseCase,
                           closeRealmUseCase: CloseRealmUseCase,
                           networkExecutor: ThreadExecutor): UserListViewModel {
        // 1 lists following, 2 lists likes, anything else lists followers
        return when (listType) {
            1 -> UserListViewModelProvider.get(userListActivity,
                    userListActivity.application,
                    query,
                    loadFollowingUseCase,
                    checkSessionUseCase,
                    findUserUseCase,
                    followUserUseCase,
                    toggleLikeUseCase,
                    closeRealmUseCase,
                    networkExecutor
            )
            2 -> UserListViewModelProvider.get(userListActivity,
                    userListActivity.application,
                    query,
                    loadLikeUseCase,
                    checkSessionUseCase,
                    findUserUseCase,
                    followUserUseCase,
                    toggleLikeUseCase,
                    closeRealmUseCase,
                    networkExecutor
            )
            else -> UserListViewModelProvider.get(userListActivity,
                    userListActivity.application,
                    query,
                    loadFollowersUseCase,
                    checkSessionUseCase,
                    findUserUseCase,
                    followUserUseCase,
                    toggleLikeUseCase,
                    closeRealmUseCase,
                    networkExecutor
            )
        }
    }

    @Provides
    fun provideImageManager(userActivity: UserListActivity): ImageManager {
        return ImageManager(userActivity)
    }

    /**
     * The adapter receives the ImageManager bound by provideImageManager together with the
     * activity.
     */
    @Provides
    fun provideUserListAdapter(userActivity: UserListActivity, imageManager: ImageManager): UserListAdapter {
        return UserListAdapter(imageManager, userActivity)
    }
}
