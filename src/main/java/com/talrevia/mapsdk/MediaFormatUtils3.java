/*
 * Two static helpers: one removes the codecs-string key from a MediaFormat, the other maps the
 * thumbTextPadding property as an int through a PropertyMapper.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class MediaFormatUtils3 {

    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("thumbTextPadding", attributeId);
    }
}
