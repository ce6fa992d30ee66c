/*
 * Holds six named int constants for the balloon animation variants. Their values are fixed and
 * consecutive.
 */
package com.talrevia.mapsdk;

public final class BalloonAnimIds {
    public static final int Balloon_Elastic_Anim = 2132017174;
    public static final int Balloon_Fade_Anim = 2132017175;
    public static final int Balloon_None_Anim = 2132017176;
    public static final int Balloon_Normal_Anim = 2132017177;
    public static final int Balloon_Normal_Dispose_Anim = 2132017178;
    public static final int Balloon_Overshoot_Anim = 2132017179;
}
