package com.alvevo.lib.entity

/**
 * Only the name is guaranteed; coordinates are nullable, so no location may be known.
 */
interface VenueImpl {

    val venueImplId : String?
    val venueImplName : String
    val venueImplAddress : String?
    val venueImplType : String?
    val venueImplUrl : String?
    val venueImplCoordinatesLat : Double?
    val venueImplCoordinatesLng : Double?
    val venueImplDistanceInfo : String?

}
