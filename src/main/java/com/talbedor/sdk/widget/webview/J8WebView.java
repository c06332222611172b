/*
 * Provides a WebView that loads pages with the client context's request headers and links the
 * page's JavaScript messages to app behaviour: listener calls, activity launches, store or wallet
 * intents, and a camera-then-encode flow. After construction, which injects the configuration and
 * context only when J8Client has a component, initBridge must run before anything else works. It
 * creates the bridge and maps each handler name to a nested handler. loadUrl then records the shop
 * origin that the bridge accepts messages from, and the sendAction methods stay silent until a
 * bridge exists. Handlers read the listener from the view when a message arrives, so setListener
 * may come before or after initBridge. Views register with J8WebViewManager only while attached,
 * and broadcast messages go through that manager to every registered view.
 */
package com.talbedor.sdk.widget.webview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.Toast;

import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.activity.camera.J8CameraActivity;
import com.talbedor.sdk.activity.share.J8ImageFileToBase64StringTask;
import com.talbedor.sdk.activity.share.J8TaskCompletionListener;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.model.BadSourceException;
import com.talbedor.sdk.model.BrandData;
import com.talbedor.sdk.model.CameraData;
import com.talbedor.sdk.model.PostData;
import com.talbedor.sdk.model.ShareData;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Web view of the shop, wallet and FAQ pages: loads them with the SDK's request headers and wires
 * the page's JavaScript messages to a {@link J8WebViewListener} through the nested handlers below.
 */
public class J8WebView extends WebView {

    /**
     * getTargetPackage picks one of these three: the prod environment gets the first and beta the
     * second. Any other value, including a missing configuration or environment, gets the third.
     */
    private static final String WALLET_PACKAGE_NAME_PRODUCTION = "com.orbit.wallet.mobile";
    private static final String WALLET_PACKAGE_NAME_BETA = "com.orbit.wallet.mobile.development";
    private static final String WALLET_PACKAGE_NAME_DEVELOPMENT = "com.orbit.wallet.mobile.local";

    /**
     * Both injected fields stay null when J8Client.j8Component() returns null at construction;
     * loadUrl and getTargetPackage check for that case.
     */
    @Inject
    J8ClientConfiguration j8ClientConfiguration;
    @Inject
    J8ClientContext j8ClientContext;

    /**
     * Holds the listener that handlers read when a message arrives. While it is null, handlers
     * that depend on it return without acting, and ListenerCall still relays broadcast data to the
     * manager.
     */
    J8WebViewListener listener;
    /**
     * Stays null until initBridge runs. loadUrl then skips recording the origin, and
     * sendActionWithJSONString drops every action.
     */
    WebViewJavascriptBridge bridge;

    public J8WebView(final Context context) {
        this(context, null);
    }

