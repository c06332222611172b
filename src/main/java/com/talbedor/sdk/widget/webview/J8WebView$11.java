package com.talbedor.sdk.widget.webview;

class J8WebView$11
  implements WebViewJavascriptBridge.WVJBHandler
{
  final J8WebView this$0;
  
  J8WebView$11(J8WebView webView)
  {
    this$0 = webView;
  }
  
  @Override
  public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
  {
    if (J8WebView.getListener(this$0) == null) {
      return;
    }
    J8WebView.getListener(this$0).isSearch();
  }
}
