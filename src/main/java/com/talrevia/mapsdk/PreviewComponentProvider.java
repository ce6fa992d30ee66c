/*
 * Acts as both a Firebase component factory and a media debug-view provider, and hands each job to
 * a static helper.
 */
package com.talrevia.mapsdk;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class PreviewComponentProvider implements DebugViewProvider, ComponentFactory {

    @Override // com.google.firebase.components.ComponentFactory
    public Object a(ComponentResolver container) {
        // Component creation is left to FirebaseSessionsRegistrar's static a.
        return FirebaseSessionsRegistrar.a(container);
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Width and height are passed through unchanged.
        return PreviewSurfaceFactory.createSurfaceView(width, height);
    }
}
