package com.talrevia.mapsdk

import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.XmlConfig

class XmlConfigInitializer(val policy: DefaultXmlSerializationPolicy.a) :
    (XmlConfig.a) -> Unit {
    override fun invoke(builder: XmlConfig.a) {
        // This sets the builder's e to the result of policy.a() and overwrites any earlier value.
        builder.e = policy.a()
    }

}
