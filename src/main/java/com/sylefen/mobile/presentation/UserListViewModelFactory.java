/*
 * Carries everything UserListViewModel's constructor needs, namely the Application, a user id, a
 * Users-loading SingleUseCase, session, lookup, follow, like and Realm-closing use cases and a
 * network ThreadExecutor, and hands them over when the androidx ViewModelProvider asks it to
 * create a model.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.arch.usecase.SingleUseCase;
import com.sylefen.mobile.data.Request;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.entity.Users;

final class UserListViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final String userId;
    /**
     * Accepts any SingleUseCase producing Users whose parameter type is Request or a supertype of
     * it, so such a loader can always be given a Request.
     */
    private final SingleUseCase<Users, ? super Request> loadUserListUseCase;
    private final CheckSessionUseCase checkSessionUseCase;
    private final FindUserUseCase findUserUseCase;
    private final FollowUserUseCase followUserUseCase;
    private final ToggleLikeUseCase toggleLikeUseCase;
    private final CloseRealmUseCase closeRealmUseCase;
    private final ThreadExecutor networkExecutor;

    UserListViewModelFactory(
            Application application, String userId,
            SingleUseCase<Users, ? super Request> loadUserListUseCase,
            CheckSessionUseCase checkSessionUseCase, FindUserUseCase findUserUseCase,
            FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
            CloseRealmUseCase closeRealmUseCase, ThreadExecutor networkExecutor) {
        this.application = application;
        this.userId = userId;
        this.loadUserListUseCase = loadUserListUseCase;
        this.checkSessionUseCase = checkSessionUseCase;
        this.findUserUseCase = findUserUseCase;
        this.followUserUseCase = followUserUseCase;
        this.toggleLikeUseCase = toggleLikeUseCase;
        this.closeRealmUseCase = closeRealmUseCase;
        this.networkExecutor = networkExecutor;
    }

    /**
     * Passes the fields in the constructor's order; since this factory's values are fixed, a list
     * for another user needs another store owner, because a new factory on the same owner is not
     * consulted once a model is stored.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new UserListViewModel(application, userId, loadUserListUseCase,
                checkSessionUseCase, findUserUseCase, followUserUseCase, toggleLikeUseCase,
                closeRealmUseCase, networkExecutor);
    }
}
