/*
 * Wraps an Android Context in a public field so it can be handed around.
 */
package com.talrevia.mapsdk

import android.content.Context

class ContextHolder(@JvmField val context: Context)
