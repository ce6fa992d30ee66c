package com.talrevia.mapsdk

import java.util.TimerTask

internal class MediaStopTask : TimerTask() {
    override fun run() {
        MediaPlayerHolder.player?.stop()
    }
}
