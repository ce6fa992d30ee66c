/*
 * Carries app version and database metadata, with every field nullable, and works out where the
 * database file is downloaded from.
 */
package galtaren.smarterbus.data

data class VersionInfo (
        val device: String?,
        val dbRegion: IntArray?,
        val _id: String?,
        val appVersion: String?,
        val appWebviewLinkType: Int?,
        val dbAppVersion : String?,
        val dbVersion: String?,
        val dbText: String?,
        val dbUrl: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val __v: Int?) {

    /**
     * Returns dbUrl unchanged when it begins with "http"; any other value is appended to a fixed
     * storage base path.
     */
    fun getDbDownloadUrl() : String {
        if (dbUrl != null && dbUrl.startsWith("http")) {
            return dbUrl
        }
        return "https://api-storage.cloud.pridalio.com/v1/AUTH_YOUR_PROJECT_ID/android_db/" + dbUrl
    }
}
