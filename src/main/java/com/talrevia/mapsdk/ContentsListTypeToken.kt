/*
 * Gives Gson the full generic type List<Contents>, which a plain class literal would erase.
 */
package com.talrevia.mapsdk

import com.google.gson.reflect.TypeToken
import galtaren.smarterbus.data.Contents

class ContentsListTypeToken : TypeToken<List<Contents>>()
