/*
 * Builds and applies time-of-day formats over TimeFieldContainer for kotlinx-datetime. The Builder
 * adds structures to its FormatStructureCollector: hour, AM/PM hour, minute and fraction
 * directives, plus literals, optional sections and alternatives. The format returns the composite
 * formatter it wraps, supplies a Copyable intermediate and turns a parsed TimeIntermediate back
 * into a container.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.AbstractWithTimeBuilder
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.parser.Copyable

class TimeFieldFormat(
    actualFormat: CompositeDateFormatter<in TimeFieldContainer>
) : BaseTimeFormat<TimeFieldContainer>() {

    /**
     * The cast only narrows the contravariant type. A formatter that accepts any supertype of
     * TimeFieldContainer is used as the exact type, so it is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val actualFormat: CompositeDateFormatter<TimeFieldContainer> =
        actualFormat as CompositeDateFormatter<TimeFieldContainer>

    class Builder(
        val actualBuilder: FormatStructureCollector<TimeFieldContainer>
    ) : AbstractDateTimeFormatBuilder<TimeFieldContainer, Builder>, AbstractWithTimeBuilder {

        override fun g(): FormatStructureCollector<TimeFieldContainer> = actualBuilder

        // Returns a builder over a new, empty collector, so nested sections collect apart from
        // this one.
        override fun l(): AbstractDateTimeFormatBuilder<TimeFieldContainer, Builder> {
            return Builder(FormatStructureCollector())
        }

        override fun f(format: DateTimeFormat<*>) {
            throw NullPointerException()
        }

        fun addStructure(structure: FormatStructure<in TimeFieldContainer>) {
            actualBuilder.addFormat(structure)
        }

        override fun m(padding: Padding) {
            addStructure(FieldFormatStructure(HourFieldPaddingDirective(padding)))
        }

        override fun n(padding: Padding) {
            addStructure(FieldFormatStructure(AmPmHourFieldDirective(padding)))
        }

        override fun p(padding: Padding) {
            addStructure(FieldFormatStructure(MinuteFieldDirective(padding)))
        }

        override fun c() {
            addStructure(FieldFormatStructure(FractionFormatDirective(0)))
        }

        // Literals, optional sections and alternatives go through FormatBuilderDefaults, which
        // receives this builder.
        override fun d(value: String) {
            FormatBuilderDefaults.appendLiteral(this, value)
        }

        override fun h(text: String, format: Function1<Builder, Unit>) {
            FormatBuilderDefaults.appendOptional(this, text, format)
        }

        override fun i(formats: Array<out Function1<Builder, Unit>>, format: Function1<Builder, Unit>) {
            FormatBuilderDefaults.appendAlternatives(this, formats, format)
        }
    }

    override fun b(): CompositeDateFormatter<TimeFieldContainer> = actualFormat

    override fun c(): Copyable = kotlinx.datetime.format.d.b

    override fun d(intermediate: Copyable): TimeFieldContainer? {
        // The intermediate must be a TimeIntermediate, else the cast throws ClassCastException.
        return (intermediate as TimeIntermediate).toValue()
    }
}
