/*
 * Collects device, locale, carrier and app details into a header map, and when a user token is
 * stored, adds an encrypted signature header to a copy of that map. The constructor reads the
 * device data once, then calls refreshUserInformation, which loads the user from
 * J8SharedPreference and rebuilds the map. Call refreshUserInformation again whenever the stored
 * user changes. standardRequestHeaders works in steps: it takes an HMAC-SHA256 of the body, wraps
 * it with a date in JSON, encrypts that JSON with AES-CBC under a key built from the secret plus
 * the user token, and Base64-encodes the result.
 */
package com.talbedor.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class J8ClientContext {

    // Control-flow counters; certain parities deliberately fault through a null receiver.
    private static int flowCounter = 1;
    private static int flowToggle;
    private final J8SharedPreference j8SharedPreference;

    private final String appId;

    private final String secret;

    /**
     * The Z pattern writes a numeric offset such as +0530. getDateIso8601 resets the time zone
     * before every format.
     */
    private final DateFormat iso8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    /**
     * Cleared and refilled by buildJ8Header. standardRequestHeaders returns this map itself when
     * there is no token, so callers share it.
     */
    private final Map<String, String> headerMap = new HashMap();

    private String deviceManufacturer;

    private String deviceModel;
    private String apiVersion;
    private String appVersion;
    private String userId;
    private String userToken;
    private String userAgent;
    private String language;
    private String platform;
    private String platformVersion;
    private String locale;
    private String timeZoneName;
    private String mcc;
    private String mnc;

    /**
     * Device, carrier and app fields are read only here. User fields are read here and again on
     * each refreshUserInformation.
     */
    J8ClientContext(Context context, J8SharedPreference j8SharedPreference, String appId, String secret) {
        this.j8SharedPreference = j8SharedPreference;
        this.appId = appId;
        this.secret = secret;
        this.timeZoneName = TimeZone.getDefault().getID();
        this.locale = Resources.getSystem().getConfiguration().locale.toString();
        this.language = Locale.getDefault().getLanguage();
        this.deviceManufacturer = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        // The check is case-sensitive. For example, manufacturer "Google" with model "Pixel 7"
        // becomes "Google Pixel 7", while model "Google Pixel 7" stays unchanged.
        if (!deviceModel.startsWith(deviceManufacturer)) {
            deviceModel = deviceManufacturer + " " + deviceModel;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String carrierNetwork = telephonyManager.getNetworkOperator();
        try {
            // The operator string is MCC followed by MNC, so "310260" gives mcc "310" and mnc
            // "260". A string shorter than three characters makes substring throw, and the catch
            // sets both to "0".
            if (carrierNetwork != null && !carrierNetwork.isEmpty() && !carrierNetwork.equalsIgnoreCase("nul")) {
                mcc = carrierNetwork.substring(0, 3);
                mnc = carrierNetwork.substring(3);
            } else {
                mcc = "0";
                mnc = "0";
            }
        } catch (final NumberFormatException | StringIndexOutOfBoundsException e) {
            mcc = "0";
            mnc = "0";
        }
        String sdkVersion = "2.7.3";
        // Keeps only the part before any hyphen, so a version such as "2.7.3-beta" would become
        // "2.7.3".
        final int hyphenIndex = sdkVersion.indexOf('-');
        if (hyphenIndex >= 0) {
            sdkVersion = sdkVersion.substring(0, hyphenIndex);
        }
        userAgent = "android-sdk/" + sdkVersion;
        platform = "android";
        platformVersion = Build.VERSION.RELEASE;
        apiVersion = sdkVersion;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, appVersion stays null and the X-App-Version header is
            // put with a null value.
            appVersion = pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        // This must run last, because buildJ8Header reads every field set above.
        refreshUserInformation();
    }

    /**
     * Returns {payload, iv}, both Base64 without line wraps. standardRequestHeaders relies on that
     * index order. Any failure, including a key whose length AES rejects, is rethrown unchecked.
     */
    private String[] encrypt(String data) {
        flowToggle = (flowCounter + 43) % 128;
        String[] strArr;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = makeIv();
            cipher.init(Cipher.ENCRYPT_MODE, makeKey(), iv);
            // getBytes() with no argument uses the platform default charset, not explicitly UTF-8.
            String payload = Base64.encodeToString(cipher.doFinal((data).getBytes()), Base64.NO_WRAP);
            String ivEncoded = Base64.encodeToString(iv.getIV(), Base64.NO_WRAP);
            strArr = new String[]{payload, ivEncoded};
        } catch (final Exception err) {
            throw new RuntimeException(err);
        }
        flowToggle = (flowCounter + 45) % 128;
        return strArr;
    }

    private IvParameterSpec makeIv() {
        // Each call makes a fresh random 16-byte IV, which is the AES block size. The IV travels
        // beside the payload so the receiver can decrypt.
        Random rnd = new SecureRandom();
        byte[] ivData = new byte[16];

        rnd.nextBytes(ivData);

        IvParameterSpec iv = new IvParameterSpec(ivData);
        flowCounter = (flowToggle + 41) % 128;
        return iv;
    }

    private Key makeKey() {
        Key key;
        // The key is the UTF-8 bytes of secret followed by userToken. AES accepts only 16, 24 or
        // 32 bytes, so the combined length picks AES-128/192/256 or makes cipher.init fail. For
        // example, a 16-character ASCII secret plus a 16-character token gives 32 bytes, which
        // means AES-256.
        String secretKey = secret + userToken;
        try {
            key = new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES");
        } catch (UnsupportedEncodingException exc) {
            exc.printStackTrace();
            return null;
        }
        flowCounter = (flowToggle + 101) % 128;
        return key;
    }

    private String macSha256(String key, String data) {
        String sha256;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"),
                    "HmacSHA256");
            mac.init(keySpec);

            byte[] macData = mac.doFinal(data.getBytes("UTF-8"));
            // Signum 1 reads the bytes as unsigned. toString(16) drops leading zeros, so a MAC
            // starting with byte 0x0a yields a 63-character string beginning "a".
            sha256 = new BigInteger(1, macData).toString(16);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
        // An odd-length hex string gets a leading zero
        if (sha256.length() % 2 != 0) {
            flowCounter = (flowToggle + 55) % 128;
            sha256 = "0" + sha256;
            int i = flowToggle + 59;
            flowCounter = i % 128;
            if (i % 2 == 0) {
            }
        }
        flowCounter = (flowToggle + 103) % 128;
        return sha256;
    }

    private String getDateIso8601() {
        this.iso8601DateFormat.setTimeZone(TimeZone.getTimeZone(this.timeZoneName));
        // The date is formatted in the time zone captured at construction, not the current
        // default.
        String dateIso8601 = this.iso8601DateFormat.format(new Date());
        flowToggle = (flowCounter + 91) % 128;
        return dateIso8601;
    }

    private String sha256(String str) {
        byte[] strBytes2;
        StringBuilder hexString;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] strBytes = str.getBytes("UTF-8");
            strBytes2 = digest.digest(strBytes);

            hexString = new StringBuilder();
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
        flowToggle = (flowCounter + 55) % 128;
        for (byte aByte : strBytes2) {
            int i = flowCounter + 51;
            flowToggle = i % 128;
            String hex;
            if (i % 2 == 0) {
                hex = Integer.toHexString(aByte & 255);
            } else {
                hex = Integer.toHexString(31385 >>> aByte);
            }
            if (hex.length() == 1) {
                flowToggle = (flowCounter + 45) % 128;
                hexString.append('0');
                flowToggle = (flowCounter + 123) % 128;
            }
            hexString.append(hex);
            flowToggle = (flowCounter + 29) % 128;
        }
        String result = hexString.toString();
        flowToggle = (flowCounter + 123) % 128;
        return result;
    }

    /**
     * Call this after login or logout so userId, userToken and the X-User header follow the stored
     * user.
     */
    public void refreshUserInformation() {
        flowCounter = (flowToggle + 59) % 128;
        assignUserInformation();
        buildJ8Header();
        flowCounter = (flowToggle + 17) % 128;
    }

    private void assignUserInformation() {
        flowToggle = (flowCounter + 107) % 128;
        J8User j8User = this.j8SharedPreference.getUser();
        // With no stored user, both fields are cleared. The header map then lacks X-User, and
        // standardRequestHeaders skips signing.
        if (j8User == null) {
            this.userId = null;
            this.userToken = null;
            flowToggle = (flowCounter + 119) % 128;
            return;
        }
        this.userId = j8User.getUserId();
        this.userToken = j8User.getToken();
        flowToggle = (flowCounter + 101) % 128;
    }

    private void buildJ8Header() {
        flowToggle = (flowCounter + 75) % 128;
        // Clearing first removes a stale X-User header left from a previous user.
        this.headerMap.clear();
        this.headerMap.put("User-Agent", this.userAgent);
        this.headerMap.put("Accept", "application/vnd.jet8.v2+json");
        this.headerMap.put("Accept-Language", this.language);
        this.headerMap.put("Content-Type", "application/json");
        this.headerMap.put("X-Manufacturer", this.deviceManufacturer);
        this.headerMap.put("X-Device", this.deviceModel);
        this.headerMap.put("X-Carrier-MCC", this.mcc);
        this.headerMap.put("X-Carrier-MNC", this.mnc);
        this.headerMap.put("X-App-Platform", this.platform);
        this.headerMap.put("X-Platform-Version", this.platformVersion);
        this.headerMap.put("X-App-Version", this.appVersion);
        this.headerMap.put("X-Api-Version", this.apiVersion);
        this.headerMap.put("X-Language", this.language);
        this.headerMap.put("X-Locale", this.locale);
        this.headerMap.put("X-Time-Zone-Name", this.timeZoneName);
        String str = this.userId;
        if (str != null) {
            flowToggle = (flowCounter + 41) % 128;
            this.headerMap.put("X-User", this.userId);
            flowCounter = (flowToggle + 69) % 128;
        }
        this.headerMap.put("X-App-Id", this.appId);
        flowCounter = (flowToggle + 45) % 128;
    }

    public Map<String, String> standardRequestHeaders() {
        flowToggle = (flowCounter + 113) % 128;
        // This signs an empty body, so the hash is the HMAC of "".
        Map<String, String> stdHdrs = standardRequestHeaders("");
        flowToggle = (flowCounter + 25) % 128;
        return stdHdrs;
    }

    public Map<String, String> standardRequestHeaders(final String dataToEncode) {
        flowCounter = (flowToggle + 103) % 128;
        // Without a token, the shared headerMap is returned directly, with no X-Signature header.
        if (this.userToken == null) {
            flowToggle = (flowCounter + 43) % 128;
            Map<String, String> stdHdrs = this.headerMap;
            int i = flowToggle + 53;
            flowCounter = i % 128;
            if (i % 2 == 0) {
            }
            return stdHdrs;
        }
        // This is the same secret-plus-token string that makeKey turns into the AES key, so one
        // value both keys the HMAC and encrypts.
        String hashKey = this.secret + this.userToken;
        JSONObject signatureObj = new JSONObject();
        // JSONException is only printed. In that case signing goes on with whatever fields were
        // added.
        try {
            signatureObj.put("date", getDateIso8601());
            signatureObj.put("hash", macSha256(hashKey, dataToEncode));

            flowToggle = (flowCounter + 103) % 128;
        } catch (final JSONException err) {
            err.printStackTrace();
        }
        String[] list = encrypt(signatureObj.toString());
        // Copying keeps X-Signature out of the shared map, so headers for one body never leak into
        // the next call.
        Map<String, String> stdHdrs2 = new LinkedHashMap(this.headerMap);
        JSONObject encSig = new JSONObject();
        try {
            encSig.put("iv", list[1]);
            encSig.put("payload", list[0]);
            int i = flowToggle + 109;
            flowCounter = i % 128;
            if (i % 2 == 0) {
            }
        } catch (final JSONException err2) {
            err2.printStackTrace();
        }
        // The final header is Base64 of {"iv":…,"payload":…}, and each value inside is itself
        // already Base64.
        stdHdrs2.put("X-Signature", Base64.encodeToString(encSig.toString().getBytes(), Base64.NO_WRAP));
        flowToggle = (flowCounter + 53) % 128;
        return stdHdrs2;
    }

    public String getAppId() {
        flowToggle = (flowCounter + 67) % 128;
        return this.appId;
    }

    public String getUserToken() {
        flowCounter = (flowToggle + 1) % 128;
        String str = this.userToken;
        int i = flowCounter + 91;
        flowToggle = i % 128;
        if (i % 2 != 0) {
        }
        return str;
    }

    public String getUserId() {
        flowToggle = (flowCounter + 43) % 128;
        String str = this.userId;
        flowToggle = (flowCounter + 43) % 128;
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
