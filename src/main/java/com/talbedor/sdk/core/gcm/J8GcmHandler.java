/*
 * Turns an incoming push payload into an optional ping request and a system notification.
 * handleGcmMessage checks the extras bundle for a marker key, builds a J8GcmMessage and passes it
 * to handlePushMessage, and parse failures end in a logged false. handlePushMessage first calls
 * the message's ping URL, if any, through the injected OkHttp client. It then picks a tap action
 * from the numeric action type, builds a PendingIntent for the shop, a web view or the wallet, and
 * posts it through notify. Some string literals are stored encoded and are recovered at run time
 * by decodeString.
 */
package com.talbedor.sdk.core.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selvarel.cipher.XteaCharCipher;
import com.talbedor.sdk.R;
import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.user.J8UserClient;

import java.io.IOException;
import java.net.URL;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;

public final class J8GcmHandler {

    private static final String KEY_J8_MESSAGE_ID = "j8";
    private static final String KEY_NOTIFICATION = "notification";
    /**
     * Every notify call uses this fixed id, so each new push notification replaces the previous
     * one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 6109278;
    /**
     * None of these three fields is assigned in this class; the constructor's inject call must
     * supply them before a push is handled, since callUrl needs clientContext and okHttpClient and
     * the wallet case needs userClient.
     */
    J8ClientContext clientContext;
    J8UserClient userClient;
    OkHttpClient okHttpClient;
    private final Context context;

    // Rolling state mixed on every call; its parity only steers filler branches.
    private static int stateIndex = 1;
    /**
     * Counterpart of stateIndex; each step reads one of the pair and stores a value reduced modulo
     * 128 into the other.
     */
    private static int stateCounter = 0;
    // Keys passed to the string decoder.
    private static char decodeKeyA = 0x2272, decodeKeyB = 0xFFAA, decodeKeyC = 0xC5C1, decodeKeyD = 0xC642;

    /**
     * Injection runs first and fills the collaborators; the context is kept for building intents,
     * reading resources and reaching the notification service.
     */
    public J8GcmHandler(Context context) {
        J8Client.j8Component().inject(this);
        this.context = context;
    }

    /**
     * Returns true only when the marker key is present and the message was built and handled
     * without a JSONException or J8GcmException; a missing key or either exception gives false.
     * Other runtime errors, such as the AssertionError raised in handlePushMessage, are not caught
     * and reach the caller.
     */
    public final boolean handleGcmMessage(String messageType, Bundle extras) {
        final J8GcmMessage message;
        int entryState = stateCounter + 104 - 1;
        stateIndex = entryState % 128;
        boolean stateFlag = entryState % 2 != 0;
        try {
            boolean hasKey;
            // Both branches do the same lookup, so the result does not depend on the parity.
            if (!stateFlag) {
                hasKey = extras.containsKey(decodeString("\u2afa\ue9d9\u027a\u8b92").intern());
            } else {
                hasKey = extras.containsKey(decodeString("\u2afa\ue9d9\u027a\u8b92").intern());
            }

            if (hasKey) {
                // Building and handling both sit inside the try, so a malformed bundle detected at
                // either stage ends in the logged false.
                message = new J8GcmMessage(extras);
                handlePushMessage(message);
                int counter = stateCounter;
                int handledState = (counter & ~0x47 | ~counter & 0x47) - ~((counter & 0x47) << 1) - 1;
                stateIndex = handledState % 128;
                if (handledState % 2 == 0) {
                }
                return true;
            }
        } catch (JSONException | J8GcmException e) {
            Log.e("J8GcmHandler", "Received a malformed push message.", e);
            return false;
        }
        int counter = stateCounter;
        int missingState = ((counter | 0x11) << 1) - (counter ^ 0x11);
        stateIndex = missingState % 128;
        if (missingState % 2 != 0) {
        }
        return false;
    }

