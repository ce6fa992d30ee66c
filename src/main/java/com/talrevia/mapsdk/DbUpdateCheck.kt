package com.talrevia.mapsdk

import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.VersionInfo

/**
 * Whether the server's bus database (VersionInfo.dbVersion, a yymmdd number such as 251209) is
 * newer than the one the app has opened.
 */
object DbUpdateCheck {
    @JvmStatic
    fun isServerDbNewer(data: Data, info: VersionInfo): Boolean =
        NumberParseUtils.toIntOrZero(info.dbVersion) > NumberParseUtils.toIntOrZero(data.bus().getDbVersion())
}
