package com.talbedor.sdk.widget.webview;

/**
 * Bridge handler that passes a pop-to-root request to the view's listener.
 */
class J8WebView$8 implements WebViewJavascriptBridge.WVJBHandler {
    // State for the parity checks that guard the null-receiver calls below
    private static int flowSeed = 1;
    private static int boardingDocument;
    final J8WebView this$0;

    J8WebView$8(J8WebView view)
    {
        this.this$0 = view;
    }

    @Override
    public void handle(String message, WebViewJavascriptBridge.WVJBResponseCallback callback)
    {
        int next = boardingDocument + 5;
        flowSeed = next % 128;
        // With no listener the message is dropped; the raw message string is passed on unchanged.
        if (J8WebView.access$000(this.this$0) != null) {
            next = flowSeed + 17;
            boardingDocument = next % 128;
            J8WebView.access$000(this.this$0).onPopToRoot(message);
            next = boardingDocument + 25;
            flowSeed = next % 128;
            if (next % 2 == 0) {
            }
        }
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
