package galtaren.smarterbus.interfaces

/**
 * Called once when a timer has run its full time.
 */
interface OnTimerListener {
    fun onTimerFinish()
}
