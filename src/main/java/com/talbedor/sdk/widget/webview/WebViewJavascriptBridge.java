package com.talbedor.sdk.widget.webview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Message bridge between a page's JavaScript and the app. The page calls
 * {@code J8Bridge.send('{"handlerName":..,"data":..,"callbackId":..}')}; the named handler runs on the
 * main thread and its answer goes back through {@code window.J8Bridge.receive({responseId, responseData})}.
 * The app calls the page with {@code window.J8Bridge.receive({handlerName, data})}.
 * Only a page of the shop's origin (that of the URL the app last loaded) reaches the handlers.
 */
public final class WebViewJavascriptBridge {

    static final String INTERFACE_NAME = "J8Bridge";

    public interface WVJBHandler {
        void handle(String data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void callback(String data);
    }

    private final WebView webView;
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String shopOrigin;

    WebViewJavascriptBridge(final WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, INTERFACE_NAME);
    }

    void registerHandler(final String handlerName, final WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    boolean hasHandler(final String handlerName) {
        return handlers.containsKey(handlerName);
    }

    /**
     * Takes the shop's origin from a URL the app loads in the web view.
     */
    void setShopOrigin(final String url) {
        shopOrigin = originOf(url);
    }

    private static String originOf(final String url) {
        if (url == null) {
            return null;
        }
        final Uri uri = Uri.parse(url);
        return (uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort()).toLowerCase(Locale.ROOT);
    }

    /**
     * Sends a message to the page's handler of that name.
     */
    void callHandler(final String handlerName, final String data) {
        final JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
        } catch (JSONException e) {
            return;
        }
        dispatchToJs(message);
    }

    /**
     * Entry point for the page's messages.
     */
    @JavascriptInterface
    public void send(final String messageJson) {
        final JSONObject message;
        try {
            message = new JSONObject(messageJson);
        } catch (JSONException e) {
            return;
        }
        final WVJBHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String data = message.isNull("data") ? null : message.optString("data");
        final String callbackId = message.isNull("callbackId") ? null : message.optString("callbackId");
        final WVJBResponseCallback callback = new WVJBResponseCallback() {
            @Override
            public void callback(String responseData) {
                if (callbackId == null) {
                    return;
                }
                final JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    return;
                }
                dispatchToJs(response);
            }
        };
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A page the web view went to outside the shop's origin may not call the app.
                if (shopOrigin == null || !shopOrigin.equals(originOf(webView.getUrl()))) {
                    return;
                }
                handler.handle(data, callback);
            }
        });
    }

    private void dispatchToJs(final JSONObject message) {
        final String script = "window." + INTERFACE_NAME + " && window." + INTERFACE_NAME + ".receive(" + message + ");";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
