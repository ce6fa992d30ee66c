package galtaren.smarterbus.interfaces

/**
 * The end of a countdown: onFinish when it ran out, onCancel when it was stopped before.
 */
interface OnCountDownListener {
    fun onFinish()

    fun onCancel()
}
