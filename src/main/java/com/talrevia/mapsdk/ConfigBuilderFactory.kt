/*
 * Runs a fresh ConfigBlock on a new builder, then wraps the built value in ConfigResult.
 */
package com.talrevia.mapsdk

class ConfigBuilderFactory : () ->ConfigResult {
    override fun invoke(): ConfigResult {
        val block = ConfigBlock()
        val builder = ConfigResult.ConfigResultBuilder(FormatStructureCollector())
        block.invoke(builder)
        return ConfigResult(builder.build())
    }
}
