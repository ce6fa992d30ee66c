/*
 * Adds extension helpers that make a kotlinx-datetime format builder print year and month with
 * zero padding.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding

/**
 * DateTimeFormatBuilder.WithYearMonth 에 0 패딩을 적용하는 헬퍼 클래스
 */
internal object DateTimePaddingHelper {
  @JvmStatic
  fun DateTimeFormatBuilder.WithYearMonth.zeroPadYear() = year(Padding.ZERO)

  /**
   * With Padding.ZERO a month of 3 is written as 03.
   */
  @JvmStatic
  fun DateTimeFormatBuilder.WithYearMonth.zeroPadMonth() = monthNumber(Padding.ZERO)
}
