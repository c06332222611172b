/*
 * Persists the last fetched wallet as a JSON string in SharedPreferences and reads it back. A null
 * wallet removes the entry, and a stored string that no longer parses reads as no wallet. apply()
 * updates the in-memory preferences at once and writes them to disk in the background.
 */
package com.talbedor.sdk.core.user;

import android.content.SharedPreferences;

import com.talbedor.sdk.model.WalletModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last wallet fetched for the user, under the same key J8SharedPreference reads it from.
 */
public final class J8UserPreference {

    private static final String PREF_WALLET = "Wallet";

    private final SharedPreferences sharedPreferences;

    public J8UserPreference(final SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    WalletModel getWallet() {
        final String json = sharedPreferences.getString(PREF_WALLET, null);
        if (json == null) {
            return null;
        }
        try {
            return new WalletModel(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    void setWallet(final WalletModel wallet) {
        if (wallet == null) {
            sharedPreferences.edit().remove(PREF_WALLET).apply();
        } else {
            sharedPreferences.edit().putString(PREF_WALLET, wallet.toJsonString()).apply();
        }
    }
}
