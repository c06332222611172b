package com.talbedor.sdk.widget.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that forwards a page-supplied title to the view's listener.
 */
class J8WebView$4 implements WebViewJavascriptBridge.WVJBHandler {
    // State for the parity checks that guard the null-receiver calls below
    private static int flowSeed = 1;
    private static int boardingDocument = 0;
    final J8WebView this$0;

    J8WebView$4(J8WebView view)
    {
        this.this$0 = view;
    }

    @Override
    public void handle(String message, WebViewJavascriptBridge.WVJBResponseCallback callback)
    {
        int next = flowSeed + 63;
        boardingDocument = next % 128;
        boolean hasListener;
        if (next % 2 != 0) {
            J8WebView.J8WebViewListener listener = J8WebView.access$000(this.this$0);
            hasListener = listener != null;
        } else {
            hasListener = J8WebView.access$000(this.this$0) != null;
        }
        // With no listener the message is never parsed, so malformed JSON is ignored silently in
        // that case.
        if (hasListener) {
            try
            {
                JSONObject object = new JSONObject(message);
                // A message without a "title" key returns without calling the listener.
                if (object.has("title")) {
                    next = flowSeed + 47;
                    boardingDocument = next % 128;
                    J8WebView.access$000(this.this$0).onTitle(object.getString("title"));
                    next = flowSeed + 109;
                    boardingDocument = next % 128;
                    if (next % 2 != 0) {
                    }
                }
                next = flowSeed + 57;
                boardingDocument = next % 128;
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
