/*
 * Value type that keeps a type string, an optional bounding box and a list of features in final
 * fields and gives them value-based equals, hashCode and toString. The constructor rejects a null
 * type but accepts a null bbox and a null features list, and equals and hashCode handle those two
 * fields as nullable.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class FeatureCollection implements Geometry2 {
    public final String type;
    public final BoundingBox bbox;
    public final List features;
    public FeatureCollection(String type, BoundingBox bbox, List features) {
        // type is the one required field. A null type fails here with a NullPointerException
        // rather than later in equals or hashCode, which dereference it without a check.
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            this.bbox = bbox;
            this.features = features;
        }
    }
    @Override
    public final String getType() {
        throw null;
    }

    @Override
    public final BoundingBox getBbox() {
        throw null;
    }
    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("FeatureCollection{type=").append(this.type)
                .append(", bbox=").append(this.bbox).append(", features="), this.features, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof FeatureCollection) {
            FeatureCollection other = (FeatureCollection) o;
            if (this.type.equals(other.type)) {
                BoundingBox bbox = this.bbox;
                // A null bbox matches only a null bbox; otherwise BoundingBox.equals decides, and
                // the features list is compared the same way.
                if (bbox == null ? other.bbox == null : bbox.equals(other.bbox)) {
                    List features = this.features;
                    if (features == null ? other.features == null : features.equals(other.features)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and then multiplied by 1000003, and a null bbox or
        // features list adds 0. Two objects with equal type strings whose bbox and features are
        // both null therefore get the same hash.
        int result = (type.hashCode() ^ 1000003) * 1000003;
        BoundingBox bbox = this.bbox;
        result = (result ^ (bbox == null ? 0 : bbox.hashCode())) * 1000003;
        List features = this.features;
        return result ^ (features != null ? features.hashCode() : 0);
    }
}
