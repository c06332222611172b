/*
 * Wires the user search screen: the activity's Lifecycle, the search query from the launching
 * intent, a user list view model and the adapter that renders it. The query feeds
 * provideSearchUserViewModel along with the suggestion, session, lookup, follow, like and realm
 * use cases and a network executor. All of these are forwarded to UserListViewModelProvider.
 * ImageManager is built from the activity and then handed to UserListAdapter, so the adapter
 * depends on that binding.
 */
package com.sylefen.mobile.inject.module.activity

import androidx.lifecycle.Lifecycle

import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.searchuser.SearchUserActivity
import com.sylefen.mobile.adapter.UserListAdapter
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.domain.user.FindUserUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.LoadSuggestedUseCase
import com.sylefen.mobile.presentation.UserListViewModel
import com.sylefen.mobile.presentation.UserListViewModelProvider
import com.hadisatrio.optional.Optional

import dagger.Module
import dagger.Provides

@Module
open class SearchUserActivityModule {

    @Provides
    fun provideLifecycle(searchUserActivity: SearchUserActivity): Lifecycle = searchUserActivity.lifecycle

    /**
     * A missing query extra becomes an empty string, so the view model always receives a non-null
     * query; for example, opening the screen without the extra yields "".
     */
    @Provides
    fun provideParamString(searchUserActivity: SearchUserActivity): String =
            Optional.ofNullable(searchUserActivity.intent.getStringExtra("extra-key-query-key")).or("")

    /**
     * The query parameter is filled from provideParamString, the only String binding in this
     * module.
     */
    @Provides
    fun provideSearchUserViewModel(searchUserActivity: SearchUserActivity,
                                   query: String,
                                   loadSuggestedUseCase: LoadSuggestedUseCase,
                                   checkSessionUseCase: CheckSessionUseCase,
                                   findUserUseCase: FindUserUseCase,
                                   followUserUseCase: FollowUserUseCase,
                                   toggleLikeUseCase: ToggleLikeUseCase,
                                   closeRealmUseCase: CloseRealmUseCase,
                                   networkExecutor: ThreadExecutor): UserListViewModel {
        return UserListViewModelProvider.get(searchUserActivity,
                searchUserActivity.application,
                query,
                loadSuggestedUseCase,
                checkSessionUseCase,
                findUserUseCase,
                followUserUseCase,
                toggleLikeUseCase,
                closeRealmUseCase,
                networkExecutor
        )
    }

    /**
     * Unscoped, so each request builds a new ImageManager around the activity.
     */
    @Provides
    fun provideImageManager(searchUserActivity: SearchUserActivity): ImageManager {
        return ImageManager(searchUserActivity)
    }

    @Provides
    fun provideUserListAdapter(searchUserActivity: SearchUserActivity, imageManager: ImageManager): UserListAdapter {
        return UserListAdapter(imageManager, searchUserActivity)
    }
}
