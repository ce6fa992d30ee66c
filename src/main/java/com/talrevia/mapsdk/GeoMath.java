/*
 * Spherical geometry on GeoPoint longitude/latitude pairs: bearing and haversine distance between
 * points, the point reached from an origin along a bearing, interpolation along a LineString, and
 * bounding boxes. Angles enter and leave in degrees and are turned into radians with
 * GeoUnits.degreesToRadians. GeoUnits.unitFactors scales between a central angle in radians and a
 * length unit; pointAtDistance combines distance, bearing and destination, all in meters. Bounds
 * are arrays of min longitude, min latitude, max longitude, max latitude, and geometryBounds
 * flattens each geometry type into points before calling pointsBounds.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class GeoMath {

    /**
     * Returns the initial bearing from start to end in degrees clockwise from north, between -180
     * and 180, since atan2 stays within ±π and the % 2π leaves it unchanged. Example: from (0, 0)
     * to (1, 0) in lon/lat, y is sin 1° and the second atan2 argument is 0, so atan2 gives π/2 and
     * the result is 90, due east.
     */
    public static double bearing(GeoPoint start, GeoPoint end) {
        double startLon = GeoUnits.degreesToRadians(start.longitude());
        double endLon = GeoUnits.degreesToRadians(end.longitude());
        double startLat = GeoUnits.degreesToRadians(start.latitude());
        double endLat = GeoUnits.degreesToRadians(end.latitude());
        double deltaLon = endLon - startLon;
        double y = Math.cos(endLat) * Math.sin(deltaLon);
        double cosStartSinEnd = Math.sin(endLat) * Math.cos(startLat);
        double sinStartCosEnd = Math.cos(endLat) * Math.sin(startLat);
        return Math.atan2(y, cosStartSinEnd - Math.cos(deltaLon) * sinStartCosEnd) % 6.283185307179586d * 180.0d / 3.141592653589793d;
    }

    /**
     * Moves distance meters from origin along bearing degrees; dividing by unitFactors["meters"]
     * turns meters into a central angle in radians, the inverse of the scaling in distance.
     * Latitude stays within ±90 because of asin, while longitude is the origin longitude plus the
     * atan2 offset reduced modulo 360 with its sign kept, not folded into -180 to 180. A negative
     * distance moves the opposite way, which pointAtDistance relies on.
     */
    public static GeoPoint destination(GeoPoint origin, double distance, double bearing) {
        double lon = GeoUnits.degreesToRadians(origin.longitude());
        double lat = GeoUnits.degreesToRadians(origin.latitude());
        double bearingRad = GeoUnits.degreesToRadians(bearing);
        double angularDistance = distance / (Double) GeoUnits.unitFactors.get("meters");
        double sinLatCosDist = Math.cos(angularDistance) * Math.sin(lat);
        double cosLatSinDist = Math.sin(angularDistance) * Math.cos(lat);
        double destLat = Math.asin(Math.cos(bearingRad) * cosLatSinDist + sinLatCosDist);
        double sinBearingSinDist = Math.sin(angularDistance) * Math.sin(bearingRad);
        double x = Math.cos(lat) * sinBearingSinDist;
        return GeoPoint.fromLngLat((Math.atan2(x, Math.cos(angularDistance) - Math.sin(destLat) * Math.sin(lat)) + lon) % 6.283185307179586d * 180.0d / 3.141592653589793d,
                destLat % 6.283185307179586d * 180.0d / 3.141592653589793d);
    }

    /**
     * Haversine distance: haversine holds sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlon/2),
     * centralAngle is the arc in radians, and unitFactors[unit] scales it, so unit must be one of
     * its keys. Example: points one degree of latitude apart give a central angle of π/180.
     */
    public static double distance(GeoPoint origin, GeoPoint end, String unit) {
        double deltaLat = GeoUnits.degreesToRadians(end.latitude() - origin.latitude());
        double deltaLon = GeoUnits.degreesToRadians(end.longitude() - origin.longitude());
        double originLat = GeoUnits.degreesToRadians(origin.latitude());
        double endLat = GeoUnits.degreesToRadians(end.latitude());
        double latTerm = Math.pow(Math.sin(deltaLat / 2.0d), 2.0d);
        double lonSine = Math.pow(Math.sin(deltaLon / 2.0d), 2.0d);
        double lonTerm = Math.cos(originLat) * lonSine;
        double haversine = Math.cos(endLat) * lonTerm + latTerm;
        double centralAngle = Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0d - haversine)) * 2.0d;
        return (Double) GeoUnits.unitFactors.get(unit) * centralAngle;
    }

    /**
     * Accumulates segment lengths in meters in d while walking the vertices. A negative distance
     * returns the first vertex, and a distance at or past the total length leaves the loop and
     * falls through to ClassNames.fromEnd(1, ...).
     */
    public static GeoPoint pointAtDistance(LineString lineString, double distance) {
        List list = lineString.coordinates;
        if (distance < 0.0d) {
            return (GeoPoint) list.get(0);
        }
        double d = 0.0d;
        // The loop stops at the last vertex once the target is not behind d, so get(i + 1) below
        // is never read past the end.
        for (int i = 0; i < lineString.coordinates.size() && (!(distance >= d) || i != lineString.coordinates.size() - 1); i++) {
            // The first vertex whose running total reaches the target ends the segment that holds
            // the point. At i = 0, d is 0, so this only fires for a distance of exactly 0, which
            // returns vertex 0 and never reads index -1.
            if (d >= distance) {
                double overshoot = distance - d;
                // overshoot is zero or negative, and stepping that many meters along the
                // back-bearing minus 180 moves toward vertex i - 1. Example: vertices A and B 100
                // m apart with distance 40 reach B with d = 100, so overshoot is -60 and the point
                // lands 40 m from A.
                return overshoot == 0.0d ? (GeoPoint) lineString.coordinates.get(i) : destination((GeoPoint) lineString.coordinates.get(i), overshoot, bearing((GeoPoint) lineString.coordinates.get(i), (GeoPoint) lineString.coordinates.get(i - 1)) - 180.0d);
            }
            d += distance((GeoPoint) lineString.coordinates.get(i), (GeoPoint) lineString.coordinates.get(i + 1), "meters");
        }
        return (GeoPoint) ClassNames.fromEnd(1, lineString.coordinates);
    }

    /**
     * Returns [minLon, minLat, maxLon, maxLat]; an empty list leaves the infinite start values in
     * place.
     */
    public static double[] pointsBounds(ArrayList geoPoints) {
        double[] bounds = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
        Iterator it = geoPoints.iterator();
        while (it.hasNext()) {
            GeoPoint geoPoint = (GeoPoint) it.next();
            if (bounds[0] > geoPoint.longitude()) {
                bounds[0] = geoPoint.longitude();
            }
            if (bounds[1] > geoPoint.latitude()) {
                bounds[1] = geoPoint.latitude();
            }
            if (bounds[2] < geoPoint.longitude()) {
                bounds[2] = geoPoint.longitude();
            }
            if (bounds[3] < geoPoint.latitude()) {
                bounds[3] = geoPoint.latitude();
            }
        }
        return bounds;
    }

    /**
     * Each single geometry type collects all its coordinates into one list; Polygon2 and
     * MultiPolygon are walked ring by ring and point by point. Any class not handled here throws
     * RuntimeException.
     */
    public static double[] geometryBounds(Geometry geometry) {
        if (geometry instanceof GeoPoint) {
            ArrayList points = new ArrayList();
            points.add((GeoPoint) geometry);
            return pointsBounds(points);
        }
        if (geometry instanceof LinearRing) {
            ArrayList points = new ArrayList();
            points.addAll(((LinearRing) geometry).coordinates);
            return pointsBounds(points);
        }
        if (geometry instanceof LineString) {
            ArrayList points = new ArrayList();
            points.addAll(((LineString) geometry).coordinates);
            return pointsBounds(points);
        }
        if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            ArrayList points = new ArrayList();
            for (int i = 0; i < polygon.coordinates.size(); i++) {
                points.addAll((Collection) polygon.coordinates.get(i));
            }
            return pointsBounds(points);
        }
        if (geometry instanceof Polygon2) {
            Polygon2 polygon2 = (Polygon2) geometry;
            ArrayList points = new ArrayList();
            for (int i = 0; i < polygon2.coordinates.size(); i++) {
                for (int j = 0; j < ((List) polygon2.coordinates.get(i)).size(); j++) {
                    points.add((GeoPoint) ((List) polygon2.coordinates.get(i)).get(j));
                }
            }
            return pointsBounds(points);
        }
        if (geometry instanceof MultiPolygon) {
            MultiPolygon multiPolygon = (MultiPolygon) geometry;
            ArrayList points = new ArrayList();
            for (int i = 0; i < multiPolygon.coordinates.size(); i++) {
                for (int j = 0; j < ((List) multiPolygon.coordinates.get(i)).size(); j++) {
                    for (int k = 0; k < ((List) ((List) multiPolygon.coordinates.get(i)).get(j)).size(); k++) {
                        points.add((GeoPoint) ((List) ((List) multiPolygon.coordinates.get(i)).get(j)).get(k));
                    }
                }
            }
            return pointsBounds(points);
        }
        if (!(geometry instanceof GeometryCollection)) {
            throw new RuntimeException("Unknown geometry class: " + geometry.getClass());
        }
        // A collection bounds each child recursively, turns every child box into its four corners
        // and bounds those corners; an empty collection yields the infinite bounds from
        // pointsBounds.
        GeometryCollection geometryCollection = (GeometryCollection) geometry;
        ArrayList cornerPoints = new ArrayList();
        Iterator it = geometryCollection.geometries.iterator();
        while (it.hasNext()) {
            double[] childBounds = geometryBounds((Geometry) it.next());
            cornerPoints.add(GeoPoint.fromLngLat(childBounds[0], childBounds[1]));
            cornerPoints.add(GeoPoint.fromLngLat(childBounds[2], childBounds[1]));
            cornerPoints.add(GeoPoint.fromLngLat(childBounds[2], childBounds[3]));
            cornerPoints.add(GeoPoint.fromLngLat(childBounds[0], childBounds[3]));
        }
        ArrayList allPoints = new ArrayList();
        allPoints.addAll(cornerPoints);
        return pointsBounds(allPoints);
    }
}
