/*
 * Hides the binding's f view once a data copy completes. While the fragment is attached to an
 * activity, it also broadcasts "db_update_complete" locally so registered receivers can reload;
 * start() does nothing.
 */
package galtaren.smarterbus.ui

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import galtaren.smarterbus.interfaces.OnCopyDataChangeListener

class CopyDataListener(private val fragment: SettingFragment) :
    OnCopyDataChangeListener {
    override fun start() {
    }

    override fun complete() {
        fragment.binding.f.visibility = View.GONE
        if (fragment.activity != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(fragment.activity!!)
            localBroadcastManager.sendBroadcast(Intent("db_update_complete"))
        }
    }
}
