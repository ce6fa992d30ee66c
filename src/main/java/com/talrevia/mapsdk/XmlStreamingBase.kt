/*
 * Abstract class that implements IXmlStreaming and adds no members, leaving them to subclasses.
 */
package com.talrevia.mapsdk

import nl.adaptivity.xmlutil.IXmlStreaming

public abstract class XmlStreamingBase : IXmlStreaming
