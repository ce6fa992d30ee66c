/*
 * Two compile-time int constants named for balloon layouts; callers get these values inlined.
 */
package com.talrevia.mapsdk;

public final class BalloonLayoutIds {

    public static final int balloon_layout_body = 2131558452;
    
    public static final int balloon_layout_overlay = 2131558453;
}
