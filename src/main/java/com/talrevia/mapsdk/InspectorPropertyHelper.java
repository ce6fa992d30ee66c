package com.talrevia.mapsdk;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

public	final class InspectorPropertyHelper {
    /**
     * Stores value, boxed, under key name, then returns the inspector's property sequence rather
     * than the one passed in.
     */
    public	static ValueElementSequence setValue(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Boolean.valueOf(value));
        return inspectorInfo.getProperties();
    }
}
