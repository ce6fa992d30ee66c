/*
 * Timer task that stops the sound playing through AlarmHelper when it fires.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.managers.AlarmHelper
import java.util.TimerTask

internal class MediaStopTask : TimerTask() {
    override fun run() {
        AlarmHelper.stopSound()
    }
}
