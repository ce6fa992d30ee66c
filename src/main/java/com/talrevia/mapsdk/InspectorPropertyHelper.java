package com.talrevia.mapsdk;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

public	final class InspectorPropertyHelper {
    /**
     * Stores z, boxed, under key str, then returns the inspector's property sequence rather than
     * the one passed in.
     */
    public	static ValueElementSequence setValue(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Boolean.valueOf(z));
        return inspectorInfo.getProperties();
    }
}
