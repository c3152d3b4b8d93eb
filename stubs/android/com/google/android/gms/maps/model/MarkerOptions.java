// Stand-in for Google Maps' MarkerOptions (Google Play services, absent here).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions title(String t) { title = t; return this; }
    public MarkerOptions snippet(String s) { snippet = s; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
    /**
     * anchor does nothing in this stub. The Maps MarkerOptions stores it as the point of the icon,
     * given as fractions of its width and height, that sits on the marker position.
     */
    public MarkerOptions anchor(float u, float v) { return this; }
}
