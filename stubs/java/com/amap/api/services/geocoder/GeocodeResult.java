// Stand-in for AMap's geocode result (com.amap.api:search needs AMap's servers); the app does no
// forward geocoding, so the stand-in never delivers one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
