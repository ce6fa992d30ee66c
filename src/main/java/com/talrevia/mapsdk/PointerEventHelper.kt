/*
 * Extension helpers on AwaitPointerEventScope for awaiting pointer events, running suspend blocks,
 * and converting between dp, sp, px and sizes. The timeout-named helpers form two chains:
 * callWithTimeoutBlock goes to withTimeoutBlock and then invokeTimeoutBlock, and the Alt chain
 * follows the same shape. Each chain ends by running the block directly in the scope and returning
 * its possibly null result. timeMillis is passed along, but the shown bodies never read it.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

// Default behaviour of AwaitPointerEventScope; unit conversions go through its Density members
object PointerEventHelper {
    /**
     * Defaults to the Main pass, which runs after Initial and before Final.
     */
    suspend fun AwaitPointerEventScope.awaitEvent(
        pass: PointerEventPass = PointerEventPass.Main,
    ) = awaitPointerEvent(pass)

    /**
     * Always returns Size.Zero, whatever the real input region is, so defaultSize returns
     * Size.Zero as well.
     */
    fun AwaitPointerEventScope.currentSize(): Size = Size.Zero

    fun AwaitPointerEventScope.defaultSize(): Size = currentSize()

    suspend fun <T> AwaitPointerEventScope.invokeTimeoutBlock(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = block()

    suspend fun <T> AwaitPointerEventScope.withTimeoutBlock(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = invokeTimeoutBlock(timeMillis, block)

    suspend fun <T> AwaitPointerEventScope.invokeFunctionAlt(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = block()

    suspend fun <T> AwaitPointerEventScope.withTimeoutBlockAlt(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = invokeFunctionAlt(timeMillis, block)

    suspend fun <T> AwaitPointerEventScope.callWithTimeoutBlock(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = withTimeoutBlock(timeMillis, block)

    suspend fun <T> AwaitPointerEventScope.callWithTimeoutBlockAlt(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T?,
    ): T? = withTimeoutBlockAlt(timeMillis, block)

    /**
     * roundToPx rounds the pixel value to the nearest Int, while toFloatPx below keeps it as a
     * Float.
     */
    fun AwaitPointerEventScope.dpToIntPx(dp: Dp): Int = dp.roundToPx()

    fun AwaitPointerEventScope.dpToSize(dpSize: DpSize): Size =
        dpSize.toSize()

    /**
     * Goes through both density and font scale, so the result changes when the user's font scale
     * changes.
     */
    fun AwaitPointerEventScope.dpToSp(dp: Dp): TextUnit = dp.toSp()

    /**
     * Divides pixels by density; at density 2.0, intToDp(30) gives 15.dp.
     */
    fun AwaitPointerEventScope.intToDp(px: Int): Dp = px.toDp()

    fun AwaitPointerEventScope.intToSp(px: Int): TextUnit =
        px.toSp()

    fun AwaitPointerEventScope.toDp(sp: TextUnit): Dp = sp.toDp()

    fun AwaitPointerEventScope.toDpSize(size: Size): DpSize =
        size.toDpSize()

    fun AwaitPointerEventScope.toFloatPx(dp: Dp): Float = dp.toPx()

    fun AwaitPointerEventScope.toPxFloat(sp: TextUnit): Float = sp.toPx()

    fun AwaitPointerEventScope.toRect(dpRect: DpRect): Rect = dpRect.toRect()

    /**
     * Converts sp through font scale and density to pixels, then rounds to an Int.
     */
    fun AwaitPointerEventScope.toRoundedPx(sp: TextUnit): Int = sp.roundToPx()

    fun AwaitPointerEventScope.floatToDp(px: Float): Dp = px.toDp()

    fun AwaitPointerEventScope.floatToSp(px: Float): TextUnit = px.toSp()
}
