/*
 * Exposes PointerInputScope extension members as static helpers. The fixed-value members ignore
 * the scope: the zero size is Size.Zero and the disabled flag reads false. Every unit conversion
 * forwards its receiver and argument to the LayerScopeUnits function of the same name and returns
 * that result unchanged. Conversion behaviour is therefore defined there, not here.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpRect

/**
 * Default implementations of [PointerInputScope] members; density conversions delegate to [LayerScopeUnits].
 */
internal object PointerScopeCompat {
  @JvmStatic
  fun getZeroSize(scope: PointerInputScope): Size = Size.Zero

  @JvmStatic
  fun isDisabled(scope: PointerInputScope): Boolean = false

  @JvmStatic
  fun setDisabled(scope: PointerInputScope, value: Boolean) {}

  /**
   * The getter delegates to getZeroSize, so this reads Size.Zero for any scope.
   */
  @JvmStatic
  val PointerInputScope.Size_Zero_packedValue_Internal: Size
    get() = getZeroSize(this)

  /**
   * Reads and writes are routed through isDisabled and setDisabled, so changing those two helpers
   * changes what this property does.
   */
  @JvmStatic
  var PointerInputScope.isDisabled_Internal: Boolean
    get() = isDisabled(this)
    set(value) = setDisabled(this, value)

  /**
   * Each line passes this and value straight through, adding no checks, rounding or caching of its
   * own.
   */
  @JvmStatic fun PointerInputScope.roundTextUnitToPx(value: Long): Int = LayerScopeUnits.roundTextUnitToPx(this, value)
  @JvmStatic fun PointerInputScope.roundDpToPx(value: Float): Int = LayerScopeUnits.roundDpToPx(this, value)
  @JvmStatic fun PointerInputScope.textUnitToDp(value: Long): Float = LayerScopeUnits.textUnitToDp(this, value)
  @JvmStatic fun PointerInputScope.floatToDp(value: Float): Float = LayerScopeUnits.floatToDp(this, value)
  @JvmStatic fun PointerInputScope.intToDp(value: Int): Float = LayerScopeUnits.intToDp(this, value)
  @JvmStatic fun PointerInputScope.sizeToDpSize(value: Long): Long = LayerScopeUnits.sizeToDpSize(this, value)
  @JvmStatic fun PointerInputScope.textUnitToPx(value: Long): Float = LayerScopeUnits.textUnitToPx(this, value)
  @JvmStatic fun PointerInputScope.dpToPx(value: Float): Float = LayerScopeUnits.dpToPx(this, value)
  @JvmStatic fun PointerInputScope.toRect(value: DpRect): Rect = LayerScopeUnits.toRect(this, value)
  @JvmStatic fun PointerInputScope.dpSizeToSize(value: Long): Long = LayerScopeUnits.dpSizeToSize(this, value)
  @JvmStatic fun PointerInputScope.dpToSp(value: Float): Long = LayerScopeUnits.dpToSp(this, value)
  @JvmStatic fun PointerInputScope.floatToSp(value: Float): Long = LayerScopeUnits.floatToSp(this, value)
  @JvmStatic fun PointerInputScope.intToSp(value: Int): Long = LayerScopeUnits.intToSp(this, value)
}
