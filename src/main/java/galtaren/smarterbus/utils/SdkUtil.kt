/*
 * Tells whether the device runs Android M or later, where permissions are requested at runtime.
 */
package galtaren.smarterbus.utils

import android.os.Build

class SdkUtil {
    companion object {
        fun requireRuntimePermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
