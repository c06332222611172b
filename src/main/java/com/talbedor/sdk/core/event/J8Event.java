/*
 * Builds one analytics event: a type checked against a fixed list, string attributes checked
 * against a fixed key list, device and app details read from Android, and an optional user. The
 * constructors call configureEvent first, because both lists and the creation timestamp are set up
 * there before any check runs. addAutomaticAttributes(Context) fills the environment fields and
 * should run before toJson, or those fields stay null and are left out of the JSON. toJson
 * assembles attributes, env, user, timestamp and type. getUniqueKey gives a per-item key for view
 * events. decodeString produces one JSON key at runtime from static tables that every instance
 * shares.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.talbedor.sdk.core.J8DateFormat;
import com.talbedor.sdk.core.J8Logger;
import com.talbedor.sdk.core.J8RootedDetector;
import com.talbedor.sdk.core.J8User;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8Event {
    /**
     * Event types
     */
    public static final String J8EventTypeUserLogin = "user_login";
    public static final String J8EventTypeUserLogout = "user_logout";
    public static final String J8EventTypeViewScreen = "view_screen";
    public static final String J8EventTypeViewAsset = "view_asset";
    public static final String J8EventTypePreviewAsset = "preview_asset";
    public static final String J8EventTypeSelectAsset = "select_asset";
    public static final String J8EventTypeDownloadAsset = "download_asset";
    public static final String J8EventTypeStartCamera = "start_camera";
    public static final String J8EventTypeStopCamera = "stop_camera";
    public static final String J8EventTypeAcquireResource = "acquire_resource";
    public static final String J8EventTypeDiscardResource = "discard_resource";
    public static final String J8EventTypeSelectMusic = "select_music";
    public static final String J8EventTypePublish = "publish";
    public static final String J8EventTypeUnpublish = "unpublish";
    public static final String J8EventTypeViewPost = "view_post";
    public static final String J8EventTypeStartPlay = "start_play";
    public static final String J8EventTypeStopPlay = "stop_play";
    public static final String J8EventTypeShare = "share";
    public static final String J8EventTypeSubscribe = "subscribe";
    public static final String J8EventTypeUnsubscribe = "unsuscribe";
    public static final String J8EventTypeFollow = "follow";
    public static final String J8EventTypeUnfollow = "unfollow";
    public static final String J8EventTypeReport = "report";
    public static final String J8EventTypeConnectAccount = "connect_account";
    public static final String J8EventTypeDisconnectAccount = "disconnect_account";
    public static final String J8EventTypeInvite = "invite";
    public static final String J8EventTypeSearch = "search";
    public static final String J8EventTypeSessionStart = "session_start";
    public static final String J8EventTypeSessionStop = "session_stop";

    /**
     * Post types
     */
    public static final String J8EventPostTypePhoto = "photo";
    public static final String J8EventPostTypeVideo = "video";
    public static final String J8EventPostTypeAudio = "audio";
    public static final String J8EventPostTypeText = "text";
    public static final String J8EventPostTypeEpisode = "episode";
    public static final String J8EventPostTypeInterview = "interview";

    public static final String J8EventPostTypeQuestion = "question";

    public static final String J8EventPostTypeAnswer = "answer";
    public static final String J8EventPostTypeComment = "comment";
    public static final String J8EventPostTypeLike = "like";
    public static final String J8EventPostTypeReject = "reject";
    public static final String J8EventPostTypeComic = "comic";

    public static final String J8EventPostTypeImGroup = "im_group";
    public static final String J8EventPostTypeImMessage = "im_message";
    public static final String J8EventPostTypeImConversation = "im_conversation";

    public static final String J8EventPostTypeSend = "send";
    /**
     * Content type
     */
    public static final String J8EventContentTypePhoto = "photo";
    public static final String J8EventContentTypeVideo = "video";
    public static final String J8EventContentTypeAudio = "audio";
    public static final String J8EventContentTypeText = "text";
    public static final String J8EventContentTypeLocation = "location";
    public static final String J8EventContentTypeGroup = "group";
    public static final String J8EventContentTypePrivate = "private";
    public static final String J8EventContentTypeSticker = "sticker";
    /**
     * Asset types
     */
    public static final String J8EventAssetTypeFrame = "frame";
    public static final String J8EventAssetTypeSticker = "sticker";
    public static final String J8EventAssetTypeTheme = "theme";
    public static final String J8EventAssetTypeCollection = "collection";
    /**
     * Social network types
     */
    public static final String J8EventSocialNetworkTypeFacebook = "facebook";
    public static final String J8EventSocialNetworkTypeTwitter = "twitter";
    public static final String J8EventSocialNetworkTypeInstagram = "instagram";
    public static final String J8EventSocialNetworkTypeContacts = "contacts";
    public static final String J8EventSocialNetworkTypeOther = "other";

    /**
     * Event attribute keys
     */
    public static final String J8EventAttributeLatitude = "lat";
    public static final String J8EventAttributeLongitude = "lng";
    public static final String J8EventAttributeScreenName = "viewed_screen";
    public static final String J8EventAttributeAssetID = "asset_id";
    public static final String J8EventAttributeAppAssetID = "app_asset_id";
    public static final String J8EventAttributeAssetType = "asset_type";
    public static final String J8EventAttributeMusicChosen = "music_chosen";
    public static final String J8EventAttributeShareSocialNetwork = "social_network";
    public static final String J8EventAttributeShareSocialPostID = "social_post_id";
    public static final String J8EventAttributeTarget = "target";
    public static final String J8EventAttributePostID = "post_id";
    public static final String J8EventAttributePostType = "post_type";
    public static final String J8EventAttributeParentType = "parent_type";
    public static final String J8EventAttributeParentID = "parent_id";
    public static final String J8EventAttributePostUrl = "post_url";
    public static final String J8EventAttributeContentType = "content_type";
    public static final String J8EventAttributeContent = "content";
    public static final String J8EventAttributeSource = "source";
    public static final String J8EventAttributeSessionStartTime = "session_start_time";
    public static final String J8EventAttributeSessionStopTime = "session_stop_time";
    public static final String J8EventAttributeSessionId = "session_id";


    /**
     * Read by decodeString only when byteTable is null, which the shown code never makes it.
     */
    private static short[] shortTable;
    private static int keyOffset = 540147906;
    private static int keyBase = -1193219774;
    /**
     * flowState and lastFlowState are rewritten modulo 128 on every decodeString call, so all
     * instances share them.
     */
    private static int flowState = 1;
    private static int lastFlowState;
    /**
     * decodeString indexes this table at keyOffset plus its size argument and walks downward from
     * there.
     */
    private static byte[] byteTable = {-38, 32, 32, -44, -34, 33, 0};
    private static int keyStep = 73;

    /**
     * The environment fields stay null until addAutomaticAttributes runs, and toJson then leaves
     * their keys out of "env".
     */
    private String platform;
    private String platformVersion;
    private String deviceModel;
    private String manufacturer;
    private String appVersion;
    private String deviceId;
    private String locale;
    private String language;
    private String mcc;
    private String mnc;
    private Date timestamp;

    /**
     * Event type & attributes
     */
    private String eventType;
    /**
     * Only true when the type was accepted and the latest attribute check passed.
     */
    private boolean isValid;
    private Map<String, String> attributes;
    /**
     * Both lists are built again for each instance by configureEvent and are only ever searched
     * with contains, so their order has no effect.
     */
    private List<String> eventTypes;
    private List<String> eventAttributeKeys;
    private J8User j8User;

    private static final String[] IMEI_FILTER = {"0123456789ABCDEF", "unknown"};


    /**
     * configureEvent must run before validateEventType because it fills eventTypes. An unknown or
     * null type leaves eventType null, and later attributes cannot make the event valid.
     */
    public J8Event(String eventType) {
        attributes = new HashMap<>();
        configureEvent();
        this.isValid = validateEventType(eventType);
        if (this.isValid) {
            this.eventType = eventType;
        } else {
            J8Logger.log(String.format("Invalid event type %s", eventType), 2);
        }
    }


    /**
     * Accepting the map is all or nothing: if any entry fails, nothing is copied and eventType
     * stays null. A null map throws NullPointerException while the type is valid, because its
     * entries are iterated.
     */
    public J8Event(String eventType, Map<String, String> attributesList) {
        this.attributes = new HashMap<>();
        configureEvent();
        this.isValid = validateEventType(eventType, attributesList);
        if (this.isValid) {
            this.attributes.putAll(attributesList);
            this.eventType = eventType;
        } else {
            J8Logger.log(String.format("Invalid event type: %s with attributes: %s", eventType, attributesList), 2);
        }
    }

    /**
     * isValid is overwritten with the result for this attribute, and stays false while the event
     * has no valid type. A rejected key or a null value is
     * logged and not stored. An accepted key replaces any earlier value for the same key.
     */
    public final void addAttribute(String key, String value) {
        boolean attributeValid = validateAttribute(key, value);
        // Because the flag is overwritten, a valid attribute after a rejected one sets isValid
        // back to true when the type is known.
        this.isValid = attributeValid && this.eventType != null;
        if(!attributeValid){
            J8Logger.log(String.format("Invalid attribute: %s for key: %s", value, key), 2);
            return;
        }
        attributes.put(key,value);
    }

    /**
     * The timestamp is the moment of construction unless updateTimestampWithDate replaces it
     * later.
     */
    private void configureEvent() {
        this.eventTypes = new ArrayList<>();
        this.eventAttributeKeys = new ArrayList<>();

        eventTypes.add(J8EventTypeUserLogin);
        eventTypes.add(J8EventTypeUserLogout);
        eventTypes.add(J8EventTypeViewScreen);
        eventTypes.add(J8EventTypeViewAsset);
        eventTypes.add(J8EventTypePreviewAsset);
        eventTypes.add(J8EventTypeSelectAsset);
        eventTypes.add(J8EventTypeDownloadAsset);
        eventTypes.add(J8EventTypeStartCamera);
        eventTypes.add(J8EventTypeStopCamera);
        eventTypes.add(J8EventTypeAcquireResource);
        eventTypes.add(J8EventTypeDiscardResource);
        eventTypes.add(J8EventTypeSelectMusic);
        eventTypes.add(J8EventTypePublish);
        eventTypes.add(J8EventTypeUnpublish);
        eventTypes.add(J8EventTypeViewPost);
        eventTypes.add(J8EventTypeStartPlay);
        eventTypes.add(J8EventTypeStopPlay);
        eventTypes.add(J8EventTypeShare);
        eventTypes.add(J8EventTypeSubscribe);
        eventTypes.add(J8EventTypeUnsubscribe);
        eventTypes.add(J8EventTypeFollow);
        eventTypes.add(J8EventTypeUnfollow);
        eventTypes.add(J8EventTypeReport);
        eventTypes.add(J8EventTypeConnectAccount);
        eventTypes.add(J8EventTypeDisconnectAccount);
        eventTypes.add(J8EventTypeInvite);
        eventTypes.add(J8EventTypeSearch);
        eventTypes.add(J8EventTypeSessionStart);
        eventTypes.add(J8EventTypeSessionStop);

        eventAttributeKeys.add(J8EventAttributeLatitude);
        eventAttributeKeys.add(J8EventAttributeLongitude);
        eventAttributeKeys.add(J8EventAttributeScreenName);
        eventAttributeKeys.add(J8EventAttributeAssetID);
        eventAttributeKeys.add(J8EventAttributeAppAssetID);
        eventAttributeKeys.add(J8EventAttributeAssetType);
        eventAttributeKeys.add(J8EventAttributeMusicChosen);
        eventAttributeKeys.add(J8EventAttributeShareSocialNetwork);
        eventAttributeKeys.add(J8EventAttributeShareSocialPostID);
        eventAttributeKeys.add(J8EventAttributeTarget);
        eventAttributeKeys.add(J8EventAttributePostID);
        eventAttributeKeys.add(J8EventAttributePostType);
        eventAttributeKeys.add(J8EventAttributePostUrl);
        eventAttributeKeys.add(J8EventAttributeParentID);
        eventAttributeKeys.add(J8EventAttributeParentType);
        eventAttributeKeys.add(J8EventAttributeContent);
        eventAttributeKeys.add(J8EventAttributeContentType);
        eventAttributeKeys.add(J8EventAttributeSource);
        eventAttributeKeys.add(J8EventAttributeSessionStartTime);
        eventAttributeKeys.add(J8EventAttributeSessionStopTime);
        eventAttributeKeys.add(J8EventAttributeSessionId);

        timestamp = new Date();
    }

    /**
     * getNetworkOperator returns the MCC followed by the MNC as digits. With "310260" the code
     * sets mcc "310" and mnc "260".
     */
    void addAutomaticAttributes(Context context) {
        TelephonyManager cellTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierString = cellTelephonyManager.getNetworkOperator();
        // mcc/mnc stay unset when no operator is reported
        try {
            // An empty operator string and the text "nul", in any case, are skipped, so mcc and
            // mnc stay null.
            if (carrierString != null && !carrierString.isEmpty() && !carrierString.equalsIgnoreCase("nul")) {
                mcc = carrierString.substring(0, 3);
                mnc = carrierString.substring(3);
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            mcc = "0";
            mnc = "0";
        }
        language = Locale.getDefault().getLanguage();
        locale = Resources.getSystem().getConfiguration().locale.toString();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The comparison is case-sensitive. With manufacturer "Acme", model "X1" becomes "Acme
        // X1", and "Acme X1" is kept as it is.
        if (!model.startsWith(manufacturer)) {
            deviceModel = manufacturer + " " + model;
        } else {
            deviceModel = model;
        }
        platform = "android";
        platformVersion = Build.VERSION.RELEASE;
        this.manufacturer = Build.MANUFACTURER;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            appVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }

        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Any non-null value passes, the empty string included. The key must match one of the
     * whitelisted keys exactly.
     */
    private boolean validateAttribute(String key, String value) {

        if (!eventAttributeKeys.contains(key) || value == null) {
            return false;
        }
        return true;
    }

    /**
     * The check stops at the first bad entry. An empty map passes whenever the type is known.
     */
    private boolean validateEventType(String eventType, Map<String, String> attributesList) {
        boolean valid = validateEventType(eventType);

        if (valid) {
            for (Map.Entry<String, String> entry : attributesList.entrySet()) {
                valid = validateAttribute(entry.getKey(), entry.getValue());
                if (!valid) break;
            }
        }
        return valid;
    }

    /**
     * contains uses equals, so matching is case-sensitive, and a null type returns false.
     */
    private boolean validateEventType(String eventType) {
        boolean valid = eventTypes.contains(eventType);
        return valid;
    }

    boolean isValid() {
        return this.isValid;
    }

    void setJ8User(J8User user) {
        this.j8User = user;
    }

    /**
     * The result is null when any put throws JSONException, so callers must handle a null return.
     * Puts with null values leave those keys out.
     */
    JSONObject toJson() {
        JSONObject eventJSON = null;
        try {
            eventJSON = new JSONObject();

            // The attributes map is converted at this point, so attributes added after the call
            // are not in this result.
            JSONObject attributesJSON = new JSONObject(this.attributes);
            eventJSON.put("attributes", attributesJSON);

            JSONObject envJSON = new JSONObject();
            envJSON.put("app_version", appVersion);
            envJSON.put("device", deviceModel);
            envJSON.put("language", language);
            envJSON.put("locale", locale);
            envJSON.put("manufacturer", manufacturer);
            envJSON.put("mcc", mcc);
            envJSON.put("mnc", mnc);
            envJSON.put("platform", platform);
            envJSON.put("platform_version", platformVersion);
            envJSON.put("device_id", deviceId);
            // The rooted flag is read at serialization time, not when the event is built.
            envJSON.put("is_rooted", J8RootedDetector.isRooted.get());
            eventJSON.put("env", envJSON);
            if (j8User != null) {
                // user data will be parsed only if user exists
                JSONObject userJSON = new JSONObject();
                // Each user field is written only when it is non-null, so the user object can be
                // empty.
                if (this.j8User.getBirthday() != null) {
                    userJSON.put("birthday", J8DateFormat.formatNonUTC(this.j8User.getBirthday()));
                }
                if (this.j8User.getGender() != null) {
                    userJSON.put("gender", this.j8User.getGender());
                }
                if (j8User.getChopChatId() != null) {
                    userJSON.put("chopchat_id", this.j8User.getChopChatId());
                }

                // The key for the user object is built by decodeString from the shared tables and
                // interned.
                eventJSON.put(decodeString((byte) 35, (short) 0, -540147906, -66, 1193219886).intern(), userJSON);
                // user_id is written even when getUserId returns null, and in that case the key is
                // left out.
                eventJSON.put("user_id", j8User.getUserId());
            }
            eventJSON.put("timestamp", J8DateFormat.format(this.timestamp));
            // Events with a rejected type have a null eventType, so "type" is missing from their
            // JSON.
            eventJSON.put("type", this.eventType);
        } catch (JSONException e) {
            J8Logger.log("Error when parsing J8 Event to json", 1);
            e.printStackTrace();
            return null;
        }
        return eventJSON;
    }

    void updateTimestampWithDate(Date date) {

        this.timestamp = date;
    }

    /**
     * The value goes straight into the map, bypassing validateAttribute and leaving isValid
     * unchanged.
     */
    void addSessionId(J8SessionManager sm) {
        attributes.put(J8Event.J8EventAttributeSessionId, sm.getSessionId());
    }

    /**
     * Returns null for events without a type and for every type other than view_asset and
     * view_post. The key is the type, "#", then an identifier.
     */
    String getUniqueKey() {

        String key = null;
        if (this.eventType == null) {
            return key;
        }

        StringBuilder stringBuilder = new StringBuilder(this.eventType);
        stringBuilder.append("#");
        switch (this.eventType) {

            // asset_id takes precedence over app_asset_id. For example, asset_id "42" gives
            // "view_asset#42", and with neither key the result is "view_asset#".
            case J8Event.J8EventTypeViewAsset:
                if (attributes.containsKey("asset_id")) {
                    stringBuilder.append(attributes.get("asset_id"));
                } else if (attributes.containsKey("app_asset_id")) {
                    stringBuilder.append(attributes.get("app_asset_id"));
                }
                break;
            // post_id "7" gives "view_post#7". Without post_id the result ends in "#".
            case J8Event.J8EventTypeViewPost:
                if (attributes.containsKey("post_id")) {
                    stringBuilder.append(attributes.get("post_id"));
                }
                break;
            default:
                return key;
        }
        key = stringBuilder.toString();
        return key;
    }

    /**
     * Builds a string of length characters. The first character is key plus keyBase, and each
     * following one adds (table byte plus index) XOR offset to the previous character. Positions
     * run backward from the start position. The length is seed plus keyStep, and only when that
     * sum is -1 is it read from the table.
     */
    private static String decodeString(byte offset, short index, int size, int seed, int key) {
        StringBuilder result = new StringBuilder();
        int length = seed + keyStep;
        // fromTable is 1 only in the -1 case, and it is later added to the start position.
        int fromTable = length == -1 ? 1 : 0;
        // the length itself is read from the table in this case
        if (fromTable != 0) {
            if (byteTable == null) {
                length = (short) (shortTable[keyOffset + size] + keyStep);
            } else {
                // An odd state combines keyOffset and size with bitwise OR instead of addition to
                // form the table index.
                int state = flowState + 37;
                lastFlowState = state % 128;
                length = (byte) ((state % 2 != 0 ? byteTable[keyOffset | size] : byteTable[keyOffset + size]) + keyStep);
            }
        }
        // A zero or negative length yields an empty string, though the flow state is still
        // updated.
        if (length > 0) {
            int state = lastFlowState + 77;
            flowState = state % 128;
            // The walk starts length minus 2 entries past keyOffset plus size, plus fromTable, and
            // moves down by one for each character after the first.
            int position = size + length - 2 + keyOffset + fromTable;
            char current = (char) (key + keyBase);
            result.append(current);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    // The XOR result is added to the char, so it wraps within 16 bits.
                    current += (byte) (byteTable[position] + index) ^ offset;
                } else {
                    current += (short) (shortTable[position] + index) ^ offset;
                }
                position--;
                result.append(current);
            }
        }
        String decodedStr = result.toString();
        // lastFlowState is overwritten on every call, whichever branch ran.
        lastFlowState = (flowState + 117) % 128;
        return decodedStr;
    }
}
