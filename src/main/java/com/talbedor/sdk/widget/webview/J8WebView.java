package com.talbedor.sdk.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Web view of the shop, wallet and FAQ pages: loads them with the SDK's request headers and wires
 * the page's JavaScript messages to a {@link J8WebViewListener}. Handlers that have their own class
 * are the numbered J8WebView$N files; the rest are the named nested handlers below.
 */
public class J8WebView extends WebView {

    private static final String WALLET_PACKAGE_NAME_PRODUCTION = "com.orbit.wallet.mobile";
    private static final String WALLET_PACKAGE_NAME_BETA = "com.orbit.wallet.mobile.development";
    private static final String WALLET_PACKAGE_NAME_DEVELOPMENT = "com.orbit.wallet.mobile.local";

    @Inject
    J8ClientConfiguration j8ClientConfiguration;
    @Inject
    J8ClientContext j8ClientContext;

    J8WebViewListener listener;
    WebViewJavascriptBridge bridge;

    public J8WebView(final Context context) {
        this(context, null);
    }

    public J8WebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped when the SDK component is not built yet. Both injected fields then
        // stay null, and loadUrl and getTargetPackage check for that.
        if (J8Client.j8Component() != null) {
            J8Client.j8Component().inject(this);
        }
    }

    /**
     * Until this runs, bridge is null and every sendAction call is dropped.
     */
    public void initBridge(final Activity activity) {
        bridge = new WebViewJavascriptBridge(this);
        bridge.registerHandler("coords", new J8WebView$1(this));
        bridge.registerHandler("camera", new J8WebView$3(this, activity));
        bridge.registerHandler("title", new J8WebView$4(this));
        bridge.registerHandler("navigate", new J8WebView$5(this, activity));
        bridge.registerHandler("popToRoot", new J8WebView$8(this));
        bridge.registerHandler("openShop", new J8WebView$10(this));
        bridge.registerHandler("search", new J8WebView$11(this));
        bridge.registerHandler("menu", new J8WebView$13(this));
        bridge.registerHandler("openWallet", new J8WebView$16(this, activity));
        // The bridge keeps one handler per name, so registering a name a second time replaces the
        // earlier handler.
        bridge.registerHandler("close", new ListenerCall(this, ListenerCall.CLOSE));
        bridge.registerHandler("pop", new ListenerCall(this, ListenerCall.POP));
        bridge.registerHandler("hideNavigationItems", new ListenerCall(this, ListenerCall.HIDE_NAVIGATION_ITEMS));
        bridge.registerHandler("isRoot", new ListenerCall(this, ListenerCall.IS_ROOT));
        bridge.registerHandler("broadcast", new ListenerCall(this, ListenerCall.BROADCAST));
    }

    public void setListener(final J8WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadUrl(final String url) {
        // The SDK request headers go out only when injection happened. Otherwise the URL loads
        // without them.
        if (j8ClientContext != null) {
            super.loadUrl(url, j8ClientContext.standardRequestHeaders());
        } else {
            super.loadUrl(url);
        }
    }

    public void sendActionWithParameter(final String action, final String key, final String value) {
        final JSONObject json = new JSONObject();
        // On a JSONException nothing is sent to the page.
        try {
            json.put(key, value);
        } catch (JSONException e) {
            return;
        }
        sendActionWithJSON(action, json);
    }

    public void sendActionWithJSON(final String action, final JSONObject json) {
        sendActionWithJSONString(action, json.toString());
    }

    public void sendActionWithJSONString(final String action, final String json) {
        // Does nothing before initBridge().
        if (bridge != null) {
            bridge.callHandler(action, json);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view stays registered with the manager only while it is attached to a window.
        J8WebViewManager.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the register call in onAttachedToWindow.
        J8WebViewManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    static J8WebViewListener getListener(final J8WebView view) {
        return view.listener;
    }

    static J8WebViewListener access$000(final J8WebView view) {
        return view.listener;
    }

    /**
     * Package of the wallet app for the configured environment.
     */
    static String getTargetPackage(final J8WebView view) {
        // A missing configuration or an environment matching neither constant falls through to the
        // development package.
        final String environment = view.j8ClientConfiguration == null ? null : view.j8ClientConfiguration.getEnvironment();
        if (J8ClientConfiguration.J8Prod.equals(environment)) {
            return WALLET_PACKAGE_NAME_PRODUCTION;
        }
        if (J8ClientConfiguration.J8Beta.equals(environment)) {
            return WALLET_PACKAGE_NAME_BETA;
        }
        return WALLET_PACKAGE_NAME_DEVELOPMENT;
    }

    /**
     * Page messages that are a plain call on the listener.
     */
    static final class ListenerCall implements WebViewJavascriptBridge.WVJBHandler {
        static final int CLOSE = 0;
        static final int POP = 1;
        static final int HIDE_NAVIGATION_ITEMS = 2;
        static final int IS_ROOT = 3;
        static final int BROADCAST = 4;

        private final J8WebView view;
        private final int call;

        ListenerCall(final J8WebView view, final int call) {
            this.view = view;
            this.call = call;
        }

        @Override
        public void handle(final String data, final WebViewJavascriptBridge.WVJBResponseCallback callback) {
            // A broadcast reaches the manager even when no listener is set. The other calls need a
            // listener.
            if (call == BROADCAST) {
                J8WebViewManager.getInstance().broadcast(data);
            }
            final J8WebViewListener listener = view.listener;
            if (listener == null) {
                return;
            }
            switch (call) {
                case CLOSE:
                    listener.onClose();
                    break;
                case POP:
                    listener.onPop();
                    break;
                case HIDE_NAVIGATION_ITEMS:
                    listener.onHideNavigationItems();
                    break;
                case IS_ROOT:
                    // The page receives "true" or "false" as a string.
                    callback.callback(String.valueOf(listener.isRoot()));
                    break;
                // In this file only BROADCAST reaches default, since the handlers above are built
                // with just these five codes.
                default:
                    listener.broadcast(data);
                    break;
            }
        }
    }

    public interface J8WebViewListener {
        void onTitle(String title);

        void onClose();

        void onPop();

        void onPopToRoot(String navigation);

        void onHideNavigationItems();

        void isSearch();

        void isMenu();

        boolean isRoot();

        void broadcast(String json);

        void navigate(String json);

        Location onCoords();

        void onOpenShop();
    }
}
