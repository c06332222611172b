package com.talbedor.sdk.widget.webview;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.talbedor.sdk.activity.share.J8TaskCompletionListener;
import com.talbedor.sdk.model.PostData;

import org.json.JSONException;
import org.json.JSONObject;

class J8WebView$3$1$1
  implements J8TaskCompletionListener
{
  final J8WebView$3$1 pictureListener;
  final ProgressDialog progressDialog;
  final PostData postData;
  
  J8WebView$3$1$1(J8WebView$3$1 pictureListener, ProgressDialog progressDialog, PostData postData)
  {
    this.pictureListener = pictureListener;
    this.progressDialog = progressDialog;
    this.postData = postData;
  }
  
  @Override
  public void onCancelled()
  {
    Toast.makeText(pictureListener.outer.webView.getContext(), "Image post-processing cancelled", 1).show();
    progressDialog.dismiss();
  }
  
  @Override
  public void onFailed(Exception e)
  {
    Toast.makeText(pictureListener.outer.webView.getContext(), "Image post-processing failed", 1).show();
    progressDialog.dismiss();
  }
  
  @Override
  public void onSuccess(Object result)
  {
    onSuccess((String)result);
  }
  
  public void onSuccess(String imageBase64)
  {
    progressDialog.dismiss();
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
