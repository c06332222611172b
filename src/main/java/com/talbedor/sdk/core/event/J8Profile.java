/*
 * Gathers a snapshot of device, app and user identifiers and turns it into a JSON profile payload.
 * The constructor reads everything once, from the Context, the Build constants, the locale
 * settings and the telephony service, so later changes are not picked up. toJson then copies each
 * non-null field into a device object. That object is wrapped in a one-element "devices" array,
 * next to the top-level user id. Only the rooted flag is read when serializing rather than when
 * constructing.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.talbedor.sdk.core.J8Logger;
import com.talbedor.sdk.core.J8RootedDetector;
import com.talbedor.sdk.core.J8User;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class J8Profile
{
    private String platform = "android";
    private String appUserId;
    private String platformVersion;
    private String appVersion;
    private String pushToken;
    private String mcc;
    private String mnc;
    private String deviceModel;
    private String manufacturer;
    private String language;
    private String locale;
    private String deviceId;

    private final static String[] IMEI_FILTER = {"0123456789ABCDEF", "unknown"};

    /**
     * The user must not be null, since its id is read at once. A null pushToken is allowed and is
     * then left out of the JSON.
     */
    public J8Profile(Context context, J8User user, String pushToken)
    {
        this.appUserId = user.getUserId();
        this.platformVersion = Build.VERSION.RELEASE;

        try
        {
            this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A missing package entry leaves the app version out of the JSON instead of failing
            // construction.
            this.appVersion = null;
        }

        this.pushToken = pushToken;

        TelephonyManager manager = ((TelephonyManager) context.getApplicationContext().getSystemService("phone"));
        String networkOperator = manager.getNetworkOperator();
        // The operator string is the MCC followed by the MNC, so "310260" splits into mcc "310"
        // and mnc "260". When this check fails, both stay null and are omitted.
        if (networkOperator != null && !networkOperator.isEmpty() && !networkOperator.equalsIgnoreCase("nul"))
        {
            try
            {
                this.mcc = networkOperator.substring(0, 3);
                this.mnc = networkOperator.substring(3);
            }
            catch (NumberFormatException | StringIndexOutOfBoundsException e)
            {
                // A string shorter than three characters throws on substring, so both codes fall
                // back to "0" instead of staying null.
                this.mcc = "0";
                this.mnc = "0";
            }

        }

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids doubling the maker name: with manufacturer "M", model "M X1" stays "M X1" and
        // model "X1" becomes "M X1". The prefix test is case-sensitive.
        if (model.startsWith(manufacturer))
        {
            this.deviceModel = model;
        }
        else
        {
            this.deviceModel = manufacturer + " " + model;
        }

        this.manufacturer = Build.MANUFACTURER;

        this.language = Locale.getDefault().getLanguage();

        // Uses the system resources' locale, so it can differ from the process default Locale
        // whose language is read above.
        this.locale = Resources.getSystem().getConfiguration().locale.toString();

        this.deviceId = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

    }

    JSONObject toJson()
    {
        JSONObject result = null;

        try
        {
            result = new JSONObject();
            if (this.appUserId != null)
                result.put("id", this.appUserId);

            JSONObject device = new JSONObject();

            if (this.platform != null)
                device.put("platform", this.platform);

            if (this.platformVersion != null)
                device.put("platform_version", this.platformVersion);

            if (this.appVersion != null)
                device.put("app_version", this.appVersion);

            if (this.pushToken != null)
                device.put("push_token", this.pushToken);

            if (this.mnc != null)
                device.put("mnc", this.mnc);

            if (this.mcc != null)
                device.put("mcc", this.mcc);

            if (this.deviceModel != null)
                device.put("device", this.deviceModel);

            if (this.manufacturer != null)
                device.put("manufacturer", this.manufacturer);

            if (this.language != null)
                device.put("language", this.language);

            if (this.locale != null)
                device.put("locale", this.locale);

            if (this.deviceId != null)
                device.put("device_id", this.deviceId);

            // Always added, and read at serialization time, so two calls on the same profile can
            // report different values.
            device.put("is_rooted", J8RootedDetector.isRooted.get());

            JSONArray array = new JSONArray();
            array.put(device);

            result.put("devices", array);
        }
        catch (JSONException e)
        {
            // Any JSON failure drops the partial object and returns null, so callers must
            // null-check the result.
            J8Logger.log("Error when parsing J8 Event to json", 1);
            e.printStackTrace();
            result = null;
        }
        return result;
    }

}
