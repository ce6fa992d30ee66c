/*
 * Builds a lookup table from each EventType ordinal to a fixed branch number from 1 to 10. Event
 * types not listed keep 0.
 */
package com.talrevia.mapsdk

import nl.adaptivity.xmlutil.EventType

/**
 * [EventType] ordinal 별 분기 번호 (목록에 없는 타입은 0)
 */
object XmlEventTypeMapping {
  /**
   * The array has one slot per enum constant, so any ordinal indexes in range. For example, TEXT's
   * slot holds 5 while unlisted types default to 0.
   */
  @JvmField
  val eventTypeIndex: IntArray = IntArray(EventType.values().size).also { indices ->
    // 런타임에 없는 상수는 건너뜀
    try { indices[EventType.PROCESSING_INSTRUCTION.ordinal] = 1 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.COMMENT.ordinal] = 2 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.IGNORABLE_WHITESPACE.ordinal] = 3 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.ENTITY_REF.ordinal] = 4 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.TEXT.ordinal] = 5 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.CDSECT.ordinal] = 6 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.START_ELEMENT.ordinal] = 7 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.START_DOCUMENT.ordinal] = 8 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.END_DOCUMENT.ordinal] = 9 } catch (e: NoSuchFieldError) {}
    try { indices[EventType.DOCDECL.ordinal] = 10 } catch (e: NoSuchFieldError) {}
  }
}
