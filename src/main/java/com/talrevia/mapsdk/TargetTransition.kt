/*
 * A Coil transition bound to a target, with a nested factory that creates one for each target and
 * request provider.
 */
package com.talrevia.mapsdk

import coil.transition.Transition
import coil.transition.TransitionTarget

class TargetTransition(
  val target: TransitionTarget,
  imageRequestProvider: ImageRequestProvider
) : Transition {

  class TargetTransitionFactory : Transition.Factory {

    override fun create(
      target: TransitionTarget,
      imageRequestProvider: ImageRequestProvider
    ): TargetTransition {
      return TargetTransition(target, imageRequestProvider)
    }

    /**
     * Every factory instance equals every other, and hashCode comes from the class alone so it
     * stays consistent with equals.
     */
    override fun equals(other: Any?) = other is TargetTransitionFactory

    override fun hashCode() = TargetTransitionFactory::class.java.hashCode()
  }
}
