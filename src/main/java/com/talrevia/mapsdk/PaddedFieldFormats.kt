/*
 * Builds format elements for numeric fields limited by minimum and maximum digit counts and an
 * optional space-padded width. padded turns these limits into a tree of alternatives: one
 * fieldElement for each exact width, with each shorter width reached through a leading space
 * literal, plus an element for widths past the padding. fieldElement builds each leaf.
 */
@file:JvmName("PaddedFieldFormats")

package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.parser.c

@JvmField
val zeroPaddedCache = FormatCache<Any>()

@JvmField
val spacePaddedCache = FormatCache<Any>()

@JvmField
val signedCache = FormatCache<Any>()

@JvmField
val fixedCache = FormatCache<Any>()

@JvmField
val plainCache = FormatCache<Any>()

fun padded(
  minDigits: Int?,
  maxDigits: Int?,
  paddingTo: Int?,
  setter: Accessor,
  name: String,
  allowsNegativeValues: Boolean,
): FormatElement {
  // minDigits must be non-null even though its type allows null, or !! throws. When negatives are
  // allowed, one position is added for the sign, and a null maxDigits means no upper limit.
  val minLength = minDigits!! + if (allowsNegativeValues) 1 else 0
  val maxLength = if (maxDigits != null) maxDigits + (if (allowsNegativeValues) 1 else 0) else
      Int.MAX_VALUE
  val minPaddingLength = paddingTo ?: 0
  val largestSignificantLength = minOf(maxLength, minPaddingLength)
  if (minLength >= largestSignificantLength) {
    return fieldElement(allowsNegativeValues, setter, name, minLength, maxLength)
  }

  // Seed of the chain, a field of exactly minLength. Example without sign, minDigits 1, paddingTo
  // 3, maxDigits null: the seed is width 1, the loop yields [width 2 | " " + width 1], then [width
  // 3 | " " + that], and the else branch below puts widths 4 to Int.MAX_VALUE in front.
  var result = fieldElement(
      allowsNegativeValues = allowsNegativeValues,
      getField = setter,
      paddingCode = name,
      minDigits = minLength,
      maxDigits = minLength,
  )

  for (digitCount in minLength until largestSignificantLength) {
    val nextCount = digitCount + 1
    result = FormatElement(
        items = emptyList(),
        children = listOf<FormatElement>(
            fieldElement(
                allowsNegativeValues = allowsNegativeValues,
                getField = setter,
                paddingCode = name,
                minDigits = nextCount,
                maxDigits = nextCount,
            ),
            FormatElement(
                items = listOf(FormatLiteral(" ")),
                children = listOf<FormatElement>(result),
            ),
        ),
    )
  }
  // Padding wider than any allowed value becomes a fixed prefix; maxLength 2 with paddingTo 5
  // prepends three spaces.
  if (minPaddingLength > maxLength) {
    val padding = " ".repeat(minPaddingLength - maxLength)
    return FormatElement(
        items = listOf<FormatLiteral>(FormatLiteral(padding)),
        children = listOf<FormatElement>(result),
    )
  } else if (minPaddingLength == maxLength) {
    // nothing to do
    return result
  } else {
    // maxLength > minLength
    // minPaddingLength > minLength
    return FormatElement(
        items = emptyList(),
        children = listOf<FormatElement>(
            fieldElement(
                allowsNegativeValues = allowsNegativeValues,
                getField = setter,
                paddingCode = name,
                minDigits = minPaddingLength + 1,
                maxDigits = maxLength,
            ),
            result,
        ),
    )
  }
}

fun fieldElement(
  allowsNegativeValues: Boolean,
  getField: Accessor,
  paddingCode: String,
  minDigits: Int,
  maxDigits: Int,
): FormatElement {
  // The sign holds one of the positions counted by padded, so the check demands at least one digit
  // beyond it and both counts drop by one before they reach c.
  val minAllowedNumerals = if (allowsNegativeValues) 1 else 0
  check(maxDigits >= minAllowedNumerals + 1)

  val adjustedMinDigits = minDigits - minAllowedNumerals
  val adjustedMaxDigits = maxDigits - minAllowedNumerals
  return FormatElement(
      items = buildList {
        if (allowsNegativeValues) {
          add(FormatLiteral("-"))
        }
        add(
            FormatGroup(
                items = listOf(
                    c(
                        adjustedMinDigits,
                        adjustedMaxDigits,
                        getField,
                        paddingCode,
                        allowsNegativeValues,
                    ),
                ),
            ),
        )
      },
      children = emptyList(),
  )
}
