/*
 * Zero-argument function that builds a date format for the pattern yyyy-MM-dd. It applies the
 * pattern to a fresh builder, turns the builder into a config and wraps the config.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern

class LazyConfigProvider() : Function0<DateTimeFormatWrapper> {
    @OptIn(FormatStringsInDatetimeFormats::class)
    override fun invoke(): DateTimeFormatWrapper {
        val block: DateTimeFormatWrapper.DateFormatBuilder.() -> Unit =
            { byUnicodePattern("yyyy-MM-dd") }
        val builder = DateTimeFormatWrapper.DateFormatBuilder(FormatStructureCollector())
        // Applies the pattern to the builder before ConfigBuilders.build reads it.
        block.invoke(builder)

        val config = ConfigBuilders.build(builder)

        return DateTimeFormatWrapper(config)
    }
}
