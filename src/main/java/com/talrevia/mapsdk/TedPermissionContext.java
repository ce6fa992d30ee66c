package com.talrevia.mapsdk;

/**
 * Exposes the permission provider's Z context as a static field, captured once when the class
 * initialises.
 */
public final class TedPermissionContext {
    @android.annotation.SuppressLint({"StaticFieldLeak"})
    public static final android.content.Context appContext = com.gun0912.tedpermission.provider.TedPermissionProvider.Z;
}
