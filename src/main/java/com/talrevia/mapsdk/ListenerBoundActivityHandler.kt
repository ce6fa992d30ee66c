/*
 * Passes the nullable activity and delete-confirm dialog to DialogActivityHolder and also exposes
 * a non-null delete-confirm listener.
 */
package com.talrevia.mapsdk

import androidx.appcompat.app.AppCompatActivity
import galtaren.smarterbus.dialogs.DeleteConfirmDialog
import galtaren.smarterbus.interfaces.OnDeleteConfirmListener

internal class ListenerBoundActivityHandler(activity: AppCompatActivity?, dialog: DeleteConfirmDialog?, val listener: OnDeleteConfirmListener)
    : DialogActivityHolder(activity, dialog)
