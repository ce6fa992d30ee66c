/*
 * Static factory that creates and returns a new
 * InspectionCompanion.UninitializedPropertyMapException without throwing it.
 */
package com.talrevia.mapsdk;

import android.view.inspector.InspectionCompanion;

public final class InspectionExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
