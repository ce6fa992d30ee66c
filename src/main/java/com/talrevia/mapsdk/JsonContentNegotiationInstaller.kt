/*
 * Configures ktor ContentNegotiation so that application/json bodies are read and written with
 * kotlinx.serialization using the given Json instance; it is passed where a config block is
 * expected.
 */
package com.talrevia.mapsdk

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json

class JsonContentNegotiationInstaller(
    val json: Json
) : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.register(ContentType.Application.Json, KotlinxSerializationConverter(json))
    }
}
