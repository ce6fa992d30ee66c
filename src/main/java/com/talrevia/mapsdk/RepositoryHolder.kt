/*
 * Plain holder keeping one SubwayLineRepositoryImpl reference for later use.
 */
package com.talrevia.mapsdk

class RepositoryHolder(val repository: SubwayLineRepositoryImpl)
