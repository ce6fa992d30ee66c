/*
 * When a copy finishes, sends the local broadcast "db_update_complete" through the fragment's
 * activity. Does nothing if the fragment has no activity at that moment.
 */
package com.talrevia.mapsdk

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import galtaren.smarterbus.interfaces.OnCopyDataChangeListener
import galtaren.smarterbus.ui.main.MainFragment

class MainFragmentCopyListener(val fragment: MainFragment) : OnCopyDataChangeListener{

    override fun complete() {
        if (fragment.activity != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(fragment.activity!!)
            localBroadcastManager.sendBroadcast(Intent("db_update_complete"))
        }
    }
}
