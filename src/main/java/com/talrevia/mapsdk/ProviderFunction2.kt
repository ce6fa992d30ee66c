/*
 * A zero-argument function whose result is chosen by the integer given at construction. The value
 * 0 builds a time field format by running a builder action and then finishing the builder. Any
 * other value returns the route list serializer.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseChungnamLines

internal class ProviderFunction2(target: Int) : () -> Any?
{
    override fun invoke(): Any? = when(_method) {
        0 -> {
            val action = TimeFormatBuilderAction()
            TimeFieldFormat.Builder(FormatStructureCollector()).run {
                action.invoke(this)
                TimeFieldFormat(FormatBuilderSupport.build(this))
            }
        }
        else -> {
            ResponseChungnamLines.Data.Result.routeListSerializer()
        }
    }
    private val _method: Int
    init
    {
        _method = target
    }
}
