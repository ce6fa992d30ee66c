/*
 * Contract for renderer factories; it declares no members yet.
 */
package com.belmeto.ads.nativead.renderer

interface RendererFactory {

}
