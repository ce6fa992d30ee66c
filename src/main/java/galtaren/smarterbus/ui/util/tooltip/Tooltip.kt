package galtaren.smarterbus.ui.util.tooltip

/**
 * 툴팁
 */
interface Tooltip {

    /**
     * 툴팁 닫기
     */
    fun dismiss()
}
