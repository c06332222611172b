/*
 * Makes the two UDEP HTTP calls against the configured API base URL, using the client context's
 * standard headers. fetchForBrand reads the brand's request and parses it into a J8UdepResponse,
 * throwing IOException on a non-success status or a missing body. sendConsentForBrand posts a JSON
 * consent and reports only whether the status was a success. Both use OkHttp's synchronous
 * execute(), so they block the calling thread.
 */
package com.talbedor.sdk.core.udep;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The brand's data-sharing (UDEP) requests: {@code GET {base}me/udep?api_key=..&brand_id=..} fetches
 * what the brand asks for, {@code POST {base}me/udep} records the user's consent.
 */
public final class J8UdepService {

    /**
     * The base URL is concatenated directly with this path, so the base must end with "/" to
     * produce "{base}me/udep".
     */
    private static final String FEATURE_ENDPOINT = "me/udep";

    private final OkHttpClient httpClient;
    private final J8ClientContext clientContext;
    private final J8ClientConfiguration clientConfiguration;

    public J8UdepService(final OkHttpClient httpClient, final J8ClientContext clientContext,
                         final J8ClientConfiguration clientConfiguration) {
        this.httpClient = httpClient;
        this.clientContext = clientContext;
        this.clientConfiguration = clientConfiguration;
    }

    /**
     * For example, apiKey "k" and brandId 7 give "{base}me/udep?api_key=k&brand_id=7"; the values
     * are concatenated as given.
     */
    public J8UdepResponse fetchForBrand(final String apiKey, final int brandId) throws IOException, JSONException {
        final Request request = new Request.Builder()
                .url(clientConfiguration.getApiEnvironmentURL() + FEATURE_ENDPOINT
                        + "?api_key=" + apiKey + "&brand_id=" + brandId)
                .headers(Headers.of(clientContext.standardRequestHeaders()))
                .get()
                .build();
        // try-with-resources closes the response, and with it the body, on every path out of this
        // block.
        try (Response response = httpClient.newCall(request).execute()) {
            // The status is checked before the body is read, and the J8UdepResponse constructor
            // can still throw JSONException on an unreadable body.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("UDEP request failed with status " + response.code());
            }
            return new J8UdepResponse(response.body().string());
        }
    }

    public boolean sendConsentForBrand(final String apiKey, final int brandId) throws IOException {
        final String body;
        try {
            // org.json's put declares JSONException, so it is wrapped in an IOException and
            // callers see a single failure type. The body looks like
            // {"api_key":"k","brand_id":7,"consent":true}.
            body = new JSONObject().put("api_key", apiKey).put("brand_id", brandId).put("consent", true).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        final Request request = new Request.Builder()
                .url(clientConfiguration.getApiEnvironmentURL() + FEATURE_ENDPOINT)
                .headers(Headers.of(clientContext.standardRequestHeaders(body)))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .build();
        try (Response response = httpClient.newCall(request).execute()) {
            // A non-success status returns false instead of throwing, but a transport failure
            // still throws IOException from execute().
            return response.isSuccessful();
        }
    }
}
