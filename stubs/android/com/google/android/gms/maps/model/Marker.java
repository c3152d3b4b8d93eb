// Stand-in for Google Maps' Marker (Google Play services, absent here): id "m<n>" and its options.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String id;
    public final MarkerOptions options;
    public boolean infoWindowShown;

    public Marker(String id, MarkerOptions options) { this.id = id; this.options = options; }
    public String getId() { return id; }
    public void showInfoWindow() { infoWindowShown = true; }
}
