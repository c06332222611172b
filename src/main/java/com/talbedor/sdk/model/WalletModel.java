/*
 * Wraps a wallet JSON response. It keeps the raw object for re-serialising and exposes the parsed
 * user and the jets balance as Optionals.
 */
package com.talbedor.sdk.model;

import com.talbedor.sdk.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletModel {
    final JSONObject rawJson;
    final UserModel user;
    final Integer coins;

    public WalletModel(JSONObject rawJson) throws JSONException {

        this.rawJson = rawJson;
        // A null input gives a null user and null coins instead of throwing.
        user = rawJson != null ? new UserModel(rawJson) : null;
        if (rawJson != null && rawJson.has("jets")) {
            JSONObject jets = rawJson.getJSONObject("jets");
            // A jets object without a balance key throws JSONException from getInt.
            coins = jets.getInt("balance");
        } else {
            coins = null;
        }
    }

    public final Optional<UserModel> user() {
        return Optional.ofNullable(user);
    }

    public final Optional<Integer> coins() {
        return Optional.ofNullable(coins);
    }

    public final String toJsonString() {
        return rawJson.toString();
    }

}
