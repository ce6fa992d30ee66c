/*
 * Declares an interface with no members, so it can serve only as a type marker.
 */
package com.belmeto.android.common.network.url

interface BaseHttpUrl