    /**
     * Pings first and then posts the notification. A failed ping does not stop the notification,
     * and an unknown action type returns without posting anything.
     */
    private void handlePushMessage(final J8GcmMessage message) {
        int current = stateIndex;
        int flipped = current ^ 0x49;
        int carry = (current & 0x49) << 1;
        int entryState = (flipped & carry) + (carry | flipped);
        stateCounter = entryState % 128;
        int entryParity = entryState % 2;
        boolean pingPresent = message.pingUrl().isPresent();
        if (pingPresent) {
            int index = stateIndex;
            int shifted = (index | 0x5b) << 1;
            int negated = -(~index & 0x5b | index & ~0x5b);
            int pingState = (shifted ^ negated) + ((negated & shifted) << 1);
            stateCounter = pingState % 128;
            int pingParity = pingState % 2;
            URL pingUrl = message.pingUrl().get();
            try {
                // OkHttp's execute is synchronous, so this blocks the calling thread until the
                // ping completes or fails; an IOException is only logged.
                callUrl(pingUrl);
                int latest = stateIndex;
                int sum = (latest & 2) + (latest | 2);
                int pingDone = (sum & ~0) + (sum | 0xffffffff);
                stateCounter = pingDone % 128;
                if (pingDone % 2 == 0) {
                }
            } catch (IOException e) {
                Log.e("J8GcmHandler", String.format("Ping to %s has failed.", pingUrl), e);
            }
        }

        PendingIntent pendingIntent = null;
        // Each handled case leaves pendingIntent set before notify; the default case returns early
        // instead.
        switch (message.actionType().intValue()) {
            case 610921: {
                // Without a URL the shop screen opens on tap; with one, the URL loads in the web
                // view.
                if (!message.url().isPresent()) {
                    // Every PendingIntent here uses request code 61092 with FLAG_CANCEL_CURRENT,
                    // so a matching PendingIntent that already exists is cancelled and replaced
                    // rather than reused with stale extras.
                    pendingIntent = PendingIntent.getActivity(
                            context, 61092, J8Client.showShopIntent(context),
                            PendingIntent.FLAG_CANCEL_CURRENT);
                    int counter = stateCounter;
                    int shopState = ((counter | 0x3f) << 1) - ~-(~counter & 0x3f | counter & ~0x3f) - 1;
                    stateIndex = shopState % 128;
                    int shopParity = shopState % 2;
                } else {
                    int counter = stateCounter;
                    int common = counter & 0x53;
                    int shifted = (counter ^ 0x53 | common) << 1;
                    int negated = -((counter | 0x53) & ~common);
                    int urlState = (shifted ^ negated) + ((negated & shifted) << 1);
                    stateIndex = urlState % 128;
                    pendingIntent = PendingIntent.getActivity(
                            context,
                            61092,
                            J8WebViewActivity.buildStartIntent(context, "", message.url().get().toString()),
                            PendingIntent.FLAG_CANCEL_CURRENT);
                    if (urlState % 2 == 0) {
                    }
                }
                break;
            }

            // Calls get on the URL without a presence check, so this action type relies on the
            // payload carrying a URL.
            case 610923: {
                pendingIntent = PendingIntent.getActivity(
                        context,
                        61092,
                        J8WebViewActivity.buildStartIntent(context, "", message.url().get().toString()),
                        PendingIntent.FLAG_CANCEL_CURRENT);
                int index = stateIndex;
                int combined = index | 0x4f;
                int shifted = combined << 1;
                int negated = -(~(index & 0x4f) & combined);
                int flowState = (shifted & negated) + (negated | shifted);
                stateCounter = flowState % 128;
                if (flowState % 2 != 0) {
                }
                break;
            }

            // The wallet intent comes from the injected userClient, so this case needs injection
            // to have set it.
            case 610922: {
                pendingIntent = PendingIntent.getActivity(
                        context,
                        61092,
                        userClient.showWalletIntent(context),
                        PendingIntent.FLAG_CANCEL_CURRENT);
                int counter = stateCounter;
                int common = counter & 5;
                int walletState = ((counter | 5) & ~common) - ~(common << 1) - 1;
                stateIndex = walletState % 128;
                int walletParity = walletState % 2;
                break;
            }

            // Same web-view target as 610923, but a missing URL is checked first and raises
            // AssertionError, which handleGcmMessage does not catch.
            case 6109234: {
                if (!message.url().isPresent()) {
                    throw new AssertionError();
                }
                int counter = stateCounter;
                int urlState = (counter & 0x11) + (counter | 0x11);
                stateIndex = urlState % 128;
                int urlParity = urlState % 2;

                pendingIntent = PendingIntent.getActivity(
                        context,
                        61092,
                        J8WebViewActivity.buildStartIntent(context, "", message.url().get().toString()),
                        PendingIntent.FLAG_CANCEL_CURRENT);
                int latest = stateCounter;
                int flippedLatest = latest & ~0x77 | ~latest & 0x77;
                int carryLatest = (latest & 0x77) << 1;
                int doneState = ((flippedLatest | carryLatest) << 1) - (carryLatest ^ flippedLatest);
                stateIndex = doneState % 128;
                int doneParity = doneState % 2;
                break;
            }
            default: {
                int index = stateIndex;
                int sum = ((index | 0x1e) << 1) - (index ^ 0x1e);
                int defaultState = ~sum + ((sum & ~0) << 1);
                stateCounter = defaultState % 128;
                return;
            }
        }

        // The message text is passed both as the body and as longText, so notify also shows it as
        // sub-text when it is non-empty.
        notify(message.title(), message.message(), message.message(), pendingIntent);
        int counter = stateCounter;
        int endState = (counter & 0x1b) + (counter | 0x1b);
        stateIndex = endState % 128;
        if (endState % 2 != 0) {
        }
    }

