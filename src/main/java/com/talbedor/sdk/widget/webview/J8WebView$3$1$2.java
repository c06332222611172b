package com.talbedor.sdk.widget.webview;

import android.content.DialogInterface;

import com.talbedor.sdk.activity.share.J8ImageFileToBase64StringTask;

class J8WebView$3$1$2
  implements DialogInterface.OnCancelListener
{
  final J8WebView$3$1 pictureListener;
  final J8ImageFileToBase64StringTask processFileTask;
  
  J8WebView$3$1$2(J8WebView$3$1 pictureListener, J8ImageFileToBase64StringTask processFileTask)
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
