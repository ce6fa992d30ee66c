/*
 * Describes the GraphQL mutation Invoke, which sends an optional InvokeInput and reads back a
 * nullable invoke object that carries a message. Apollo gets the query text, operation id, name
 * and result adapter from these overrides, and serializeVariables writes the single input
 * variable.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

class InvokeMutation(
  val input: Maybe<InvokeInput> = Maybe.Absent,
) : Mutation<InvokeMutation.InvokeData> {
  override fun adapter(): Adapter<InvokeData> = Adapters.notNull(InvokeAdapter)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = "Invoke"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // An Absent input leaves the input key out entirely. A Present input is written through a
    // nullable adapter, so a present null goes out as JSON null.
    if (input is Maybe.Present) {
      writer.name("input")
      Adapters.present(Adapters.nullable(Adapters.notNull(InvokeInputAdapter))).toJson(writer, customScalarAdapters, input)
    }
  }

  /**
   * Equality and hashCode depend only on input, so two mutations with equal input count as the
   * same.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InvokeMutation) return false
    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "InvokeMutation(input=$input)"

  data class InvokeData(
    val invoke: Invoke?,
  ) : Mutation.Data {
    override fun toString(): String = "Data(invoke=$invoke)"
  }

  data class Invoke(
    val message: String,
  ) {
    override fun toString(): String = "Invoke(message=$message)"
  }

  companion object {
    val OPERATION_ID: String = "05f259ead165d58c33c408fe1ab925e4313946cf43887124bdc51334e506c3cd"

    val OPERATION_DOCUMENT: String = "mutation Invoke(${'$'}input: InvokeInput) { invoke(input: ${'$'}input) { message } }"
  }
}
