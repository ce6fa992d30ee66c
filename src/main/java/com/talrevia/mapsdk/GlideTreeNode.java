/*
 * Gives Glide's request-manager tree a leaf node: getDescendants hands back the shared immutable
 * empty set on every call.
 */
package com.talrevia.mapsdk;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * A tree node without descendants.
 */
public final class GlideTreeNode implements RequestManagerTreeNode {
    @Override
    public java.util.Set<com.bumptech.glide.RequestManager> getDescendants() {
        return java.util.Collections.emptySet();
    }
}
