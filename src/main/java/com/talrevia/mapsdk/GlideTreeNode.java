package com.talrevia.mapsdk;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Declares no members of its own beyond the interface it implements.
 */
public final class GlideTreeNode implements RequestManagerTreeNode {
}
