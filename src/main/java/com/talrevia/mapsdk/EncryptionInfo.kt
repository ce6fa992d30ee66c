/*
 * Holds the server's public key together with the client's key pair.
 */
package com.talrevia.mapsdk

import java.security.PrivateKey
import java.security.PublicKey

data class EncryptionInfo(
    val serverPublic: PublicKey,
    val clientPublic: PublicKey,
    val clientPrivate: PrivateKey
)
