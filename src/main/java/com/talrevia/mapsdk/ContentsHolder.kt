/*
 * Activity arguments that also carry a Contents value, an enabled flag and a type string.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import galtaren.smarterbus.data.Contents

class ContentsHolder(activity: AppCompatActivity?, bundle: Bundle?, val contents: Contents, val isEnabled: Boolean, val type: String)
    : ActivityArgs(activity, bundle)
