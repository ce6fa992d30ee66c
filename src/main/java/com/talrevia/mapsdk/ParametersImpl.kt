/*
 * Ktor Parameters backed by ParameterEntries; toString prints "Parameters" followed by its
 * entries.
 */
package com.talrevia.mapsdk

import io.ktor.http.Parameters

// 단순 파라미터 구현체입니다.
class ParametersImpl(values: Map<String, List<String>>) : ParameterEntries(values), Parameters {
    override fun toString(): String {
        return "Parameters ${entries()}"
    }
}
