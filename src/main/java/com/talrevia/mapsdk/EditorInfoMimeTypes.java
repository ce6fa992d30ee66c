/*
 * Sets the content MIME types an editor accepts on the given EditorInfo, replacing any previous
 * array.
 */
package com.talrevia.mapsdk;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoMimeTypes {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
