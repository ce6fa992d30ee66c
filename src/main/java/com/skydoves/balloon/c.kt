/*
 * Keeps one nullable, volatile static slot typed as this same class.
 */
package com.skydoves.balloon

class c {

  companion object a {

    @Volatile
    @JvmField
    var b: c? = null
  }
}