    /**
     * Injection is skipped rather than failing when no component exists, so the view can still be
     * inflated, for example in a layout preview, with both injected fields left null.
     */
    public J8WebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (J8Client.j8Component() != null) {
            J8Client.j8Component().inject(this);
        }
    }

    /**
     * Builds a new bridge on each call; creating it enables JavaScript and adds the J8Bridge
     * interface. The activity passed here is the one the camera, navigate and wallet handlers
     * later start activities from.
     */
    public void initBridge(final Activity activity) {
        bridge = new WebViewJavascriptBridge(this);
        bridge.registerHandler("coords", new CoordsHandler(this));
        bridge.registerHandler("camera", new CameraHandler(this, activity));
        bridge.registerHandler("title", new TitleHandler(this));
        bridge.registerHandler("navigate", new NavigateHandler(this, activity));
        bridge.registerHandler("popToRoot", new PopToRootHandler(this));
        bridge.registerHandler("openShop", new OpenShopHandler(this));
        bridge.registerHandler("search", new SearchHandler(this));
        bridge.registerHandler("menu", new MenuHandler(this));
        bridge.registerHandler("openWallet", new OpenWalletHandler(this, activity));
        // The five simple messages share one handler class and differ only by the constant that
        // selects the listener method.
        bridge.registerHandler("close", new ListenerCall(this, ListenerCall.CLOSE));
        bridge.registerHandler("pop", new ListenerCall(this, ListenerCall.POP));
        bridge.registerHandler("hideNavigationItems", new ListenerCall(this, ListenerCall.HIDE_NAVIGATION_ITEMS));
        bridge.registerHandler("isRoot", new ListenerCall(this, ListenerCall.IS_ROOT));
        bridge.registerHandler("broadcast", new ListenerCall(this, ListenerCall.BROADCAST));
    }

    public void setListener(final J8WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * The origin (scheme, host and port, lowercased) is stored before loading so that the bridge
     * can compare it with the page's current URL on each message. Without a bridge no origin is
     * stored, and the bridge, if created later, rejects every message until loadUrl runs again.
     */
    @Override
    public void loadUrl(final String url) {
        if (bridge != null) {
            bridge.setShopOrigin(url);
        }
        if (j8ClientContext != null) {
            // The headers come from the injected context; without it the plain overload loads the
            // URL with no extra headers.
            super.loadUrl(url, j8ClientContext.standardRequestHeaders());
        } else {
            super.loadUrl(url);
        }
    }

    /**
     * Wraps a single key and value in a JSON object. If put throws JSONException, the method
     * returns and nothing is sent to the page.
     */
    public void sendActionWithParameter(final String action, final String key, final String value) {
        final JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            return;
        }
        sendActionWithJSON(action, json);
    }

    /**
     * The object is turned into text here, and the bridge then places that text in its "data"
     * field, so the page receives JSON as a string and must parse it itself.
     */
    public void sendActionWithJSON(final String action, final JSONObject json) {
        sendActionWithJSONString(action, json.toString());
    }

    /**
     * Before initBridge this method does nothing, and no error is raised.
     */
    public void sendActionWithJSONString(final String action, final String json) {
        if (bridge != null) {
            bridge.callHandler(action, json);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while the view is attached, which is the window in which manager
        // broadcasts can reach it.
        J8WebViewManager.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super keeps the manager from reaching this view during or after
        // detachment.
        J8WebViewManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Static accessor that the nested handlers use to read the current listener each time a
     * message arrives.
     */
    static J8WebViewListener getListener(final J8WebView view) {
        return view.listener;
    }

    /**
     * Package of the wallet app for the configured environment.
     */
    static String getTargetPackage(final J8WebView view) {
        // A null configuration falls through to the development package. For example, an
        // environment equal to J8Beta returns the beta package name.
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
        /**
         * Each constant selects one listener method in handle. A value outside 0 to 3 lands in the
         * default branch, which broadcasts.
         */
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
            // Broadcast data goes to the manager before the listener check, so it reaches other
            // views even when this view has no listener. With a listener, the default case also
            // passes the same data to it.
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
                    // Only IS_ROOT answers the page, with the text "true" or "false". The other
                    // four calls send no response, even when the page supplied a callback id.
                    callback.callback(String.valueOf(listener.isRoot()));
                    break;
                default:
                    listener.broadcast(data);
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that hosts the view. Each method is called from one bridge
     * handler, on the main thread where the bridge posts handler runs.
     */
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

        /**
         * A null return is reported to the page as success false, with no coordinates.
         */
        Location onCoords();

        void onOpenShop();
    }

    /**
     * Answers the page with {"success":true,"coordinates":{"latitude":..,"longitude":..}} when the
     * listener supplies a location, and with {"success":false} when it returns null. Without a
     * listener, no answer is sent at all.
     */
    static class CoordsHandler
      implements WebViewJavascriptBridge.WVJBHandler
    {
      final J8WebView webView;

      CoordsHandler(J8WebView webView)
      {
        this.webView = webView;
      }

      @Override
      public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
      {
        if (J8WebView.getListener(webView) == null) {
          return;
        }
        Location location = J8WebView.getListener(webView).onCoords();
        JSONObject response = new JSONObject();
        try
        {
          response.put("success", location != null);
          if (location != null)
          {
            JSONObject coordinates = new JSONObject();
            coordinates.put("latitude", location.getLatitude());
            coordinates.put("longitude", location.getLongitude());
            response.put("coordinates", coordinates);
          }
          // The answer is sent only after the whole object is built; a JSONException is printed,
          // and the page then gets no answer.
          callback.callback(response.toString());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }
    }

    /**
     * Expects data to be a JSON object with required "camera" and "share" objects and an optional
     * "brand" object. A parse failure or BadSourceException is printed, the camera is not opened,
     * and the page's callback is never answered.
     */
    static class CameraHandler
      implements WebViewJavascriptBridge.WVJBHandler
    {
      final J8WebView webView;
      final Activity activity;

      CameraHandler(J8WebView webView, Activity activity)
      {
        this.webView = webView;
        this.activity = activity;
      }

      @Override
      public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
      {
        try
        {
          // The page's callback is kept in this listener so that the camera result, which arrives
          // later, can still answer the original message.
          CameraPictureListener pictureListener = new CameraPictureListener(this, callback);
          JSONObject json = new JSONObject(data);
          CameraData cameraData = new CameraData(json.getJSONObject("camera"));
          ShareData shareData = new ShareData(json.getJSONObject("share"));
          BrandData brandData = null;
          if (json.has("brand")) {
            brandData = new BrandData(json.getJSONObject("brand"));
          }
          J8CameraActivity.startActivity(activity, cameraData, shareData, brandData, pictureListener);
        }
        catch (BadSourceException | JSONException e)
        {
          e.printStackTrace();
        }
      }
    }

    /**
     * Turns the camera result into the page's answer. On cancel it answers {"success":false} at
     * once. On finish it encodes the image in the background and answers later through
     * PictureEncodingListener.
     */
    static class CameraPictureListener
      implements J8CameraActivity.J8PictureListener
    {
      final CameraHandler outer;
      final WebViewJavascriptBridge.WVJBResponseCallback jsCallback;

      CameraPictureListener(CameraHandler outer, WebViewJavascriptBridge.WVJBResponseCallback jsCallback)
      {
        this.outer = outer;
        this.jsCallback = jsCallback;
      }

      @Override
      public void onCancel()
      {
        try
        {
          JSONObject response = new JSONObject();
          response.put("success", false);
          jsCallback.callback(response.toString());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }

      @Override
      public void onFinish(PostData postData)
      {
        // An indeterminate progress dialog on the view's context stays up until the encoding
        // listener dismisses it on success, failure or cancellation.
        ProgressDialog progressDialog = ProgressDialog.show(outer.webView.getContext(), "", "Loading. Please wait...", true);
        J8ImageFileToBase64StringTask processFileTask = new J8ImageFileToBase64StringTask(new PictureEncodingListener(this, progressDialog, postData));
        // The cancel listener needs the task, so the task is created first and the dialog is wired
        // to it before execution starts.
        progressDialog.setOnCancelListener(new EncodingCancelListener(this, processFileTask));
        // The image is read from the path stored in postData, and the same PostData object later
        // receives the Base64 result.
        processFileTask.execute(new File[] { new File(postData.getImagePath()) });
      }

      /**
       * The moment of capture is not reported to the page; only cancel and finish are.
       */
      @Override
      public void onPictureTaken() {}
    }

    /**
     * Completes the camera flow. On success it answers the page with postData's validation object
     * plus "success":true. On cancel or failure it shows a toast and dismisses the dialog, and the
     * page receives no answer in those cases.
     */
    static class PictureEncodingListener
      implements J8TaskCompletionListener
    {
      final CameraPictureListener pictureListener;
      final ProgressDialog progressDialog;
      final PostData postData;

      PictureEncodingListener(CameraPictureListener pictureListener, ProgressDialog progressDialog, PostData postData)
      {
        this.pictureListener = pictureListener;
        this.progressDialog = progressDialog;
        this.postData = postData;
      }

      @Override
      public void onCancelled()
      {
        Toast.makeText(pictureListener.outer.webView.getContext(), "Image post-processing cancelled", Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
      }

      @Override
      public void onFailed(Exception e)
      {
        Toast.makeText(pictureListener.outer.webView.getContext(), "Image post-processing failed", Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
      }

      @Override
      public void onSuccess(Object result)
      {
        // The task's result is cast to String, so the task must deliver a Base64 string; the
        // String overload does the actual work.
        onSuccess((String)result);
      }

      public void onSuccess(String imageBase64)
      {
        // The dialog is dismissed before the answer is built, so it also closes when building the
        // validation JSON throws.
        progressDialog.dismiss();
        // The Base64 string is stored on postData before getJSONValidation is called, so the
        // validation object can include it.
        postData.setImageBase64(imageBase64);
        try
        {
          JSONObject validation = postData.getJSONValidation();
          validation.put("success", true);
          pictureListener.jsCallback.callback(validation.toString());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }
    }

    /**
     * Called when the progress dialog is cancelled, and cancels the encoding task with
     * interruption allowed.
     */
    static class EncodingCancelListener
      implements DialogInterface.OnCancelListener
    {
      final CameraPictureListener pictureListener;
      final J8ImageFileToBase64StringTask processFileTask;

      EncodingCancelListener(CameraPictureListener pictureListener, J8ImageFileToBase64StringTask processFileTask)
      {
        this.pictureListener = pictureListener;
        this.processFileTask = processFileTask;
      }

      @Override
      public void onCancel(DialogInterface dialog)
      {
        processFileTask.cancel(true);
      }
    }

    /**
     * Bridge handler that forwards a page-supplied title to the view's listener.
     */
    static class TitleHandler implements WebViewJavascriptBridge.WVJBHandler {
        // State for the parity checks that guard the null-receiver calls below
        private static int flowSeed = 1;
        private static int boardingDocument = 0;
        final J8WebView webView;

        TitleHandler(J8WebView view)
        {
            this.webView = view;
        }

        @Override
        public void handle(String message, WebViewJavascriptBridge.WVJBResponseCallback callback)
        {
            // Both branches of this parity test compute the same hasListener value, so the
            // counters never change which path the handler takes.
            int next = flowSeed + 63;
            boardingDocument = next % 128;
            boolean hasListener;
            if (next % 2 != 0) {
                J8WebView.J8WebViewListener listener = J8WebView.getListener(this.webView);
                hasListener = listener != null;
            } else {
                hasListener = J8WebView.getListener(this.webView) != null;
            }
            // With no listener the message is never parsed, so malformed JSON is ignored silently in
            // that case.
            if (hasListener) {
                try
                {
                    // The message must be a JSON object; if it is some other JSON value, parsing
                    // throws and lands in the catch below.
                    JSONObject object = new JSONObject(message);
                    // A message without a "title" key returns without calling the listener.
                    if (object.has("title")) {
                        next = flowSeed + 47;
                        boardingDocument = next % 128;
                        J8WebView.getListener(this.webView).onTitle(object.getString("title"));
                        next = flowSeed + 109;
                        boardingDocument = next % 128;
                        if (next % 2 != 0) {
                        }
                    }
                    next = flowSeed + 57;
                    boardingDocument = next % 128;
                    // Returning here means the trailing counter update below runs only when there
                    // is no listener or the JSON failed to parse.
                    return;
                }
                catch (JSONException e)
                {
                    // Bad JSON is logged and execution falls through to the final counter update;
                    // nothing is reported back through the callback.
                    e.printStackTrace();
                }
            }
            next = flowSeed + 55;
            boardingDocument = next % 128;
            if (next % 2 != 0) {
            }
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Bridge handler that opens a link either inside the SDK or through an external app, depending on
     * the URL scheme and host.
     */
    static class NavigateHandler implements WebViewJavascriptBridge.WVJBHandler {
        // State for the parity checks that guard the null-receiver calls below
        private static int flowSeed = 1;
        private static int boardingDocument = 0;
        /**
         * dispose reads these values only as offsets, a length adjustment and tables. Changing any
         * of them changes the keys and host fragment that handle compares against.
         */
        private static int flex = -69870348;
        private static int notch = 181668397;
        private static short[] reverse;
        private static byte[] succeeded = { -48, -45, 59, 112, 43, -7, 68, 48, 0, 0 };
        private static int underlying = 117;
        final Activity activity;
        final J8WebView webView;

        NavigateHandler(J8WebView view, Activity activity)
        {
            this.webView = view;
            this.activity = activity;
        }

        @Override
        public void handle(String message, WebViewJavascriptBridge.WVJBResponseCallback callback)
        {
            try
            {
                // A message that is not a JSON object is printed and ignored. On every path this
                // handler leaves the page's callback unanswered.
                JSONObject object = new JSONObject(message);
                // The key is built at call time by dispose; the same arguments are used again below,
                // so both lookups read the same key.
                if (object.has(dispose((short) 42, -114, -181668280, 69870348, (byte) 0).intern())) {
                    int next = flowSeed + 59;
                    boardingDocument = next % 128;
                    // getString returns the value as text, so a non-string value under that key is
                    // converted to its string form before the prefix test.
                    String url = object.getString(dispose((short) 42, -114, -181668280, 69870348, (byte) 0).intern());
                    // Any URL not starting with "http" stays in the SDK; "https" also starts with
                    // "http", so secure links take the external branch.
                    if (!url.startsWith("http")) {
                        // A listener takes priority and receives the whole raw JSON message, not just
                        // the URL.
                        if (J8WebView.getListener(this.webView) != null) {
                            next = flowSeed + 109;
                            boardingDocument = next % 128;
                            J8WebView.getListener(this.webView).navigate(message);
                            return;
                        }
                        // Without a listener, an SDK activity is started, with the "title" value if
                        // one is present.
                        if (!object.has("title")) {
                            // Without a title, the SDK activity is started with the URL alone, and
                            // control then leaves through the final counter update.
                            J8WebViewActivity.startActivity(this.activity, url);
                            next = boardingDocument + 47;
                            flowSeed = next % 128;
                        } else {
                            next = boardingDocument + 47;
                            flowSeed = next % 128;
                            J8WebViewActivity.startActivity(this.activity, url, object.getString("title"));
                            return;
                        }
                    } else {
                        try
                        {
                            // Hosts that contain the decoded fragment are never opened externally; a
                            // match just falls through to the return.
                            if (!new URL(url).getHost()
                                    .contains(dispose((short) -53, -110, -181668291, 69870350, (byte) 0).intern())) {
                                // ACTION_VIEW with the parsed URL lets the system choose any app
                                // that can handle it, such as a browser.
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                // resolveActivity guards startActivity, which would otherwise throw
                                // ActivityNotFoundException when no app handles the URL.
                                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                                    next = boardingDocument + 113;
                                    flowSeed = next % 128;
                                    this.activity.startActivity(intent);
                                    next = boardingDocument + 29;
                                    flowSeed = next % 128;
                                }
                            }
                        }
                        catch (MalformedURLException e)
                        {
                            e.printStackTrace();
                            return;
                        }
                        next = flowSeed + 93;
                        boardingDocument = next % 128;
                        if (next % 2 != 0) {
                        }
                        return;
                    }
                }
                // Reached only when the message has no URL key; nothing is opened.
                int last = flowSeed + 101;
                boardingDocument = last % 128;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // Decodes an obfuscated string constant from the tables above
        private static String dispose(short delta, int lengthOffset, int firstChar, int index, byte mask)
        {
            StringBuilder builder = new StringBuilder();
            // The length comes from lengthOffset plus underlying. Only a sum of exactly -1
            // switches to reading the length from one of the tables.
            int length = lengthOffset + underlying;
            boolean fromTable = length == -1;
            if (fromTable) {
                int next = flowSeed + 9;
                boardingDocument = next % 128;
                // The byte table is used whenever it is set; the short table is used only when
                // succeeded is null.
                if (succeeded == null) {
                    length = (short) (reverse[flex + index] + underlying);
                } else {
                    next = boardingDocument + 13;
                    flowSeed = next % 128;
                    length = (byte) (succeeded[flex + index] + underlying);
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The starting table position is derived from index, the length and flex. Reading
                // from a table also moves the start forward by one.
                int start = index + length - 2 + flex;
                int shift;
                if (fromTable) {
                    int next = boardingDocument + 9;
                    flowSeed = next % 128;
                    shift = 1;
                } else {
                    shift = 0;
                }
                int position = start + shift;
                // The first character comes only from firstChar + notch; later characters are read
                // from the table while the position moves backwards.
                char c = (char) (firstChar + notch);
                builder.append(c);
                // Each pass adds one character, so the result has exactly length characters, with
                // the first taken from firstChar + notch.
                for (int count = 1; count < length; count++) {
                    int nextPosition;
                    if (succeeded != null) {
                        int next = flowSeed + 17;
                        boardingDocument = next % 128;
                        // The branch depends on the parity of the shared counter, so the result is
                        // correct only while these counters keep their expected values.
                        if (next % 2 != 0) {
                            nextPosition = position + 58;
                            c >>= (byte) (succeeded[position] >>> delta) / mask;
                        } else {
                            nextPosition = position - 1;
                            c += (byte) (succeeded[position] + delta) ^ mask;
                        }
                    } else {
                        nextPosition = position - 1;
                        c += (short) (reverse[position] + delta) ^ mask;
                    }
                    position = nextPosition;
                    builder.append(c);
                }
            }
            String str = builder.toString();
            int next = boardingDocument + 125;
            // The counters are updated after each call, so consecutive calls see different parity
            // values inside the loop.
            flowSeed = next % 128;
            return str;
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Bridge handler that passes a pop-to-root request to the view's listener.
     */
    static class PopToRootHandler implements WebViewJavascriptBridge.WVJBHandler {
        // State for the parity checks that guard the null-receiver calls below
        private static int flowSeed = 1;
        private static int boardingDocument;
        final J8WebView webView;

        PopToRootHandler(J8WebView view)
        {
            this.webView = view;
        }

        @Override
        public void handle(String message, WebViewJavascriptBridge.WVJBResponseCallback callback)
        {
            // These counter updates only record state; neither empty parity test below changes
            // what the handler does.
            int next = boardingDocument + 5;
            flowSeed = next % 128;
            // With no listener the message is dropped; the raw message string is passed on unchanged.
            if (J8WebView.getListener(this.webView) != null) {
                next = flowSeed + 17;
                boardingDocument = next % 128;
                J8WebView.getListener(this.webView).onPopToRoot(message);
                next = boardingDocument + 25;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                }
            }
            // This trailing update runs whether or not the listener was called.
            next = boardingDocument + 63;
            flowSeed = next % 128;
            if (next % 2 == 0) {
            }
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Ignores the message data and never answers the page. It only tells the listener, if one is
     * set, to open the shop.
     */
    static class OpenShopHandler
      implements WebViewJavascriptBridge.WVJBHandler
    {
      final J8WebView webView;

      OpenShopHandler(J8WebView webView)
      {
        this.webView = webView;
      }

      @Override
      public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
      {
        if (J8WebView.getListener(webView) == null) {
          return;
        }
        J8WebView.getListener(webView).onOpenShop();
      }
    }

    /**
     * Ignores the message data and sends no answer; a set listener gets isSearch.
     */
    static class SearchHandler
      implements WebViewJavascriptBridge.WVJBHandler
    {
      final J8WebView webView;

      SearchHandler(J8WebView webView)
      {
        this.webView = webView;
      }

      @Override
      public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
      {
        if (J8WebView.getListener(webView) == null) {
          return;
        }
        J8WebView.getListener(webView).isSearch();
      }
    }

    /**
     * Ignores the message data and sends no answer; a set listener gets isMenu.
     */
    static class MenuHandler
      implements WebViewJavascriptBridge.WVJBHandler
    {
      final J8WebView webView;

      MenuHandler(J8WebView webView)
      {
        this.webView = webView;
      }

      @Override
      public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
      {
        if (J8WebView.getListener(webView) == null) {
          return;
        }
        J8WebView.getListener(webView).isMenu();
      }
    }

    static class OpenWalletHandler
      implements WebViewJavascriptBridge.WVJBHandler
    {
      /**
       * Each character that decryptString produces is XORed with all three of these static values,
       * in addition to its keystream.
       */
      private static int stringSalt;
      private static char stringMask = '\ue6ae';
      private static long stringKey;
      final J8WebView webView;
      final Activity activity;

      OpenWalletHandler(J8WebView webView, Activity activity)
      {
        this.webView = webView;
        this.activity = activity;
      }

      /**
       * Ignores the message data and never answers the page. It either opens the wallet app for
       * the current environment or sends the user to that app's store listing.
       */
      @Override
      public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
      {
        // The package comes from the environment through getTargetPackage, so the installed check
        // and the final setPackage name the same app.
        String targetPackage = J8WebView.getTargetPackage(webView);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268959744);
        // A package without a launch intent counts as not installed here, even if it is present
        // without a launchable activity.
        if (activity.getPackageManager().getLaunchIntentForPackage(targetPackage) == null)
        {
          // Target app is not installed: send the user to its store page
          String storeUrl;
          try
          {
            // The probe only tests whether the store app is present; if it is, the market scheme
            // is used, and otherwise the HTTPS store page is used.
            activity.getPackageManager().getPackageInfo("com.android.vending", 0);
            storeUrl = "market://details?id=" + targetPackage;
          }
          catch (PackageManager.NameNotFoundException e)
          {
            storeUrl = "https://play.google.com/store/apps/details?id=" + targetPackage;
          }
          intent.setPackage("com.android.vending");
          intent.setData(Uri.parse(storeUrl));
          // Returning here keeps the wallet URI below from being built for an app that is not
          // installed.
          activity.startActivity(intent);
          return;
        }
        Uri.Builder builder = new Uri.Builder();
        // The URI scheme depends on the environment string, while getTargetPackage compares that
        // same string with the J8ClientConfiguration constants.
        if (webView.j8ClientConfiguration.getEnvironment().equals("prod")) {
          builder.scheme(decryptString('\0', "", "\0\0\0\0", "", 0).intern());
        } else if (webView.j8ClientConfiguration.getEnvironment().equals("beta")) {
          builder.scheme(decryptString('\0', "", "\0\0\0\0", "", 317179682).intern());
        } else {
          builder.scheme(decryptString('\u9480', "", "\0\0\0\0", "", 1447207042).intern());
        }
        // The authority comes from the same helper and does not depend on the environment.
        builder.authority(decryptString('\0', "", "\0\0\0\0", "", 1183135559).intern());
        // Pinning the intent to the wallet package keeps any other app that handles the scheme
        // from receiving the URI.
        intent.setPackage(targetPackage);
        intent.setData(builder.build());
        activity.startActivity(intent);
      }

      // Decodes an obfuscated string constant
      private static String decryptString(char key, String seed, String state, String encoded, int offset)
      {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedCopy = (seed != null ? seed.toCharArray() : null).clone();
        char[] stateCopy = stateChars.clone();
        seedCopy[0] = (char)(key ^ seedCopy[0]);
        stateCopy[2] += (char)offset;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++)
        {
          int slot = (index + 2) % 4;
          // Seed and state are indexed modulo 4 and updated in place each step, so each output
          // character depends on every step before it.
          char next = (char)((seedCopy[index % 4] * 32718 + stateCopy[slot]) % 65535);
          int target = (index + 3) % 4;
          stateCopy[target] = (char)((seedCopy[target] * 32718 + stateCopy[slot]) / 65535);
          seedCopy[target] = next;
          decoded[index] = (char)(encodedChars[index] ^ seedCopy[target] ^ stringKey ^ stringSalt ^ stringMask);
        }
        return new String(decoded);
      }
    }
}
