package com.talrevia.mapsdk

/**
 * JSON 풀 크기
 *
 * 기본값: 2097152 (프로퍼티가 없거나 정수가 아닐 때)
 *
 * JVM 프로퍼티로 오버라이드 가능:
 *   -Dkotlinx.serialization.json.pool.size=...
 */
internal object JsonPoolConfig {
  /**
   * Falls back to 2 * 1024 * 1024 = 2097152 when the property is unset, not an integer, or cannot
   * be read.
   */
  val DEFAULT_POOL_SIZE = try {
    System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull()
  } catch (e: Throwable) {
    null
  } ?: (2 * 1024 * 1024)
}
