package com.google.android.gms.maps.model;

/** Stand-in for the Maps SDK's LatLng: a latitude/longitude pair in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Real LatLng clamps latitude and wraps longitude; not here.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
