/*
 * Collects a flow into a shared ref and accepts at most one value. The ref must start at
 * nullSymbol, and any further emission throws IllegalArgumentException.
 */
package com.talrevia.mapsdk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SingleValueCollector<T>(private val resultRef: Ref.ObjectRef<Any?>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (resultRef.element !== StateSymbols.nullSymbol) {
      throw IllegalArgumentException("Flow has more than one element")
    }
    resultRef.element = value
  }
}
