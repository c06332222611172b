package com.talbedor.sdk.widget.webview;

import android.app.ProgressDialog;

import com.talbedor.sdk.activity.camera.J8CameraActivity;
import com.talbedor.sdk.activity.share.J8ImageFileToBase64StringTask;
import com.talbedor.sdk.model.PostData;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class J8WebView$3$1
  implements J8CameraActivity.J8PictureListener
{
  final J8WebView$3 outer;
  final WebViewJavascriptBridge.WVJBResponseCallback jsCallback;
  
  J8WebView$3$1(J8WebView$3 outer, WebViewJavascriptBridge.WVJBResponseCallback jsCallback)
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
    ProgressDialog progressDialog = ProgressDialog.show(outer.webView.getContext(), "", "Loading. Please wait...", true);
    J8ImageFileToBase64StringTask processFileTask = new J8ImageFileToBase64StringTask(new J8WebView$3$1$1(this, progressDialog, postData));
    progressDialog.setOnCancelListener(new J8WebView$3$1$2(this, processFileTask));
    processFileTask.execute(new File[] { new File(postData.getImagePath()) });
  }
  
  @Override
  public void onPictureTaken() {}
}
