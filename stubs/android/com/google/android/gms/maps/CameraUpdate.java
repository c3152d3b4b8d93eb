// Stand-in for Google Maps' CameraUpdate (Google Play services, absent here): the target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final LatLng target;
    public final float zoom;
    CameraUpdate(LatLng target, float zoom) { this.target = target; this.zoom = zoom; }
}
