/*
 * A Coil Target that carries a reference to an AsyncImagePainter.
 */
package com.talrevia.mapsdk

import coil.compose.AsyncImagePainter
import coil.target.Target

internal class ImagePainterTarget(
    val painter: AsyncImagePainter
) : Target
