/*
 * Groups an XML tag QName, an Int index and an XmlDescriptor, with value-based equality.
 */
package com.talrevia.mapsdk

import javax.xml.namespace.QName

import nl.adaptivity.xmlutil.ExperimentalXmlUtilApi
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor

@ExperimentalXmlUtilApi
internal data class PolyInfo(val tagName: QName, val index: Int, val descriptor: XmlDescriptor)
