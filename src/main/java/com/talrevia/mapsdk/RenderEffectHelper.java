/*
 * Static wrappers that set a render effect on a RenderNode and a link URI on a ContentInfo
 * builder, each through a single platform setter.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.view.ContentInfo;

public final class RenderEffectHelper {
    public static void applyRenderEffect(RenderNode node, RenderEffect renderEffect) {
        node.setRenderEffect(renderEffect);
    }

    public static void applyLinkUri(
            ContentInfo.Builder builder,
            Uri linkUri
    ) {
        builder.setLinkUri(linkUri);
    }
}
