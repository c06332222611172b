/*
 * A venue stored in Realm that can be passed through a Parcel, exposes its data through VenueImpl
 * and sorts by name. The constructor arguments are copied into private fields in init. The
 * VenueImpl methods read mostly through the nested Location, and MapUtil formats the distance. The
 * parcel writes seven values, and CREATOR reads them back in the same order into the constructor.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alvevo.lib.entity.VenueImpl
import com.alvevo.lib.util.MapUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Realm needs
 * to create instances.
 */
open class Venue constructor(id: String? = null, name: String = "",
                             location: Location? = null, url: String? = null, type: String? = null,
                             lat: Double = 0.0, lng: Double = 0.0)
    : RealmObject(), Parcelable, VenueImpl, Comparable<Venue> {
    @PrimaryKey
    private var id: String? = null
    private var name: String? = null
    private var location: Location? = null
    private var url: String? = null
    private var type: String? = null
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    init {
        this.id = id
        this.name = name
        this.location = location
        this.url = url
        this.type = type
        this.lat = lat
        this.lng = lng
    }

    fun getId() = id

    fun setId(id: String?) {
        this.id = id
    }

    fun getName() = name

    fun setName(name: String) {
        this.name = name
    }

    fun getLocation() = location

    fun setLocation(location: Location?) {
        this.location = location
    }

    fun getUrl() = url

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getType() = type

    fun setType(type: String?) {
        this.type = type
    }

    fun getLat() = lat

    fun setLat(lat: Double) {
        this.lat = lat
    }

    fun getLng() = lng

    fun setLng(lng: Double) {
        this.lng = lng
    }

    /**
     * These return the venue's own lat and lng. The VenueImpl coordinate methods below read from
     * location instead, so they can differ or be null.
     */
    fun getLatitude() = getLat()

    fun getLongitude() = getLng()

    override fun getVenueImplId() = getId()

    override fun getVenueImplName() = getName()

    override fun getVenueImplUrl() = getUrl()

    override fun getVenueImplAddress() = getLocation()?.address

    override fun getVenueImplType() = getType()

    /**
     * A missing location or distance becomes 0f, so a venue with no location is formatted as
     * distance 0.
     */
    override fun getVenueImplDistanceInfo() = MapUtil.distanceFormater(getLocation()?.distance?.toFloat() ?: 0f)

    override fun getVenueImplCoordinatesLat() = getLocation()?.coordinates?.lat

    override fun getVenueImplCoordinatesLng() = getLocation()?.coordinates?.lng

    /**
     * Returns 0 when either name is null or empty, so that venue counts as equal to any other.
     * Non-empty names compare case-sensitively, so "Zoo" sorts before "art".
     */
    override fun compareTo(other: Venue): Int {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(other.name)) {
            return 0
        }
        return name!!.compareTo(other.name!!)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Location is written as a nested Parcelable and is read back with Venue's class loader.
        dest.writeParcelable(location, flags)
        dest.writeString(url)
        dest.writeString(type)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Venue> = object : Parcelable.Creator<Venue> {
            override fun createFromParcel(source: Parcel): Venue {
                return Venue(
                        source.readString(), // venue_id
                        source.readString(), // venue_name
                        source.readParcelable<Location>(Venue::class.java.classLoader), // location
                        source.readString(), // venue_url
                        source.readString(), // type
                        source.readDouble(), // latitude
                        source.readDouble() // longitude
                )
            }

            override fun newArray(size: Int): Array<Venue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
