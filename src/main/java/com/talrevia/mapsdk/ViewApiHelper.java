/*
 * Static one-line wrappers for platform calls that map the titleMarginTop inspector property, set
 * a shortcut's locus id, and set a render node's horizontal scale.
 */
package com.talrevia.mapsdk;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewApiHelper {
  public static int mapTitleMarginTop(PropertyMapper propertyMapper, int attributeId) {
    return propertyMapper.mapInt("titleMarginTop", attributeId);
  }

  public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static void applyScaleX(RenderNode renderNode, float scaleX) {
    renderNode.setScaleX(scaleX);
  }
}
