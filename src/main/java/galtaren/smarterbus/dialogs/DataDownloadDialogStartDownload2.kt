/*
 * Converts bytes read into a whole percent; e.g. 4950 of 5000 gives 99, hiding and disabling the
 * layout, and 100 sets isDismissed.
 */
package galtaren.smarterbus.dialogs

import android.view.View

fun DataDownloadDialog.updateProgress(total: Long, fileLength: Int) {
    val progress = (total * 100 / fileLength).toInt()
    binding.position = progress
    if (progress > 98) {
        binding.rootLayout.visibility = View.INVISIBLE
        binding.rootLayout.isEnabled = false
        if (progress == 100) {
            isDismissed = true
        }
    }
}
