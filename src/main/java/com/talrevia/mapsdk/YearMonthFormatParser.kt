/*
 * Wraps a composite formatter over year-month fields and turns a parsed intermediate into a
 * YearMonth. The nested builder appends each structure node to its collector through a, hands that
 * collector out through g, and through l makes a fresh builder over a new empty collector.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.YearMonth
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.AbstractWithYearMonthBuilder
import kotlinx.datetime.format.YearMonthFieldContainer
import kotlinx.datetime.internal.format.parser.Copyable

class YearMonthFormatParser(private val actualFormat: CompositeDateFormatter<YearMonthFieldContainer>) : BaseTimeFormat() {
  class YearMonthFormatBuilder(private val actualBuilder: FormatStructureCollector<YearMonthFieldContainer>) :
    AbstractDateTimeFormatBuilder,
    AbstractWithYearMonthBuilder {
    override fun a(structure: FormatStructureNode) {
      actualBuilder.addFormat(structure)
    }

    /**
     * The new builder shares nothing with this one, so nodes added to it never reach
     * actualBuilder.
     */
    override fun l(): AbstractDateTimeFormatBuilder {
      return YearMonthFormatBuilder(FormatStructureCollector())
    }

    override fun g(): FormatStructureCollector<YearMonthFieldContainer> = actualBuilder
  }

  override val formatter get() = actualFormat
  override val emptyIntermediate get() = kotlinx.datetime.format.f.a
  /**
   * Expects a ParsedYearMonth, or the cast throws. year and monthNumber each pass through f.a with
   * their field names. They are then unwrapped with !! and converted with toInt for the YearMonth
   * constructor.
   */
  override fun valueFromIntermediate(copyable: Copyable) = (copyable as ParsedYearMonth).run {
    kotlinx.datetime.format.f.a(year, "year")
    kotlinx.datetime.format.f.a(monthNumber, "monthNumber")
    YearMonth(year!!.toInt(), monthNumber!!.toInt())
  }
}
