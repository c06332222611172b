package com.talbedor.sdk.core.gcm;

import android.os.Bundle;

import com.talbedor.sdk.util.Optional;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper class holding GCM message data.
 */
public final class J8GcmMessage extends JSONObject {

    /** J8 id key. */
    private static final String KEY_J8_ID   = "";
    /** Title key. */
    private static final String KEY_TITLE       = "alert";
    /** Message key. */
    private static final String KEY_MESSAGE_TEXT = "message";
    /** Action key. */
    private static final String KEY_ACTION      = "action";
    /** Ping key. */
    private static final String KEY_PING        = "ping";
    /** Url key. */
    private static final String KEY_URL         = "url";

    /** Title for the notification. */
    private final String title;
    /** Message for the notification. */
    private final String message;
    /** Type of action on notification interaction. */
    private final int action;
    /** URL to ping on notification interaction. */
    private final URL ping;
    /** URL to open on notification interaction. */
    private final URL url;

    /** Opens the SDK shop on notification interaction. */
    public static final int TYPE_OPEN_SHOP = 610921;
    /** Opens the SDK wallet on notification interaction. */
    public static final int TYPE_OPEN_WALLET = 610922;
    /** Opens the marketplace on notification tap action. */
    public static final int TYPE_OPEN_MARKETPLACE = 610923;
    /** Opens the provided URL on notification tap action. */
    public static final int TYPE_OPEN_WEB = 6109234;

    /** Parses the message from the JSON payload carried in the bundle. */
    public J8GcmMessage(final Bundle bundle) throws J8GcmException, JSONException {
        super(bundle.getString(decryptString("").intern()));
        title = bundle.getString(decryptString("").intern());
        message = bundle.getString(decryptString("").intern());

        if (!has(decryptString("").intern()))
            throw new J8GcmException("No type specified.");

        final String string = safeguardNullString(getString(decryptString("").intern()));

        switch (string) {
            case "open-marketplace":
                action = TYPE_OPEN_MARKETPLACE;
                break;
            case "open-wallet":
                action = TYPE_OPEN_WALLET;
                break;
            case "open-shop":
                action = TYPE_OPEN_SHOP;
                break;
            case "open-web":
                action = TYPE_OPEN_WEB;
                break;
            default:
                throw new J8GcmException("Unknown type " + string + ".");
        }

        URL pingLink;
        if (has(decryptString("").intern())) {
            try {
                pingLink = new URL(getString(decryptString("").intern()));
            } catch (final MalformedURLException e) {
                e.printStackTrace();
                pingLink = null;
            }
        } else {
            pingLink = null;
        }
        ping = pingLink;

        URL urlLink;
        if (has(decryptString("").intern())) {
            try {
                urlLink = new URL(getString(decryptString("").intern()));
            } catch (MalformedURLException e) {
                urlLink = null;
                e.printStackTrace();
            }
        } else {
            if (TYPE_OPEN_WEB == action)
                throw new J8GcmException("Message specified as open-web but with no URL given.");
            else
                urlLink = null;
        }

        url = urlLink;
    }

    /**
     * Returns the title of the GCM message.
     *
     * @return String - The title of the message.
     */
    public final String title() {
        return safeguardNullString(title);
    }

    /**
     * Returns the message of the GCM message.
     *
     * @return String - The message body of the message.
     */
    public final String message() {
        return safeguardNullString(message);
    }

    /**
     * Internal helper to map null string to empty string.
     *
     * @param string - The string to check for nullability.
     * @return String - Either the original string (if not null) or an empty string.
     */
    private String safeguardNullString(final String string) {
        if (string == null)
            return "";

        return string;
    }

    /**
     * Returns an Integer representing the type of action to be executed when a user interacts
     * with the notification.
     *
     * @return Integer - {@link #TYPE_OPEN_SHOP} | {@link #TYPE_OPEN_WALLET} | {@link
     *         #TYPE_OPEN_MARKETPLACE} | {@link #TYPE_OPEN_WEB}.
     */
    public final Integer actionType() {
        return action;
    }

    /**
     * Returns the ping link.
     *
     * @return Optional<URL> - The ping URL.
     */
    public final Optional<URL> pingUrl() {
        return Optional.ofNullable(ping);
    }

    /**
     * Returns the URL to be opened.
     *
     * @return Optional<URL> - The URL to open.
     */
    public final Optional<URL> url() {
        return Optional.ofNullable(url);
    }

    @Override
    public final String toString() {
        return "J8GcmMessage{" + "title='" + title + '\'' + ", message='" + message + '\'' +
                ", action=" + action + ", ping=" + ping + ", url=" + url + '}';
    }
    private static long decodeKey = -5583929302687790737L;

    private static String decryptString(String s) {
        char[] input = s.toCharArray();
        long key = decodeKey;
        char[] output = new char[input.length];
        int head = 0;
        int tail = 4;
        // Key bits pick which characters fill the four-character header; the rest follow it
        for (int i = 0; i < input.length; i++) {
            if (((key >>> i) & 1) == 1 && head < 4 || tail >= output.length) {
                output[head] = input[i];
                head++;
            } else {
                output[tail] = input[i];
                tail++;
            }
        }
        // Each body character is unmasked with the header and the key
        for (int i = 4; i < output.length; i++) {
            long mixed = output[i] ^ output[i % 4];
            output[i] = (char) ((i - 4) * key ^ mixed);
        }
        return new String(output, 4, output.length - 4);
    }
}
