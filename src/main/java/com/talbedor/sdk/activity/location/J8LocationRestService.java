/*
 * Builds a request URL for places near an order from a parameter map and runs it off the main
 * thread as an AsyncTask. The parsed places or an error go to a listener on the main thread. get()
 * only constructs the task, so the caller must still call execute(). doInBackground fetches the
 * URL through OkHttp and parses the body into JsonJ8Places. Any failure is stored in an
 * AtomicReference, which onPostExecute reads to report the error.
 */
package com.talbedor.sdk.activity.location;

import android.os.AsyncTask;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class J8LocationRestService {

    private final OkHttpClient okHttpClient;
    private final String baseEndpoint;
    private final J8ClientContext clientContext;

    public J8LocationRestService(OkHttpClient okHttpClient, J8ClientConfiguration clientConfiguration, J8ClientContext clientContext) {
        this.okHttpClient = okHttpClient;
        this.clientContext = clientContext;

        // The app id is appended straight after the environment URL with no separator, and the
        // result is computed once per service.
        this.baseEndpoint = clientConfiguration.getApiEnvironmentURL() + clientContext.getAppId();
    }

    /**
     * Returns an unstarted task. StringBuilder.append(Object) writes a missing order_id, lat or
     * lng as the text "null". For example, order_id 42, lat 1.5 and lng 2.0 give base +
     * "/order-places/42/?lat=1.5&lng=2.0".
     */
    public RequestTask get(Map<String, Object> params, RequestListener requestListener) {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(baseEndpoint);
        stringBuilder.append("/order-places");
        stringBuilder.append("/");
        stringBuilder.append(params.get("order_id"));

        stringBuilder.append("/");
        stringBuilder.append("?lat=");
        stringBuilder.append(params.get("lat"));
        stringBuilder.append("&lng=");
        stringBuilder.append(params.get("lng"));

        // The cast throws ClassCastException if the token is not a String, and the pagination
        // parameter is added only when a token is present.
        String next_page_token = (String) params.get("next_page_token");
        if (next_page_token != null) {
            stringBuilder.append("&next_page_token=");
            stringBuilder.append(next_page_token);
        }

        RequestTask requestTask = new RequestTask(stringBuilder.toString(), requestListener);
        return requestTask;
    }


    class RequestTask extends AsyncTask<Void, Void, JsonJ8Places> {

        private final RequestListener listener;
        private final String urlString;
        private static final String X_COMM_PATH = "";
        /**
         * Carries the failure from the background thread to onPostExecute on the main thread.
         */
        private final AtomicReference<Exception> recentException = new AtomicReference<>();

        private RequestTask(String urlString, RequestListener listener) {
            this.listener = listener;
            this.urlString = urlString;
        }

        @Override
        protected JsonJ8Places doInBackground(Void... voids) {
            try {
                String responseString = request(urlString);
                // A null body (from any non-200 status) or an empty body is turned into a
                // JSONException, so the error callback has an exception to report.
                if (responseString != null && !responseString.isEmpty()) {
                    return new JsonJ8Places(responseString);
                } else {
                    recentException.set(new JSONException("error from server"));
                }
            } catch (IOException | JSONException e) {
                recentException.set(e);
            }
            return null;
        }

        private String request(String urlString) throws IOException {
            final String responseBody;

            Request request = new Request.Builder()
                    .url(urlString)
                    .headers(Headers.of(clientContext.standardRequestHeaders(X_COMM_PATH)))
                    .build();
            Response response = okHttpClient.newCall(request).execute();

            // Only exactly 200 reads the body, so other 2xx codes also yield null.
            if (response.code() == 200) {
                responseBody = response.body().string();
            } else {
                responseBody = null;
            }
            // The body has already been read into a String here, so closing only releases the
            // connection.
            response.close();
            return responseBody;
        }


        @Override
        protected void onPostExecute(JsonJ8Places j8Places) {
            // With no listener, the result is dropped.
            if (listener != null) {
                if (j8Places != null) {
                    listener.onRequestFinished(j8Places);
                } else {
                    // getAndSet(null) clears the stored exception once it is handed over.
                    listener.onRequestError(recentException.getAndSet(null));
                }
            }
        }
    }

    /**
     * Both callbacks run on the main thread, from onPostExecute.
     */
    public interface RequestListener {
        void onRequestFinished(JsonJ8Places j8Places);

        void onRequestError(Exception exception);
    }
}
