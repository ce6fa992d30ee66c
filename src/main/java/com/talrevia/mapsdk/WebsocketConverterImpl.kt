/*
 * Declares a WebsocketContentConverter with no members of its own.
 */
package com.talrevia.mapsdk

import io.ktor.serialization.WebsocketContentConverter

class WebsocketConverterImpl : WebsocketContentConverter