    /**
     * Builds a GET, the Request.Builder default, carrying the client context's standard headers.
     * The response is not inspected, so an HTTP error status still counts as success and only an
     * IOException signals failure.
     */
    private void callUrl(URL url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .headers(Headers.of(clientContext.standardRequestHeaders()))
                .build();
        okHttpClient.newCall(request).execute();
        int counter = stateCounter;
        int callState = (counter & 0x75) - ~-(-(counter | 0x75)) - 1;
        stateIndex = callState % 128;
        if (callState % 2 != 0) {
        }
    }

    /**
     * Posts an auto-cancelling big-text notification with an empty vibration pattern; tapping it
     * fires pendingIntent. Priority is set to the default level only on API 16 and later.
     */
    @SuppressWarnings("deprecation")
    private void notify(String title, String message, String longText, PendingIntent pendingIntent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(decodeString("\u7260\u8932\u5eb5\u4b33\u8638\ue6fd\u3ece\ufb5c\ub361\ud5c4\uc1fa\u98ff\ud5d7\ub094").intern());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.j8_ic_generic_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle((CharSequence) title)
                .setContentText(message);
        builder.setContentIntent(pendingIntent);

        NotificationCompat.Builder notificationBuilder = builder.setAutoCancel(true);
        notificationBuilder = notificationBuilder.setVibrate(new long[0]);
        // longText becomes the sub-text only when it is both non-null and non-empty.
        if (longText != null) {
            int textState = stateCounter + 98 - 1;
            stateIndex = textState % 128;
            if (!longText.isEmpty()) {
                int latest = stateCounter;
                int shifted = (latest ^ 0x4d | latest & 0x4d) << 1;
                int negated = -(~latest & 0x4d | latest & ~0x4d);
                int subTextState = ((shifted | negated) << 1) - (negated ^ shifted);
                stateIndex = subTextState % 128;
                if (subTextState % 2 != 0) {
                }
                notificationBuilder.setSubText(longText);
            }
        }

        if (Build.VERSION.SDK_INT >= 16) {
            int versionState = stateCounter + 12 - 1;
            stateIndex = versionState % 128;
            boolean applyColor;
            if (versionState % 2 == 0) {
                notificationBuilder.setPriority(0);
                applyColor = Build.VERSION.SDK_INT >= 40;
            } else {
                notificationBuilder.setPriority(0);
                applyColor = Build.VERSION.SDK_INT >= 21;
            }
            if (applyColor) {
                notificationBuilder.setColor(context.getResources().getColor(R.color.jet_8_generic_notification_color));
                int latest = stateCounter;
                int common = latest & 0x6f;
                int difference = (latest | 0x6f) & ~common;
                int carry = -(-(common << 1));
                int colorState = (difference & carry) + (difference | carry);
                stateIndex = colorState % 128;
                if (colorState % 2 == 0) {
                }
            }
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        int counter = stateCounter;
        int endState = (counter & ~0x11 | ~counter & 0x11) + ((counter & 0x11) << 1);
        stateIndex = endState % 128;
        if (endState % 2 != 0) {
        }
    }

    /**
     * Turns an encoded literal back into text. The chars go in pairs through
     * XteaCharCipher.decryptBlock and are written back in the same positions, and the first
     * decoded char then gives the length of the returned string.
     */
    private static String decodeString(String str) {
        int entryState = stateCounter + 95;
        stateIndex = entryState % 128;
        int entryParity = entryState % 2;
        char[] chars = null;
        if (str != null) {
            int convertState = stateIndex + 1;
            stateCounter = convertState % 128;
            chars = str.toCharArray();
        }
        char[] operand = new char[chars.length];
        char[] buffer = new char[2];
        int index = 0;
        while (index < chars.length) {
            int loopState = stateCounter + 93;
            stateIndex = loopState % 128;
            if (loopState % 2 == 0) {
                buffer[1] = chars[index];
                buffer[1] = chars[index / 1];
                // The keys are passed in the order C, D, A, B, not in declaration order.
                XteaCharCipher.decryptBlock(buffer, decodeKeyC, decodeKeyD, decodeKeyA, decodeKeyB);
                operand[index] = buffer[0];
                operand[index << 1] = buffer[0];
                index += 34;
            } else {
                // chars[index + 1] is read here, so an odd-length input would run past the end of
                // the array.
                int nextIndex = index + 1;
                buffer[0] = chars[index];
                buffer[1] = chars[nextIndex];
                XteaCharCipher.decryptBlock(buffer, decodeKeyC, decodeKeyD, decodeKeyA, decodeKeyB);
                operand[index] = buffer[0];
                operand[nextIndex] = buffer[1];
                index += 2;
            }
        }

        // The first decoded char holds the length of the text that follows.
        char length = operand[0];
        // A stored length larger than the decoded chars after the first makes new String throw
        // IndexOutOfBoundsException; for example, four input chars allow a length of at most 3.
        return new String(operand, 1, length);
    }

    /**
     * Returns Object's identity hash, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
