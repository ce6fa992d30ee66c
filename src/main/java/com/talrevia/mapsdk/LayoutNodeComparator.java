package com.talrevia.mapsdk;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

/**
 * Comparator that casts both arguments to LayoutNode and leaves the ordering to the static
 * LayoutNode.a.
 */
public final class LayoutNodeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
    }
}
