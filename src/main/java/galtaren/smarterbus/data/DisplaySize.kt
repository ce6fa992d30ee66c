package galtaren.smarterbus.data

/**
 * 디스플레이 사이즈
 */
data class DisplaySize(val width: Int, val height: Int)
