package com.talrevia.mapsdk

import kotlin.collections.ArrayDeque
import nl.adaptivity.xmlutil.XmlDelegatingReader
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.XmlReader

class EventQueueXmlReader(delegate: XmlReader) : XmlDelegatingReader(delegate) {
    /**
     * 대기 중인 이벤트 큐
     * */
    val pendingEvents: ArrayDeque<XmlEvent> = ArrayDeque()

    /**
     * 상위 리더를 닫은 뒤 [pendingEvents]를 비웁니다.
     * */
    override fun close() {
        // If super.close() throws, pendingEvents is left uncleared.
        super.close()
        pendingEvents.clear()
    }
}
