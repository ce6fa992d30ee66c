/*
 * Holds two fixed int constants; the private constructor prevents any instances.
 */
package com.talrevia.mapsdk;

public final class OmSdkResourceIds {
    public static final int omid_session_client_v1_5_3 = 2131886086;
    public static final int omsdk_v1_5_3 = 2131886088;

    private OmSdkResourceIds() {
    }
}
