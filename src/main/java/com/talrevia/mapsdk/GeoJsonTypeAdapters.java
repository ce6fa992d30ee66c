/*
 * Lazily builds one shared RuntimeTypeAdapterFactory on the first call, registering seven geometry
 * classes, each with its GeoJSON type name, and returns that same instance on every later call.
 */
package com.talrevia.mapsdk;

import com.google.gson.TypeAdapterFactory;
import com.talrevia.geojson.RuntimeTypeAdapterFactory;

public abstract class GeoJsonTypeAdapters implements TypeAdapterFactory {
    /**
     * Null until getAdapterFactory first runs; since that method only checks for null, setting
     * this back to null makes the next call build a fresh factory.
     */
    public static RuntimeTypeAdapterFactory sRuntimeTypeAdapterFactory;

    public static TypeAdapterFactory getAdapterFactory() {
        if (sRuntimeTypeAdapterFactory == null) {
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory = new RuntimeTypeAdapterFactory();
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(GeometryCollection.class, "GeometryCollection");
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(GeoPoint.class, "Point");
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(MultiPoint.class, "MultiPoint");
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(LineString.class, "LineString");
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(MultiLineString.class, "MultiLineString");
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(Polygon.class, "Polygon");
            GeoJsonTypeAdapters.sRuntimeTypeAdapterFactory.a(MultiPolygon.class, "MultiPolygon");
        }
        return sRuntimeTypeAdapterFactory;
    }
}
