package com.talrevia.mapsdk;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Adds nothing of its own; filtering is delegated to VisualTransformation.None.
 */
public final class DelegatingVisualTransformation implements VisualTransformation {
    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.getNone().filter(annotatedString);
    }
}
