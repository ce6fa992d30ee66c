package galtaren.smarterbus.dialogs

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrevia.mapsdk.DialogDataDownloadBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.interfaces.OnCopyDataChangeListener

/**
 * Dim, untitled dialog that downloads the bus database zip (downloadFile), shows its progress and
 * unpacks it into the new database (finishDownload). A tap on it cancels the download.
 */
class DataDownloadDialog(activity: FragmentActivity, val versionInfo: VersionInfo, val data: Data) : Dialog(activity) {
    private val context: Context = activity.applicationContext
    var dataChangeListener : OnCopyDataChangeListener? = null
    lateinit var binding :DialogDataDownloadBinding
    // Set when the download is cancelled: the copy loop in downloadFile stops on it.
    @JvmField var isLoading = false
    var isDismissed = false

    @JvmField val job = Job()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.8f
        window?.attributes = layoutParams

        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_data_download, null, false)
        // A tap cancels the download (as ClickDispatcher4 kind 0): the job is cancelled, the copy
        // loop stops, and the dialog closes.
        binding.rootLayout.setOnClickListener {
            job.cancel(null)
            isLoading = true
            dismiss()
        }
        binding.setPosition(0)
        setContentView(binding.root)
        // With no dbUrl there is nothing to download, so the dialog closes at once.
        if(TextUtils.isEmpty(versionInfo.dbUrl)) {
            setOnShowListener { dismiss() }
        } else {
            CoroutineScope(Dispatchers.IO + job).launch {
                downloadFile(versionInfo.getDbDownloadUrl())
            }
        }
    }
}
