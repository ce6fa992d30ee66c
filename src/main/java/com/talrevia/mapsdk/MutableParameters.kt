package com.talrevia.mapsdk

import io.ktor.http.ParametersBuilder
import io.ktor.util.StringValuesBuilderImpl

/**
 * [StringValuesBuilder] implementation which also implements [ParametersBuilder].
 */
class MutableParameters : StringValuesBuilderImpl(), ParametersBuilder
