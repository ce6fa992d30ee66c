package com.talrevia.mapsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileFlow<T>(
    private val predicate: suspend (T) -> Boolean,
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh flag per collect call, so each collector restarts dropping from the first value.
        val matched = Ref.BooleanRef()
        // Values are dropped until the first one that fails the predicate; from then on all pass
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (matched.element) {
                    collector.emit(value)
                } else if (!predicate(value)) {
                    matched.element = true
                    collector.emit(value)
                }
            }
        })
    }
}
