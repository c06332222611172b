/*
 * Fetches the signed-in user's wallet with a synchronous GET that blocks the calling thread. It
 * unwraps an optional "data" envelope and turns a bad status or bad JSON into J8UserException. It
 * also hands the shop's base URL to J8UserClient for its web pages.
 */
package com.talbedor.sdk.core.user;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.model.WalletModel;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the signed-in user's wallet ({@code GET {base}me/wallet}).
 */
public final class J8UserService {

    private final OkHttpClient okHttpClient;
    private final J8ClientContext clientContext;
    private final J8ClientConfiguration clientConfiguration;

    public J8UserService(final OkHttpClient okHttpClient, final J8ClientContext clientContext,
                         final J8ClientConfiguration clientConfiguration) {
        this.okHttpClient = okHttpClient;
        this.clientContext = clientContext;
        this.clientConfiguration = clientConfiguration;
    }

    WalletModel fetchWallet() throws IOException, J8UserException {
        final Request request = new Request.Builder()
                .url(clientConfiguration.getApiEnvironmentURL() + "me/wallet")
                .headers(Headers.of(clientContext.standardRequestHeaders()))
                .get()
                .build();
        // A network failure from execute() leaves as IOException, and J8UserClient.refresh wraps
        // that.
        try (Response response = okHttpClient.newCall(request).execute()) {
            // The status is checked before the body is parsed, and this exception has no cause.
            if (!response.isSuccessful() || response.body() == null) {
                throw new J8UserException("Wallet request failed with status " + response.code(), null);
            }
            final JSONObject root = new JSONObject(response.body().string());
            // {"data":{...}} yields the inner object, and a body without "data" is used whole. A
            // "data" value that is not an object throws JSONException, which the catch below
            // wraps.
            return new WalletModel(root.has("data") ? root.getJSONObject("data") : root);
        } catch (JSONException e) {
            throw new J8UserException(e.getMessage(), e);
        }
    }

    String shopUrl() {
        return clientConfiguration.getShopEnvironmentURL();
    }
}
