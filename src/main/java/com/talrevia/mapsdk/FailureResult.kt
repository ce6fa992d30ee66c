/*
 * Holds the possibly null Throwable that caused a failed result.
 */
package com.talrevia.mapsdk

class FailureResult(@JvmField val cause: Throwable?)
