/*
 * Represents a companion ad slot: a container view with a set size and rendering type, plus a tag
 * for finding the companion view inside that container, with click listeners added and removed by
 * callers.
 */
package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import com.naver.ads.video.player.CompanionAdSlot

data class CompanionAdSlotImpl(
    override val width: Int,
    override val height: Int,
    override val container: ViewGroup,
    override val renderingType: CompanionAdSlot.RenderingType,
    val tag: Any
) : CompanionAdSlot {
    /**
     * A plain mutable ArrayList: the same listener can be added twice, and removal drops only its
     * first match.
     */
    val listeners: MutableList<CompanionAdSlot.ClickListener> = ArrayList()

    override fun addClickListener(listener: CompanionAdSlot.ClickListener) {
        listeners.add(listener)
    }

    override fun removeClickListener(listener: CompanionAdSlot.ClickListener) {
        listeners.remove(listener)
    }

    // Filled when the view carrying the tag sits in a visible parent view.
    override fun isFilled(): Boolean =
        (container.findViewWithTag<View?>(tag)?.parent as? View)?.visibility == View.VISIBLE
}
