package com.talrevia.mapsdk;

/**
 * The adlib runtime singleton. Its callers only fetch the instance.
 */
public final class AdSdkManager {
    public static AdSdkManager instance;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }
}
