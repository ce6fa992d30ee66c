/*
 * Immutable value object for a polygon geometry. Type and bbox may be null but coordinates may
 * not, and equality, hash code and string form all come from those three fields.
 */
package com.talrevia.mapsdk;

import java.util.List;

/**
 * {@code Polygon} object.
 *
 */
public final class Polygon2 implements Geometry {
  public final String type;
  public final BoundingBox bbox;
  public final List coordinates;

  public Polygon2(String type, BoundingBox bbox, List coordinates) {
    this.type = type;
    this.bbox = bbox;
    // Rejecting null here lets equals, hashCode and toString use coordinates without null checks.
    if (coordinates == null) {
      throw new NullPointerException("Null coordinates");
    }
    this.coordinates = coordinates;
  }

  @Override
  public final BoundingBox getBbox() {
    return bbox;
  }

  @Override
  public final List getCoordinates() {
    return coordinates;
  }

  @Override
  public final String getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Polygon2) {
      Polygon2 that = (Polygon2) o;
      // A null type or bbox matches only a null on the other side. Coordinates are compared with
      // List.equals, element by element in order.
      return ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.bbox == null) ? (that.bbox == null) : this.bbox.equals(that.bbox))
          && (this.coordinates.equals(that.coordinates));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash multiplies, then XORs in type, bbox and coordinates in that order, with null fields
    // counting as 0. Equal objects therefore get equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (bbox == null) ? 0 : bbox.hashCode();
    h *= 1000003;
    h ^= coordinates.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "Polygon{"
        + "type=" + type + ", "
        + "bbox=" + bbox + ", "
        + "coordinates=" + coordinates
        + "}";
  }
}
