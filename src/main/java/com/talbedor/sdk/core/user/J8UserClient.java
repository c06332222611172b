/*
 * Fetches the user's wallet, stores it in J8UserPreference and passes each change to two listener
 * lists. Change listeners get the wallet as an Optional, while verification listeners get a
 * J8UserVerificationData derived from it. A newly added listener is called at once with the stored
 * wallet on the caller's thread. refresh() fetches and stores the wallet, then posts the
 * notification to the main thread. The two intent builders return web view intents for shop pages
 * built from the service's shop URL.
 */
package com.talbedor.sdk.core.user;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.model.UserModel;
import com.talbedor.sdk.model.WalletModel;
import com.talbedor.sdk.util.Optional;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the user's wallet up to date and tells listeners when it changes.
 */
public final class J8UserClient {

    private final J8UserPreference userPreference;
    private final J8UserService userService;
    /**
     * The copy-on-write lists let notifyListeners iterate over a snapshot, so a listener that adds
     * or removes itself inside its callback causes no ConcurrentModificationException.
     */
    private final List<J8UserChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private final List<J8UserVerificationListener> verificationListeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so every notification posted by refresh runs on the main thread
     * whatever thread refresh ran on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public J8UserClient(final J8UserPreference userPreference, final J8UserService userService) {
        this.userPreference = userPreference;
        this.userService = userService;
    }

    /**
     * The immediate callback runs on the caller's thread with the stored wallet, which may be
     * empty. A listener added twice is kept twice and called twice per change.
     */
    public void addUserChangeListener(final J8UserChangeListener listener) {
        changeListeners.add(listener);
        listener.onUserChanged(Optional.ofNullable(userPreference.getWallet()));
    }

    public void removeUserChangeListener(final J8UserChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void addUserVerificationListener(final J8UserVerificationListener listener) {
        verificationListeners.add(listener);
        // With no stored wallet, the new listener receives an unverified result straight away.
        listener.onUserChanged(verificationOf(userPreference.getWallet()));
    }

    public void removeUserVerificationListener(final J8UserVerificationListener listener) {
        verificationListeners.remove(listener);
    }

    /**
     * Fetches the wallet; call it off the main thread. Listeners are called on the main thread.
     */
    public void refresh() throws J8UserException {
        final WalletModel wallet;
        try {
            // fetchWallet can also throw J8UserException itself, and that passes through
            // unchanged.
            wallet = userService.fetchWallet();
        } catch (IOException e) {
            throw new J8UserException("Wallet request failed: " + e.getMessage(), e);
        }
        // The wallet is stored before the post, so a listener added in between gets the new wallet
        // once on adding and again from the post.
        userPreference.setWallet(wallet);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners(wallet);
            }
        });
    }

    public Intent showUserWelcome(final Context context) {
        // The returned intent is only built here, and the caller must start it. The path is
        // appended to the shop URL as it stands.
        return J8WebViewActivity.buildStartIntent(context, "", userService.shopUrl() + "welcome");
    }

    public Intent showWalletIntent(final Context context) {
        return J8WebViewActivity.buildStartIntent(context, "", userService.shopUrl() + "wallet");
    }

    private void notifyListeners(final WalletModel wallet) {
        for (J8UserChangeListener listener : changeListeners) {
            listener.onUserChanged(Optional.ofNullable(wallet));
        }
        // The verification result is computed once and shared with every verification listener.
        final J8UserVerificationData verification = verificationOf(wallet);
        for (J8UserVerificationListener listener : verificationListeners) {
            listener.onUserChanged(verification);
        }
    }

    private static J8UserVerificationData verificationOf(final WalletModel wallet) {
        // A missing wallet, or a wallet with no user, counts as unverified; otherwise the user is
        // verified exactly when it has a profile model.
        if (wallet == null || !wallet.user().isPresent()) {
            return new J8UserVerificationData(false);
        }
        final UserModel user = wallet.user().get();
        return new J8UserVerificationData(user.getProfileModel() != null);
    }
}
