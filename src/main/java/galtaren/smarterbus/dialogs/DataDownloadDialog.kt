package galtaren.smarterbus.dialogs

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrevia.mapsdk.AppDispatchers
import com.talrevia.mapsdk.DialogDataDownloadBinding
import com.talrevia.mapsdk.JobFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.interfaces.OnCopyDataChangeListener

/**
 * Dim, untitled dialog that replaces the database in a coroutine; a tap anywhere on it closes it.
 */
class DataDownloadDialog(activity: FragmentActivity, val versionInfo: VersionInfo, val data: Data) : Dialog(activity) {
    private val context: Context = activity.applicationContext
    var dataChangeListener : OnCopyDataChangeListener? = null
    lateinit var binding :DialogDataDownloadBinding
    var isLoading = false
    var isDismissed = false

    private val job = JobFactory.newJob()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.8f
        window?.attributes = layoutParams

        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_data_download, null, false)
        // Sets isDismissed before closing, so a later successful load skips its own dismiss()
        // call.
        binding.rootLayout.setOnClickListener {
            isDismissed = true
            dismiss()
        }
        binding.setPosition(0)
        setContentView(binding.root)
        // With no dbUrl there is nothing to replace, so the dialog closes at once.
        if(TextUtils.isEmpty(versionInfo.dbUrl)) {
            dismiss()
        } else {
            val dbDwonloadUrl = versionInfo.dbDownloadUrl
            CoroutineScope(AppDispatchers.background + job).launch {
                // A repeat launch or an empty download URL returns before any loading flag is set.
                if(isLoading || TextUtils.isEmpty(dbDwonloadUrl)) {
                    return@launch
                }
                isLoading = true
                data.isLoading = true

                //데이터베이스 교체 with coroutine
                val changeDbResult = versionInfo.setDbCopyChangeListener(data, dataChangeListener).changeDb()
                // Both branches notify the listener and clear data.isLoading; only a success with
                // no earlier tap dismisses here.
                if(changeDbResult.isSuccess() && !isDismissed) {
                    isLoading = false
                    dismiss()
                    dataChangeListener?.complete()
                    data.isLoading = false
                } else {
                    isDismissed = true
                    dataChangeListener?.complete()
                    data.isLoading = false
                }
            }
        }
    }
}
