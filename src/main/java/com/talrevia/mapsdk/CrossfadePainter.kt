/*
 * Draws a time-based crossfade between two painters. onDraw starts its clock on the first drawn
 * frame and splits the current alpha between placeholder and result by elapsed time. Each
 * unfinished frame bumps a state counter so that Compose draws again. Alpha and color filter are
 * kept in snapshot state that is read while drawing, so changing them also redraws. Once the
 * duration has passed, the placeholder is released and later frames draw only the result.
 */
package com.talrevia.mapsdk

import android.os.SystemClock
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * A [Painter] that crossfades from [placeholder] to [result].
 *
 * @param placeholder The painter drawn at the start; dropped once the fade has finished.
 * @param result The painter drawn at the end.
 * @param contentScale How to scale the painters into the drawing area.
 * @param durationMillis How long the fade takes, from the first drawn frame.
 * @param crossfade Whether the placeholder fades out while the result fades in.
 */
@Stable
class CrossfadePainter(
    private var placeholder: Painter?,
    private val result: Painter?,
    private val contentScale: ContentScale,
    private val durationMillis: Int,
    private val crossfade: Boolean
) : Painter() {

    private val alpha = mutableStateOf(1f)
    private val colorFilter = mutableStateOf<ColorFilter?>(null)

    /**
     * Incrementing this state each unfinished frame invalidates the drawing that read it, which
     * schedules the next frame of the fade.
     */
    private val frameCount = mutableStateOf(0)
    /**
     * -1 means not started; the first onDraw sets it, so the fade is timed from the first drawn
     * frame, not from construction.
     */
    private var startTime = -1L

    private var finished = false

    private fun drawPainter(scope: DrawScope, painter: Painter?, alpha: Float) {
        // A null painter or a non-positive alpha is skipped, such as the result on the very first
        // frame, when progress is 0.
        if (painter == null || alpha <= 0) return
        val dstSize = scope.size

        val srcSize = painter.intrinsicSize
        // When either size is unknown or empty, the painter is drawn at the full destination size;
        // otherwise contentScale scales it, e.g. 100x50 into 200x200 with Fit gives factor 2 and
        // 200x100.
        val scale =
            if (srcSize == Size.Unspecified || srcSize.isEmpty() || dstSize == Size.Unspecified || dstSize.isEmpty()) {
                dstSize
            } else {
                srcSize * contentScale.computeScaleFactor(srcSize, dstSize)
            }
        if (dstSize == Size.Unspecified || dstSize.isEmpty()) {
            with(painter) { scope.draw(scale, alpha, colorFilter.value) }
        } else {
            // The scaled painter is centered by insetting equally on both sides, e.g. 200x100 in
            // 200x200 gives dx 0 and dy 50.
            val dx = (dstSize.width - scale.width) / 2
            val dy = (dstSize.height - scale.height) / 2
            scope.inset(dx, dy, dx, dy) {
                with(painter) { draw(scale, alpha, colorFilter.value) }
            }
        }
    }

    override val intrinsicSize: Size get() {
        // A missing painter counts as zero size, and an unspecified size on either side makes the
        // result unspecified; otherwise each dimension takes the larger, e.g. 100x50 and 80x120
        // give 100x120.
        val placeholderSize = placeholder?.intrinsicSize ?: Size.Zero
        val resultSize = result?.intrinsicSize ?: Size.Zero
        return if (placeholderSize != Size.Unspecified && resultSize != Size.Unspecified) {
            Size(
                max(placeholderSize.width, resultSize.width),
                max(placeholderSize.height, resultSize.height)
            )
        } else {
            Size.Unspecified
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.value = alpha
        // Returning true tells Painter that this class applies alpha itself, which it does by
        // scaling both fade alphas in onDraw.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        if (finished) {
            drawPainter(this, result, alpha.value)
            return
        }
        val currentTime = SystemClock.uptimeMillis()
        if (startTime == -1L) {
            startTime = currentTime
        }
        // E.g. 150 ms into a 300 ms fade gives 0.5; at alpha 1 the result draws at 0.5, and the
        // placeholder draws at 0.5 with crossfade or stays at 1 without it.
        val percent = (currentTime - startTime).toFloat() / durationMillis
        val progress = percent.coerceIn(0f, 1f)
        val endAlpha = alpha.value * progress
        val startAlpha = if (crossfade) alpha.value - endAlpha else alpha.value

        // finished is set before drawing, so the last frame still draws both painters, with the
        // result at full alpha.
        finished = percent >= 1
        drawPainter(this, placeholder, startAlpha)
        drawPainter(this, result, endAlpha)
        if (finished) {
            // The placeholder is dropped after its last frame, and from then on onDraw takes the
            // finished branch and draws only the result.
            placeholder = null
        } else {
            frameCount.value++
        }
    }
}
