/*
 * Fetches the UserListViewModel held by an activity or fragment, creating it through
 * UserListViewModelFactory from the passed Application, user id, list loader, use cases and
 * network executor only when that owner's store has none for the class. Both overloads do the same
 * apart from the scope.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.arch.usecase.SingleUseCase;
import com.sylefen.mobile.data.Request;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.entity.Users;

public final class UserListViewModelProvider {

    /**
     * Worked case: a first call with userId A creates and stores a model for user A; a later call
     * on the same activity with userId B still returns that stored model, because the new factory
     * is used only when the store is empty.
     */
    public static UserListViewModel get(
            FragmentActivity activity, Application application, String userId,
            SingleUseCase<Users, ? super Request> loadUserListUseCase,
            CheckSessionUseCase checkSessionUseCase, FindUserUseCase findUserUseCase,
            FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
            CloseRealmUseCase closeRealmUseCase, ThreadExecutor networkExecutor) {
        return ViewModelProviders.of(activity,
                new UserListViewModelFactory(application, userId, loadUserListUseCase,
                        checkSessionUseCase, findUserUseCase, followUserUseCase, toggleLikeUseCase,
                        closeRealmUseCase, networkExecutor)).get(UserListViewModel.class);
    }

    /**
     * Fragment scope keeps a separate model per fragment, so two fragments of one activity can
     * hold lists for different users.
     */
    public static UserListViewModel get(
            Fragment fragment, Application application, String userId,
            SingleUseCase<Users, ? super Request> loadUserListUseCase,
            CheckSessionUseCase checkSessionUseCase, FindUserUseCase findUserUseCase,
            FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
            CloseRealmUseCase closeRealmUseCase, ThreadExecutor networkExecutor) {
        return ViewModelProviders.of(fragment,
                new UserListViewModelFactory(application, userId, loadUserListUseCase,
                        checkSessionUseCase, findUserUseCase, followUserUseCase, toggleLikeUseCase,
                        closeRealmUseCase, networkExecutor)).get(UserListViewModel.class);
    }
}
