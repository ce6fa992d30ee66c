package com.talrevia.mapsdk

abstract class ParameterizedHeaderValue(
  val content: String,
  val parameters: List<HeaderParameter>,
) {
  /**
   * The name match ignores case, and only the first matching parameter is returned.
   */
  public fun getParameter(name: String): String? =
    parameters.firstOrNull { it.name.equals(name, ignoreCase = true) }?.value

  public final override fun toString(): String {
    if (parameters.isEmpty()) {
      return content
    }

    // Adds 3 per parameter for "; " and "=". For "text/html" with charset=utf-8 this gives 9+7+5+3
    // = 24. Quoting can exceed the estimate, and the builder then grows.
    val result = StringBuilder(
      content.length + parameters.sumBy { it.name.length + it.value.length + 3 }
    )

    result.append(content)

    for (el in parameters) {
      result.append("; ").append(el.name).append("=").append(el.value.quoted())
    }

    return result.toString()
  }
}

// Quotes the value when it is empty, or when it is not already quoted and contains a char that needs quoting.
private fun String.quoted(): String {
  // An empty value always becomes a pair of quotes.
  if (isEmpty()) return quote()
  if (isQuoted()) return this
  for (ch in this) {
    if (HeaderValueQuoting.quotedChars.contains(ch)) return quote()
  }
  return this
}

// True when the value is wrapped in quotes and every inner quote is escaped.
private fun String.isQuoted(): Boolean {
  if (length < 2 || first() != '"' || last() != '"') return false
  var startIndex = 1
  do {
    val index = indexOf('"', startIndex)
    if (index == lastIndex) break

    var slashesCount = 0
    var slashIndex = index - 1
    while (this[slashIndex] == '\\') {
      slashesCount++
      slashIndex--
    }
    // An even number of backslashes means this inner quote is unescaped, so the value is not
    // treated as already quoted.
    if (slashesCount % 2 == 0) return false

    startIndex = index + 1
  } while (startIndex < length)
  return true
}

private fun String.quote(): String = buildString {
  append("\"")
  for (ch in this@quote) {
    when (ch) {
      '\\' -> append("\\\\")
      '\n' -> append("\\n")
      '\r' -> append("\\r")
      '\t' -> append("\\t")
      '"' -> append("\\\"")
      else -> append(ch)
    }
  }
  append("\"")
}
