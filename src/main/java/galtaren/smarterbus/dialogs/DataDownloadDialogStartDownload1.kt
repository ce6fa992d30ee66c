/*
 * Streams a URL into tempSmarterBus.zip under the app's databases folder in 4096-byte chunks,
 * reporting progress on the main thread, then calls finishDownload there to unpack it. A non-200
 * response or any exception returns before finishDownload; the finally block still closes both
 * streams and disconnects.
 */
package galtaren.smarterbus.dialogs

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 데이터를 다운로드하고 다운로드한 데이터로 데이터베이스를 덮어 씌움
 */
suspend fun DataDownloadDialog.downloadFile(downloadUrl: String) {
    var input: InputStream? = null
    var output: OutputStream? = null
    var connection: HttpURLConnection? = null
    // Swaps "files" for "databases", e.g. /data/user/0/app/files becomes
    // /data/user/0/app/databases/.
    val path: String = context.filesDir.absolutePath.replace("files", "databases") + File.separator
    try {
        val url = URL(downloadUrl)
        connection = url.openConnection() as HttpURLConnection
        connection.connect()

        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            return
        }

        val fileLength = connection.contentLength

        // download the file
        input = connection.inputStream

        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }

        output = FileOutputStream(path + "tempSmarterBus.zip")

        val data = ByteArray(4096)
        var total: Long = 0
        var count: Int
        while (true) {
            count = input.read(data)
            if (count == -1) {
                break
            }
            // A true isLoading stops the copy early, yet finishDownload is still reached.
            if (isLoading) {
                break
            }
            total += count.toLong()
            // contentLength is -1 for an unknown size, so progress is sent only for a known
            // length, keeping updateProgress from dividing by zero.
            if (fileLength > 0) {
                withContext(Dispatchers.Main) {
                    updateProgress(total, fileLength)
                }
            }
            output.write(data, 0, count)
        }
    } catch (e: Exception) {
        return
    } finally {
        try {
            output?.close()
            input?.close()
        } catch (e: IOException) {
        }

        connection?.disconnect()
    }
    withContext(Dispatchers.Main) {
        finishDownload()
    }
}
