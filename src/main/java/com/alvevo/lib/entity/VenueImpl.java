/*
 * A place with its id, name, address, type, link, boxed nullable coordinates and a distance text.
 */
package com.alvevo.lib.entity;

public interface VenueImpl {
    String getVenueImplId();
    String getVenueImplName();
    String getVenueImplAddress();
    String getVenueImplType();
    String getVenueImplUrl();
    Double getVenueImplCoordinatesLat();
    Double getVenueImplCoordinatesLng();
    String getVenueImplDistanceInfo();
}
