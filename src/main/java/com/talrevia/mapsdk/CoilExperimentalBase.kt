/*
 * Subclasses b92.a unchanged; using it requires opting in to Coil's experimental API.
 */
package com.talrevia.mapsdk

import coil.annotation.ExperimentalCoilApi

@ExperimentalCoilApi
class CoilExperimentalBase : b92.a()
