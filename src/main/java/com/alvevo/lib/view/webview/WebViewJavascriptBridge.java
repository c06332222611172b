/*
 * Registers itself with the page as a JavaScript interface and passes JSON messages both ways.
 * Messages from the page arrive in send, are routed by handler name to a registered handler or to
 * the default one, and run on the UI thread. When the page gave a callbackId, the handler's reply
 * goes back as a message carrying a responseId. Every script sent to the page, the bridge script
 * included, goes through evaluate, which also switches to the UI thread.
 */
package com.alvevo.lib.view.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A message bridge between the page and the app. The page sends
 * {@code WebViewJavascriptBridgeInterface.send(JSON.stringify({handlerName, data, callbackId}))};
 * a message without a known handler name goes to the default handler. The app's messages reach
 * the page's {@code window.WebViewJavascriptBridge._handleMessageFromJava(message)}, which
 * {@link #loadWebViewJavascriptBridgeJs()} defines.
 */
public class WebViewJavascriptBridge {

    static final String INTERFACE_NAME = "WebViewJavascriptBridgeInterface";

    public interface WVJBHandler {
        void handle(String data, WVJBResponseCallback jsCallback);
    }

    public interface WVJBResponseCallback {
        void callback(String data);
    }

    /**
     * The page side stores each callback under an id such as cb_0 or cb_1 and puts that id in the
     * message. It calls and deletes the callback when a reply with that responseId arrives. It
     * returns at once if the bridge object already exists, so a second load keeps the state of the
     * first.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={};var callbacks={};var uid=0;"
            + "function send(message,callback){if(callback){var id='cb_'+(uid++);callbacks[id]=callback;message.callbackId=id;}"
            + INTERFACE_NAME + ".send(JSON.stringify(message));}"
            + "window.WebViewJavascriptBridge={"
            + "send:function(data,callback){send({data:data},callback);},"
            + "callHandler:function(name,data,callback){send({handlerName:name,data:data},callback);},"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "_handleMessageFromJava:function(m){if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c){c(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(h){h(m.data);}}};})();";

    private final Activity activity;
    private final WebView webView;
    private final WVJBHandler defaultHandler;
    private final Map<String, WVJBHandler> handlers = new HashMap<>();

    public WebViewJavascriptBridge(Activity activity, WebView webView, WVJBHandler defaultHandler) {
        this.activity = activity;
        this.webView = webView;
        this.defaultHandler = defaultHandler;
        webView.getSettings().setJavaScriptEnabled(true);
        // Registers this object under INTERFACE_NAME, the global that the bridge script calls send
        // on; only methods marked @JavascriptInterface can be reached from the page.
        webView.addJavascriptInterface(this, INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Defines the page side of the bridge; call it once the page has loaded. */
    public void loadWebViewJavascriptBridgeJs() {
        evaluate(BRIDGE_JS);
    }

    /** Asks the page's handler of that name to run. */
    public void callHandler(String handlerName) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
        } catch (JSONException e) {
            return;
        }
        evaluate("window.WebViewJavascriptBridge._handleMessageFromJava(" + message + ");");
    }

    /**
     * The page calls this on a thread other than the UI thread, which is why the handler runs
     * through runOnUiThread below.
     */
    @JavascriptInterface
    public void send(String messageJson) {
        final JSONObject message;
        try {
            message = new JSONObject(messageJson);
        } catch (JSONException e) {
            return;
        }
        // With a null fallback an absent key gives null, so a message without callbackId leaves
        // the callback null and the handler gets no way to reply.
        final String data = message.optString("data", null);
        final String callbackId = message.optString("callbackId", null);
        // An absent or unknown handler name gives null here and falls back to the default handler;
        // when there is neither, the message is dropped.
        WVJBHandler named = handlers.get(message.optString("handlerName", ""));
        final WVJBHandler handler = named != null ? named : defaultHandler;
        if (handler == null) {
            return;
        }
        final WVJBResponseCallback callback = callbackId == null ? null : new WVJBResponseCallback() {
            @Override
            public void callback(String responseData) {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    return;
                }
                evaluate("window.WebViewJavascriptBridge._handleMessageFromJava(" + response + ");");
            }
        };
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.handle(data, callback);
            }
        });
    }

    private void evaluate(final String script) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
