/*
 * Serializable exception that carries a message and an integer status code, which defaults to 200.
 */
package galtaren.smarterbus.kmm.network.exceptions

import kotlinx.serialization.Serializable

@Serializable
data class DoppelException(
    val statusCode: Int = 200,
    override val message: String,
) : Exception(message)
