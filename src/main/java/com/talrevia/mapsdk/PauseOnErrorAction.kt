/*
 * Function object that pauses data on each call, ignoring the throwable.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.Data

class PauseOnErrorAction(val data: Data) : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    data.pause()
  }
}
