package com.talbedor.sdk.widget.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class J8WebView$16
  implements WebViewJavascriptBridge.WVJBHandler
{
  private static int stringSalt;
  private static char stringMask = '\ue6ae';
  private static long stringKey;
  final J8WebView this$0;
  final Activity activity;
  
  J8WebView$16(J8WebView webView, Activity activity)
  {
    this$0 = webView;
    this.activity = activity;
  }
  
  @Override
  public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
  {
    String targetPackage = J8WebView.getTargetPackage(this$0);
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.addFlags(268959744);
    if (activity.getPackageManager().getLaunchIntentForPackage(targetPackage) == null)
    {
      // Target app is not installed: send the user to its store page
      String storeUrl;
      try
      {
        activity.getPackageManager().getPackageInfo("com.android.vending", 0);
        storeUrl = "market://details?id=" + targetPackage;
      }
      catch (PackageManager.NameNotFoundException e)
      {
        storeUrl = "https://play.google.com/store/apps/details?id=" + targetPackage;
      }
      intent.setPackage("com.android.vending");
      intent.setData(Uri.parse(storeUrl));
      activity.startActivity(intent);
      return;
    }
    Uri.Builder builder = new Uri.Builder();
    if (this$0.j8ClientConfiguration.getEnvironment().equals("prod")) {
      builder.scheme(decryptString('\0', "", "\0\0\0\0", "", 0).intern());
    } else if (this$0.j8ClientConfiguration.getEnvironment().equals("beta")) {
      builder.scheme(decryptString('\0', "", "\0\0\0\0", "", 317179682).intern());
    } else {
      builder.scheme(decryptString('\u9480', "", "\0\0\0\0", "", 1447207042).intern());
    }
    builder.authority(decryptString('\0', "", "\0\0\0\0", "", 1183135559).intern());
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
      char next = (char)((seedCopy[index % 4] * 32718 + stateCopy[slot]) % 65535);
      int target = (index + 3) % 4;
      stateCopy[target] = (char)((seedCopy[target] * 32718 + stateCopy[slot]) / 65535);
      seedCopy[target] = next;
      decoded[index] = (char)(encodedChars[index] ^ seedCopy[target] ^ stringKey ^ stringSalt ^ stringMask);
    }
    return new String(decoded);
  }
}
