/*
 * Extension functions on GraphicsLayerScope in two groups. The render-effect and shadow-colour
 * accessors return fixed values, null and DefaultShadowColor's packed bits as a Long, and their
 * setters ignore the argument, so a value passed to a setter is never returned by a getter; the
 * Default-named variants only forward to these. The remaining functions convert units and pixel
 * sizes by passing the receiver and argument straight to LayerScopeUnits.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.unit.DpRect

internal fun GraphicsLayerScope.getRenderEffect(): RenderEffect? = null

internal fun GraphicsLayerScope.setRenderEffect(value: RenderEffect?) {}

/**
 * Color.value is a ULong, so toLong keeps the same 64 bits and the result can be negative.
 */
internal fun GraphicsLayerScope.getAmbientShadowColor(): Long = DefaultShadowColor.value.toLong()

internal fun GraphicsLayerScope.setAmbientShadowColor(value: Long) {}

internal fun GraphicsLayerScope.getSpotShadowColor(): Long = DefaultShadowColor.value.toLong()

internal fun GraphicsLayerScope.setSpotShadowColor(value: Long) {}

/**
 * Because defaults and current values share the same accessors, a default always equals the
 * current value.
 */
internal fun GraphicsLayerScope.getDefaultRenderEffect() = getRenderEffect()

internal fun GraphicsLayerScope.getDefaultAmbientShadowColor() = getAmbientShadowColor()

internal fun GraphicsLayerScope.getDefaultSpotShadowColor() = getSpotShadowColor()

internal fun GraphicsLayerScope.setDefaultAmbientShadowColor(value: Long) = setAmbientShadowColor(value)

internal fun GraphicsLayerScope.setDefaultRenderEffect(value: RenderEffect?) = setRenderEffect(value)

internal fun GraphicsLayerScope.setDefaultSpotShadowColor(value: Long) = setSpotShadowColor(value)

/**
 * Each conversion below adds no logic of its own, so results and errors come entirely from the
 * matching LayerScopeUnits function.
 */
internal fun GraphicsLayerScope.toPixelsInt(pxValue: Long) = LayerScopeUnits.toPixelsInt(this, pxValue)

internal fun GraphicsLayerScope.roundToPixels(value: Float) = LayerScopeUnits.roundToPixels(this, value)

internal fun GraphicsLayerScope.toPixelsFromLong(pValue: Long) = LayerScopeUnits.toPixelsFromLong(this, pValue)

internal fun GraphicsLayerScope.toPixelsFloat(pxValue: Float) = LayerScopeUnits.toPixelsFloat(this, pxValue)

internal fun GraphicsLayerScope.toPixelsFromInt(itValue: Int) = LayerScopeUnits.toPixelsFromInt(this, itValue)

internal fun GraphicsLayerScope.toLongSize(pxSize: Long) = LayerScopeUnits.toLongSize(this, pxSize)

internal fun GraphicsLayerScope.toDpFloat(sizeValue: Long) = LayerScopeUnits.toDpFloat(this, sizeValue)

internal fun GraphicsLayerScope.toDpFromFloat(value: Float) = LayerScopeUnits.toDpFromFloat(this, value)

internal fun GraphicsLayerScope.toRect(rect: DpRect) = LayerScopeUnits.toRect(this, rect)

internal fun GraphicsLayerScope.toPackedOffset(offset: Long) = LayerScopeUnits.toPackedOffset(this, offset)

internal fun GraphicsLayerScope.toPackedSizeFloat(other: Float) = LayerScopeUnits.toPackedSizeFloat(this,other)

internal fun GraphicsLayerScope.toPackedSize(size: Float) = LayerScopeUnits.toPackedSize(this,size)

internal fun GraphicsLayerScope.toPackedIntSize(intSize: Int) = LayerScopeUnits.toPackedIntSize(this, intSize)
