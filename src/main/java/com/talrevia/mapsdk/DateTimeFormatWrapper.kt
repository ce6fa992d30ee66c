/*
 * Adapts a CompositeDateFormatter of date fields to the BaseTimeFormat contract, with a nested
 * builder that assembles the format structure. Parsing goes through intermediate, which hands back
 * a Copyable, and finish, which must receive a DateIntermediate to build the result. The builder
 * appends each structure node, in call order, to the FormatStructureCollector it wraps, either
 * directly through addStructure or by passing itself to the DateBuilderDefaults and ConfigBuilders
 * helpers.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.AbstractWithDateBuilder
import kotlinx.datetime.format.DateFieldContainer
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.parser.Copyable
import kotlin.jvm.functions.Function1

class DateTimeFormatWrapper(private val actualFormat: CompositeDateFormatter<DateFieldContainer>) : BaseTimeFormat() {
    override fun format(): CompositeDateFormatter<DateFieldContainer> = actualFormat

    /**
     * Each call returns the object held in that static field, not a fresh one.
     */
    override fun intermediate(): Copyable = kotlinx.datetime.format.b.c

    /**
     * Throws ClassCastException unless value is a DateIntermediate.
     */
    override fun finish(value: Copyable) = (value as DateIntermediate).build()

    class DateFormatBuilder(private val actualBuilder: FormatStructureCollector<DateFieldContainer>) :
        AbstractDateTimeFormatBuilder,
        AbstractWithDateBuilder {

        // Any call throws NullPointerException, so no other DateTimeFormat can be embedded.
        override fun j(
            format: DateTimeFormat<*>,
        ): Unit = throw NullPointerException()

        override fun a(
            structure: FormatStructureNode<DateFieldContainer>,
        ): Unit = addStructure(structure)

        override fun b(
            padding: Padding,
        ): Unit = DateBuilderDefaults.addPaddedDateField(this, padding)

        override fun d(
            string: String,
        ): Unit = ConfigBuilders.appendText(this, string)

        // Adds the padded field node directly, while b and o go through DateBuilderDefaults.
        override fun e(
            padding: Padding,
        ): Unit = addStructure(FormatStructureNode(PaddedDateField(padding)))


        // Returns the collector that addStructure appends to, so helpers reach the same structure
        // list.
        override fun g(): FormatStructureCollector<DateFieldContainer> = actualBuilder

        override fun h(
            char: String,
            representedField: Function1<*, *>,
        ): Unit = ConfigBuilders.appendTextWithBlock(this, char, representedField)

        override fun i(
            representedFields: Array<Function1<*, *>>,
            represent: Function1<*, *>,
        ): Unit = ConfigBuilders.appendAlternativeBlocks(this, representedFields, represent)

        // Creates a builder over a new empty collector, so nodes added to it stay out of this
        // builder's collector.
        override fun l(): AbstractDateTimeFormatBuilder {
            return DateFormatBuilder(FormatStructureCollector())
        }

        override fun o(
            padding: Padding,
        ): Unit = DateBuilderDefaults.addPaddedDateFieldVariant(this, padding)

        fun addStructure(structure: FormatStructure<in DateFieldContainer>) {
            actualBuilder.addFormat(structure)
        }
    }
}
