package com.talbedor.sdk.widget.webview;

import android.app.Activity;

import com.talbedor.sdk.activity.camera.J8CameraActivity;
import com.talbedor.sdk.model.BadSourceException;
import com.talbedor.sdk.model.BrandData;
import com.talbedor.sdk.model.CameraData;
import com.talbedor.sdk.model.ShareData;

import org.json.JSONException;
import org.json.JSONObject;

class J8WebView$3
  implements WebViewJavascriptBridge.WVJBHandler
{
  final J8WebView webView;
  final Activity activity;
  
  J8WebView$3(J8WebView webView, Activity activity)
  {
    this.webView = webView;
    this.activity = activity;
  }
  
  @Override
  public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
  {
    try
    {
      J8WebView$3$1 pictureListener = new J8WebView$3$1(this, callback);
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
