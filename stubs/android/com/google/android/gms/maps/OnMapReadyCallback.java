// Stand-in for Google Maps' OnMapReadyCallback (Google Play services, absent here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback { void onMapReady(GoogleMap googleMap); }
