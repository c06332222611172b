package com.talbedor.sdk.widget.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talbedor.sdk.activity.J8WebViewActivity;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that opens a link either inside the SDK or through an external app, depending on
 * the URL scheme and host.
 */
class J8WebView$5 implements WebViewJavascriptBridge.WVJBHandler {
    // State for the parity checks that guard the null-receiver calls below
    private static int flowSeed = 1;
    private static int boardingDocument = 0;
    private static int flex = -69870348;
    private static int notch = 181668397;
    private static short[] reverse;
    private static byte[] succeeded = { -48, -45, 59, 112, 43, -7, 68, 48, 0, 0 };
    private static int underlying = 117;
    final Activity activity;
    final J8WebView webView;

    J8WebView$5(J8WebView view, Activity activity)
    {
        this.webView = view;
        this.activity = activity;
    }

    @Override
    public void handle(String message, WebViewJavascriptBridge.WVJBResponseCallback callback)
    {
        try
        {
            JSONObject object = new JSONObject(message);
            // The key is built at call time by dispose; the same arguments are used again below,
            // so both lookups read the same key.
            if (object.has(dispose((short) 42, -114, -181668280, 69870348, (byte) 0).intern())) {
                int next = flowSeed + 59;
                boardingDocument = next % 128;
                String url = object.getString(dispose((short) 42, -114, -181668280, 69870348, (byte) 0).intern());
                // Any URL not starting with "http" stays in the SDK; "https" also starts with
                // "http", so secure links take the external branch.
                if (!url.startsWith("http")) {
                    // A listener takes priority and receives the whole raw JSON message, not just
                    // the URL.
                    if (J8WebView.access$000(this.webView) != null) {
                        next = flowSeed + 109;
                        boardingDocument = next % 128;
                        J8WebView.access$000(this.webView).navigate(message);
                        return;
                    }
                    // Without a listener, an SDK activity is started, with the "title" value if
                    // one is present.
                    if (!object.has("title")) {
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
        flowSeed = next % 128;
        return str;
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }
}
