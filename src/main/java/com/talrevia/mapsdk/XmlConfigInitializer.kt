package com.talrevia.mapsdk

import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.XmlConfig

class XmlConfigInitializer(val policy: DefaultXmlSerializationPolicy.Builder) :
    (XmlConfig.Builder) -> Unit {
    override fun invoke(builder: XmlConfig.Builder) {
        // This sets the builder's policy to the result of policy.build() and overwrites any earlier value.
        builder.policy = policy.build()
    }

}
