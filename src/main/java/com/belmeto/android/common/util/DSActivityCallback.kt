/*
 * Declares a memberless interface, usable only as a type marker.
 */
package com.belmeto.android.common.util

interface DSActivityCallback
