package com.talrevia.mapsdk

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

// Default behaviour of AwaitPointerEventScope; unit conversions go through LayerScopeUnits
object PointerEventHelper {
    /**
     * Uses the Main pass unless another pass is given.
     */
    suspend fun AwaitPointerEventScope.awaitEvent(
        pass: PointerEventPass = PointerEventPass.Main,
    ) = awaitPointerEvent(pass)

    /**
     * Always returns Size.Zero, so defaultSize does too.
     */
    fun AwaitPointerEventScope.currentSize(): Size = Size.Zero

    fun AwaitPointerEventScope.defaultSize(): Size = currentSize()

    /**
     * Runs block once in this scope and returns its result, which may be null.
     */
    suspend fun <T> AwaitPointerEventScope.invokeTimeoutBlock(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = block()

    /**
     * Same result as invokeTimeoutBlock.
     */
    suspend fun <T> AwaitPointerEventScope.withTimeoutBlock(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = invokeTimeoutBlock(timeMillis, block)

    /**
     * Same behaviour as invokeTimeoutBlock: block runs once and its result is returned.
     */
    suspend fun <T> AwaitPointerEventScope.invokeFunctionAlt(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = block()

    /**
     * Same result as invokeFunctionAlt.
     */
    suspend fun <T> AwaitPointerEventScope.withTimeoutBlockAlt(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = invokeFunctionAlt(timeMillis, block)

    /**
     * Chain: callWithTimeoutBlock calls withTimeoutBlock, which calls invokeTimeoutBlock, which
     * calls block.
     */
    suspend fun <T> AwaitPointerEventScope.callWithTimeoutBlock(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = withTimeoutBlock(timeMillis, block)

    /**
     * Chain: callWithTimeoutBlockAlt calls withTimeoutBlockAlt, which calls invokeFunctionAlt,
     * which calls block.
     */
    suspend fun <T> AwaitPointerEventScope.callWithTimeoutBlockAlt(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = withTimeoutBlockAlt(timeMillis, block)

    fun AwaitPointerEventScope.dpToIntPx(dp: Dp): Int = LayerScopeUnits.roundDpToPx(this, dp)

    fun AwaitPointerEventScope.dpToSize(dpSize: DpSize): Size =
        LayerScopeUnits.dpSizeToSize(this, dpSize)

    fun AwaitPointerEventScope.dpToSp(dp: Dp): TextUnit = LayerScopeUnits.dpToSp(this, dp)

    fun AwaitPointerEventScope.intToDp(px: Int): Dp = LayerScopeUnits.intToDp(this, px)

    fun AwaitPointerEventScope.intToSp(px: Int): TextUnit =
        LayerScopeUnits.intToSp(this, px)

    fun AwaitPointerEventScope.toDp(sp: TextUnit): Dp = LayerScopeUnits.spToDp(this, sp)

    fun AwaitPointerEventScope.toDpSize(size: Size): DpSize =
        LayerScopeUnits.sizeToDpSize(this, size)

    fun AwaitPointerEventScope.toFloatPx(dp: Dp): Float = LayerScopeUnits.dpToPx(this, dp)

    fun AwaitPointerEventScope.toPxFloat(sp: TextUnit): Float = LayerScopeUnits.spToPx(this, sp)

    fun AwaitPointerEventScope.toRect(dpRect: DpRect): Rect = LayerScopeUnits.dpRectToRect(this, dpRect)

    fun AwaitPointerEventScope.toRoundedPx(sp: TextUnit): Int = LayerScopeUnits.roundSpToPx(this, sp)

    fun AwaitPointerEventScope.floatToDp(px: Float): Dp = LayerScopeUnits.floatToDp(this, px)

    fun AwaitPointerEventScope.floatToSp(px: Float): TextUnit = LayerScopeUnits.floatToSp(this, px)
}
