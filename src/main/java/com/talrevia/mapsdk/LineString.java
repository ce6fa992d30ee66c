/*
 * Immutable, serializable line geometry that holds a type string, an optional bounding box and a
 * required coordinate list. It provides value-based equality, a matching hash and a toString that
 * lists the fields.
 */
package com.talrevia.mapsdk;

import java.io.Serializable;
import java.util.List;

public final class LineString implements Geometry, Serializable {
    public final String type;
    public final BoundingBox bbox;
    public final List coordinates;

    public LineString(String type, BoundingBox bbox, List coordinates) {
        this.type = type;
        this.bbox = bbox;
        // Rejects null coordinates at construction, so the other methods use the list without
        // checks. bbox may be null.
        if (coordinates == null) {
            throw new NullPointerException("Null coordinates");
        }
        this.coordinates = coordinates;
    }

    @Override
    public final BoundingBox bbox() {
        return bbox;
    }

    @Override
    public final List coordinates() {
        return coordinates;
    }

    @Override
    public final String type() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LineString) {
            LineString other = (LineString) o;
            if (type.equals(other.type)) {
                BoundingBox bbox = this.bbox;
                // A null bbox equals only another null bbox. Coordinates are compared with
                // List.equals, so both element order and element equality matter.
                if ((bbox == null ? other.bbox == null : bbox.equals(other.bbox)) && coordinates.equals(other.coordinates)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes type, then bbox (0 when null), then coordinates by XOR and multiplication by
        // 1000003, covering the same fields that equals compares.
        int hash = (type.hashCode() ^ 0xf4243) * 1000003;
        BoundingBox bbox = this.bbox;
        return (hash ^ (bbox == null ? 0 : bbox.hashCode())) * 1000003 ^ coordinates.hashCode();
    }

    @Override
    public final String toString() {
        // appendAndBuild receives the builder, the coordinate list and the closing brace, and
        // finishes the string.
        return StringUtil.appendAndBuild(new StringBuilder("LineString{type=").append(type).append(", bbox=").append(bbox)
                .append(", coordinates="), coordinates, "}");
    }
}
