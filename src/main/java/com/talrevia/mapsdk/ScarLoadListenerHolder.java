/*
 * Mutable holder for one IScarLoadListener; the field stays null until assigned.
 */
package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarLoadListenerHolder {
    public IScarLoadListener scarLoadListener;
}
