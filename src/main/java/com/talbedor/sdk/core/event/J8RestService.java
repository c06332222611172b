/*
 * Posts JSON payloads to the server through the supplied OkHttpClient and checks whether the
 * current network permits sending. checkConnection uses the configuration's WWAN flag to decide
 * whether only Wi-Fi counts or any active network does. sendData builds each request with headers
 * that the client context derives from the serialized body. It then blocks on OkHttp's synchronous
 * execute.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8Logger;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

final class J8RestService
{
    private final OkHttpClient okHttpClient;
    private final J8ClientContext clientContext;

    public J8RestService(J8ClientContext clientContext, OkHttpClient okHttpClient)
    {
        this.clientContext = clientContext;
        this.okHttpClient = okHttpClient;
    }

    final boolean checkConnection(Context context, J8ClientConfiguration configuration)
    {
        boolean hasConnection = false;
        try
        {
            ConnectivityManager cm;
            NetworkInfo info;

            // With WWAN transmission disabled, only a connected Wi-Fi network counts; Wi-Fi that
            // is still connecting, or a cellular link, gives false.
            if (!configuration.isTransmitOnWWAN())
            {
                cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // getNetworkInfo may return null, which counts as no connection.
                hasConnection = info != null && info.isConnected();
            }
            else
            {
                cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = cm.getActiveNetworkInfo();
                // Here any active network type qualifies, and a link that is still connecting
                // already counts as available.
                if (info != null && info.isConnectedOrConnecting())
                {
                    hasConnection = true;
                }
            }
        }
        catch (SecurityException e)
        {
            // Without the network-state permission the check returns true, so a missing permission
            // never stops sending from being attempted.
            J8Logger.log("Don't have permission to check connectivity, will assume we are connected", 2);
            hasConnection = true;
        }

        return hasConnection;
    }

    /**
     * This needs to be run from a background thread.
     *
     * @param data
     * @return return true is send data is successful, otherwise return false.
     */
    final boolean sendData(String url, JSONObject data)
    {
        J8Logger.log("Send data to J8 server", 4);

        boolean result = false;
        // Retry 3 times
        int count = 3;
        // count starts at 3 and drops by one after each failed attempt, so the loop makes at most
        // three attempts in all (count 3, 2, 1), with no delay between them.
        do
        {
            result = false;
            try
            {
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, data.toString());

                Request request = new Request.Builder()
                        .url(url)
                        .headers(Headers.of(this.clientContext.standardRequestHeaders(data.toString())))
                        .post(body)
                        .build();

                Response response = this.okHttpClient.newCall(request).execute();
                int status = response.code();
                // The response is closed right after its code is read, because the body is never
                // consumed. Only 200 and 202 count as success; any other status leads to another
                // attempt.
                response.close();
                boolean success = status == 200;
                if (!success && status == 202)
                {
                    success = true;
                }

                result = success;
            }
            catch (IOException e)
            {
                // Network errors are only printed and are treated like a failed status, so they
                // also use up an attempt.
                e.printStackTrace();
            }

            if (result)
            {
                J8Logger.log("Send data to J8 server Success", 4);
                break;
            }
            else
            {
                J8Logger.log("Send data to J8 server Failed, try again...", 4);
            }
            count--;

        } while (count > 0);

        // Reflects only the last attempt, which is true as soon as any attempt succeeds, because
        // the loop breaks there.
        return result;
    }


}
