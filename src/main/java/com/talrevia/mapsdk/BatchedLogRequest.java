/*
 * Wraps a list of log requests as an EncodableResult whose items are that same list, with equality
 * and hashing based on the items.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends EncodableResult {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    @Encodable.Field
    @NonNull
    public final List<Feature> getItems() {
        return logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any EncodableResult, not only this class, and compares just the item
        // lists.
        if (o instanceof EncodableResult) {
            EncodableResult other = (EncodableResult) o;
            return logRequests.equals(other.getItems());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with a fixed constant, so equal lists give equal hashes.
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
