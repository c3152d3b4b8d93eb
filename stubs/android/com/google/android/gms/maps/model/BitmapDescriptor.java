// Stand-in for Google Maps' BitmapDescriptor (Google Play services, absent here): the drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;
    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }
}
