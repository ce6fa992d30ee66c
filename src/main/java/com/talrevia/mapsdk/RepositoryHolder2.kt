/*
 * Wraps one CloudMapRepositoryImpl, exposed read-only as repository.
 */
package com.talrevia.mapsdk

class RepositoryHolder2(
    val repository: CloudMapRepositoryImpl
)
