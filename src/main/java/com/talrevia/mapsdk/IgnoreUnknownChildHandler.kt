/*
 * Handles any unknown XML child by returning an empty list, so nothing is read from it and the
 * candidates are ignored. The z7.a method passes the bundle straight to c90.b and returns that
 * result.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import com.naver.ads.internal.video.c90
import com.naver.ads.internal.video.z7
import nl.adaptivity.xmlutil.XmlReader
import nl.adaptivity.xmlutil.serialization.InputKind
import nl.adaptivity.xmlutil.serialization.UnknownChildHandler
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import javax.xml.namespace.QName

class IgnoreUnknownChildHandler
    : UnknownChildHandler, z7.a {
    override fun a(bundle: Bundle?): z7 {
        return c90.b(bundle)
    }

    override fun a(
        input: XmlReader,
        inputKind: InputKind,
        descriptor: XmlDescriptor,
        name: QName?,
        candidates: Collection<*>
    ): List<*> {

        return emptyList<Any>()
    }
}
