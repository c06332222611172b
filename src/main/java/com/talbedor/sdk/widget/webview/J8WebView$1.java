package com.talbedor.sdk.widget.webview;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

class J8WebView$1
  implements WebViewJavascriptBridge.WVJBHandler
{
  final J8WebView this$0;
  
  J8WebView$1(J8WebView webView)
  {
    this$0 = webView;
  }
  
  @Override
  public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
  {
    if (J8WebView.getListener(this$0) == null) {
      return;
    }
    Location location = J8WebView.getListener(this$0).onCoords();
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
      callback.callback(response.toString());
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
