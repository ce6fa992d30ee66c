package com.talrevia.mapsdk

/**
 * The doppel API use case that the splash and night-bus screens take; the calls go through its
 * repository.
 */
class DoppelApiUsecase(@JvmField val repository: DoppelApiRepositoryImpl)
