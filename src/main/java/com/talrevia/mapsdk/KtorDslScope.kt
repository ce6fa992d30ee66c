package com.talrevia.mapsdk

import io.ktor.util.KtorDsl

/**
 * Open base class marked as a Ktor DSL scope.
 */
@KtorDsl
public open class KtorDslScope
