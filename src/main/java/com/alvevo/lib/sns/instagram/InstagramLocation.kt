/*
 * Holds a place parsed from JSON: its id, its name, and coordinates converted from text to
 * doubles.
 */
package com.alvevo.lib.sns.instagram

import com.alvevo.lib.util.JsonBackedObject

class InstagramLocation(json: String) : JsonBackedObject(json) {

    val id: String = valueForKey("id")
    val latitude: Double = valueForKey("latitude").toDouble()
    val longitude: Double = valueForKey("longitude").toDouble()
    val name: String = valueForKey("name")
    /**
     * Null when the key is absent.
     */
    val streetAddress: String? = if (source.has("street_address")) valueForKey("street_address") else null

}
