package com.talrevia.mapsdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import galtaren.smarterbus.data.Contents

/** View model of one row of the contents list in edit mode (contents_edit_item). */
class ContentsViewModel(
    activity: AppCompatActivity?,
    bundle: Bundle?,
    val contents: Contents,
    val deleteListener: ContentsDeleteListener
) : ActivityArgs(activity, bundle)
