/*
 * Holds one place's name, vicinity, coordinates, distance, Google identifiers and type list,
 * filled either from a JSON object or from a Parcel. The JSON constructor and toJson use the same
 * keys, so a place can be written out and read back. The Parcel constructor and writeToParcel use
 * the same field order, and CREATOR uses that constructor to rebuild places on the receiving side.
 * The static cursor counters are rewritten by most methods but never change a returned value.
 */
package com.talbedor.sdk.activity.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of {@link J8Place} that loads data from JSON
 *
 * @see {@link #toJson()} for the {@link JSONObject} structure
 */
public class JsonJ8Place implements J8Place {
    /**
     * Static counters shared by every instance; the arithmetic around them only rewrites them and
     * returns nothing derived from them.
     */
    private static int cursor;
    public static final Parcelable.Creator<J8Place> CREATOR;
    private static int lastCursor = 1;
    private final String name;
    private final String vicinity;
    private final String googleId;
    private final String googlePlaceId;
    private final String googleScope;
    private final String googleReference;
    private final ArrayList<String> types;
    private final double lat;
    private final double lng;
    private final double distance;

    static {
        // Android looks up this static field by name to rebuild places from a Parcel; it returns
        // J8Place rather than JsonJ8Place so arrays are typed to the interface.
        CREATOR = new Parcelable.Creator() {
            private int cursor;
            private int lastCursor = 1;

            // Delegates to createPlace, which reads all fields through the Parcel constructor; the
            // parcel must have been filled by writeToParcel for the reads to line up.
            @Override // android.os.Parcelable.Creator
            public final J8Place createFromParcel(Parcel parcel) {
                int i = lastCursor;
                int i1 = i & 0x1b;
                int i3 = ((i | 0x1b) & ~i1) - ~(i1 << 1) - 1;
                cursor = i3 % 128;
                J8Place place;
                if (i3 % 2 == 0) {
                    // Both branches make the same call, so the result does not depend on the
                    // counter value.
                    place = createPlace(parcel);
                } else {
                    place = createPlace(parcel);
                }
                int i4 = cursor;
                int i5 = ((i4 | 0x32) << 1) - (i4 ^ 0x32) - 1;
                lastCursor = i5 % 128;
                if (i5 % 2 != 0) {
                }
                return place;
            }

            // Delegates to newPlaceArray; the returned array holds only nulls until the framework
            // fills it.
            @Override // android.os.Parcelable.Creator
            public final J8Place[] newArray(int size) {
                int i1 = cursor;
                int i2 = (i1 ^ 0x3b) + ((i1 & 0x3b) << 1);
                lastCursor = i2 % 128;
                int i3 = i2 % 2;
                J8Place[] places = newPlaceArray(size);
                int i4 = lastCursor + 100 - 1;
                cursor = i4 % 128;
                if (i4 % 2 == 0) {
                }
                return places;
            }

            // The only place the Parcel constructor is called from outside the class.
            public final J8Place createPlace(Parcel parcel) {
                JsonJ8Place place = new JsonJ8Place(parcel);
                int i = lastCursor;
                int i1 = (i ^ 0x5f) + ((i & 0x5f) << 1);
                cursor = i1 % 128;
                if (i1 % 2 != 0) {
                }
                return place;
            }

            // Both branches allocate the same J8Place array of the requested size; a negative size
            // throws NegativeArraySizeException.
            public final J8Place[] newPlaceArray(int size) {
                int i1 = lastCursor;
                int i2 = (i1 & 0x17) + (i1 | 0x17);
                cursor = i2 % 128;
                J8Place[] places;
                if (i2 % 2 != 0) {
                    places = new J8Place[size];
                } else {
                    places = new J8Place[size];
                }
                int i3 = lastCursor;
                int i4 = (i3 & 0x11) + (i3 | 0x11);
                cursor = i4 % 128;
                if (i4 % 2 == 0) {
                }
                return places;
            }
        };
        int i = cursor;
        int i1 = i ^ 0x17;
        int i2 = (i & 0x17 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        lastCursor = i4 % 128;
        if (i4 % 2 != 0) {
        }
    }

    /**
     * Load this place from JSON
     * @param json the JSON to load
     * @throws JSONException if a required field is missing or has the wrong type
     */
    public JsonJ8Place(JSONObject json) throws JSONException {
        // Every key here is required: getString and getDouble throw JSONException when a key is
        // missing or cannot be coerced, and no field keeps a default.
        this.name = json.getString("name");
        this.vicinity = json.getString("vicinity");
        this.lat = json.getDouble("lat");
        this.lng = json.getDouble("lng");
        this.googleId = json.getString("google_id");
        this.googlePlaceId = json.getString("google_place_id");
        this.googleScope = json.getString("google_scope");
        this.googleReference = json.getString("google_reference");
        this.types = new ArrayList<>();

        // "types" must be an array; each element is read with getString, so a non-string element
        // throws and aborts construction.
        JSONArray array = json.getJSONArray("types");
        for (int i = 0; i < array.length(); i++) {
            this.types.add(array.getString(i));
        }

        this.distance = json.getDouble("distance");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (name, vicinity, lat, lng, four
     * Google strings, types, distance); reordering either side shifts every later value.
     */
    protected JsonJ8Place(Parcel parcel) {
        this.name = parcel.readString();
        this.vicinity = parcel.readString();
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
        this.googleId = parcel.readString();
        this.googlePlaceId = parcel.readString();
        this.googleScope = parcel.readString();
        this.googleReference = parcel.readString();
        // Pairs with writeStringList in writeToParcel; this call yields a new list, or null if a
        // null list was written.
        this.types = parcel.createStringArrayList();
        this.distance = parcel.readDouble();
    }

    @Override
    public String getName() {
        int i = cursor;
        int i1 = ((i | 0x23) << 1) - (i ^ 0x23);
        lastCursor = i1 % 128;
        int i2 = i1 % 2;
        String str = this.name;
        int i3 = cursor;
        int i4 = (i3 ^ 0x14) + ((i3 & 0x14) << 1);
        int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
        lastCursor = i5 % 128;
        if (i5 % 2 == 0) {
        }
        return str;
    }

    @Override
    public String getVicinity() {
        int i = cursor;
        int i1 = (i & 6) + (i | 6);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        lastCursor = i2 % 128;
        int i3 = i2 % 2;
        String str = this.vicinity;
        int i4 = cursor;
        int i5 = i4 & 0x55;
        int i6 = (i4 | 0x55) & ~i5;
        int i7 = -(-(i5 << 1));
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        lastCursor = i8 % 128;
        if (i8 % 2 != 0) {
        }
        return str;
    }

    /**
     * Returns the distance exactly as read from JSON or the parcel; no unit conversion is applied.
     */
    @Override
    public double getDistance() {
        int i = lastCursor;
        int i1 = i & 0x2d;
        int i2 = (i ^ 0x2d | i1) << 1;
        int i3 = -((i | 0x2d) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        cursor = i4 % 128;
        int i5 = i4 % 2;
        double d = this.distance;
        int i6 = lastCursor + 73 - 1 + 0 - 1;
        cursor = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return d;
    }

    @Override
    public double getLat() {
        int i = cursor;
        int i1 = ((i | 0x5b) << 1) - (i ^ 0x5b);
        lastCursor = i1 % 128;
        int i2 = i1 % 2;
        double d = this.lat;
        int i3 = lastCursor + 118;
        int i4 = ~i3 + ((i3 & ~0) << 1);
        cursor = i4 % 128;
        if (i4 % 2 == 0) {
        }
        return d;
    }

    @Override
    public double getLng() {
        int i = cursor;
        int i1 = i & 0x17;
        int i2 = i1 - ~-(-(i ^ 0x17 | i1)) - 1;
        lastCursor = i2 % 128;
        // Both paths return the same field.
        if (i2 % 2 != 0) {
            return this.lng;
        }
        double d = this.lng;
        return d;
    }

    @Override
    public String getGoogleId() {
        int i = lastCursor;
        int i1 = ((i | 0x39) << 1) - (i ^ 0x39);
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
        }
        String str = this.googleId;
        int i2 = lastCursor;
        int i3 = i2 & 0x1f;
        int i4 = i3 + (i2 ^ 0x1f | i3);
        cursor = i4 % 128;
        if (i4 % 2 == 0) {
        }
        return str;
    }

    @Override
    public String getGooglePlaceId() {
        int i = cursor + 73 - 1;
        int i1 = (i & ~0) + (i | 0xffffffff);
        lastCursor = i1 % 128;
        int i2 = i1 % 2;
        String str = this.googlePlaceId;
        int i3 = cursor;
        int i4 = i3 & 0x65;
        int i5 = i4 + (i3 ^ 0x65 | i4);
        lastCursor = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return str;
    }

    @Override
    public String getGoogleScope() {
        int i = cursor;
        int i1 = i & 7;
        int i2 = -(-(i ^ 7 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        lastCursor = i3 % 128;
        return this.googleScope;
    }

    @Override
    public String getGoogleReference() {
        int i = cursor;
        int i1 = (i ^ 0x53) + ((i & 0x53) << 1);
        lastCursor = i1 % 128;
        return this.googleReference;
    }

    /**
     * Returns the internal list itself, not a copy, so a caller's changes alter this place and
     * what toJson and writeToParcel later produce.
     */
    @Override
    public List<String> getTypes() {
        int i = lastCursor;
        int i1 = (i & ~5 | ~i & 5) + ((i & 5) << 1);
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            ArrayList<String> arrayList = this.types;
            return arrayList;
        }
        return this.types;
    }

    /**
     * Zero means the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        int i = cursor;
        int i1 = i & 0x43;
        int i2 = (i | 0x43) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        lastCursor = i4 % 128;
        int i5 = i4 % 2;
        int i6 = lastCursor;
        int i7 = i6 & 0x69;
        int i8 = i7 - ~(i6 ^ 0x69 | i7) - 1;
        cursor = i8 % 128;
        if (i8 % 2 != 0) {
        }
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = lastCursor;
        int i2 = (i1 ^ 0x6d) - ~-(-((i1 & 0x6d) << 1)) - 1;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        parcel.writeString(this.name);
        parcel.writeString(this.vicinity);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeString(this.googleId);
        parcel.writeString(this.googlePlaceId);
        parcel.writeString(this.googleScope);
        parcel.writeString(this.googleReference);
        // Written after the four Google strings and before distance, matching
        // createStringArrayList in the Parcel constructor.
        parcel.writeStringList(this.types);
        parcel.writeDouble(this.distance);
        int i4 = lastCursor;
        int i5 = i4 & 0x63;
        int i6 = ((i4 | 0x63) & ~i5) - ~(i5 << 1) - 1;
        cursor = i6 % 128;
        if (i6 % 2 == 0) {
        }
    }

    /**
     * Produces the keys the JSON constructor requires, so new JsonJ8Place(place.toJson()) rebuilds
     * an equal set of fields.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("name", this.name);
        jSONObject.put("vicinity", this.vicinity);
        // org.json rejects NaN and infinite doubles here with a JSONException, so a place whose
        // lat, lng or distance is not finite cannot be serialised.
        jSONObject.put("lat", this.lat);
        jSONObject.put("lng", this.lng);
        jSONObject.put("google_id", this.googleId);
        jSONObject.put("google_place_id", this.googlePlaceId);
        jSONObject.put("google_scope", this.googleScope);
        // The getter returns the same googleReference field the other lines read directly.
        jSONObject.put("google_reference", getGoogleReference());
        JSONArray jSONArray = new JSONArray();
        Iterator<String> iterator = this.types.iterator();
        int i = lastCursor + 118;
        int i1 = ~i + ((i & ~0) << 1);
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
        }
        // Copies the types in list order, so the array order matches what the JSON constructor
        // read.
        while (iterator.hasNext()) {
            int i3 = cursor;
            int i4 = (i3 & 0x3f) + (i3 | 0x3f);
            lastCursor = i4 % 128;
            jSONArray.put(iterator.next());
            int i5 = lastCursor;
            int i6 = i5 & 0x73;
            int i7 = (i5 ^ 0x73 | i6) << 1;
            int i8 = -((i5 | 0x73) & ~i6);
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            cursor = i9 % 128;
            int i10 = i9 % 2;
        }
        jSONObject.put("types", jSONArray);
        jSONObject.put("distance", this.distance);
        int i2 = lastCursor;
        int i3 = ((i2 ^ 0x39 | i2 & 0x39) << 1) - ~-(~i2 & 0x39 | i2 & ~0x39) - 1;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return jSONObject;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
