package com.talrevia.mapsdk

import androidx.appcompat.app.AppCompatActivity

/**
 * Adds the delete-confirm listener to an activity and dialog holder, either possibly null.
 */
internal class ListenerBoundActivityHandler(activity: AppCompatActivity?, dialog: ConfirmDialog?, val listener: DeleteConfirmAdapter)
    : DialogActivityHolder(activity, dialog)
