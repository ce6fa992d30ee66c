/*
 * Two static methods take a gj.b builder and a flag; both bodies are empty, so neither changes the
 * builder.
 */
package com.talrevia.mapsdk;

public final class PlayerStateSetters {
    public static void setFirstFlag(com.naver.ads.internal.video.gj.b builder, boolean value) {}
    public static void setSecondFlag(com.naver.ads.internal.video.gj.b builder, boolean value) {}
}
