/*
 * Unpacks the downloaded zip at data.dbPath into tempSmarterBus.sqlite and installs it as the new
 * database, but only after updateProgress has set isDismissed at 100 percent. isInsideFolder
 * checks directory entries so none is created outside dbPath.
 */
package galtaren.smarterbus.dialogs

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.delay

private fun isInsideFolder(base: String, file: File): Boolean {
    val baseDir = File(base).canonicalFile
    val target = file.canonicalFile
    // The trailing separator stops a sibling such as /db/app2 passing as inside /db/app.
    val prefix = if (baseDir.path.endsWith(File.separator)) baseDir.path else baseDir.path + File.separator
    return target == baseDir || target.path.startsWith(prefix)
}

// 다운로드한 zip 파일을 풀어 새 데이터베이스로 적용
suspend fun DataDownloadDialog.finishDownload() {
    binding.position = 100
    if (isDismissed) {
        val tempFile = File("")
        val path = data.dbPath
        try {
            val fileInputStream = FileInputStream(File(path + "tempSmarterBus.zip"))
            ZipInputStream(fileInputStream).use { zipInputStream ->
            var entry: ZipEntry? = null
            while (zipInputStream.nextEntry.apply { entry = this } != null) {
                if (entry!!.isDirectory) {
                    val fileName = path + entry!!.name
                    val file = File(fileName)
                    if (fileName.isNotEmpty() && !file.isDirectory && isInsideFolder(path, file)) {
                        file.mkdir()
                    }
                } else {
                    // Each file entry reopens tempSmarterBus.sqlite for overwrite, so the last
                    // file entry in the archive is the one kept.
                    FileOutputStream(File(path, "tempSmarterBus.sqlite")).use { outPut ->
                    val outPutZip = ByteArrayOutputStream()
                    val bytes = ByteArray(1024)
                    var length: Int
                    while (zipInputStream.read(bytes).apply { length = this } != -1) {
                        outPutZip.write(bytes, 0, length)
                        outPut.write(outPutZip.toByteArray())
                        outPutZip.reset()
                    }
                    }
                    zipInputStream.closeEntry()
                }
            }
            }
        } catch (e: Exception) {
            // Any read or write failure closes the dialog without copying the database or
            // notifying the listener.
            dismiss()
            return
        }
        data.copyNewDatabase(versionInfo.dbVersion)
        dataChangeListener?.complete()

        // The 200 ms pause before closing happens only when isLoading is false; otherwise the
        // dialog is left open.
        if (!isLoading) {
            delay(200)
            dismiss()
        }
    }
}
