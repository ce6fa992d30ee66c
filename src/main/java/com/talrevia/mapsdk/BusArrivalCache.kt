package com.talrevia.mapsdk

import android.util.LruCache

import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseGyeonggiLines
import galtaren.smarterbus.repository.bus.local.arrival.GyeonggiBusArrivalDataSource

/**
 * 버스 도착 정보를 캐시하는 클래스
 * LRU(Least Recently Used) 캐시를 사용하여 최대 10개의 항목을 저장함
 */
class BusArrivalCache : GyeonggiBusArrivalDataSource {
    /**
     * Holds at most 10 stops; an eleventh put evicts the least recently used.
     */
    private val cache = LruCache<String, CacheEntry>(10)

    /**
     * 버스 정보를 캐시에 저장함
     * @param busStopId 정류장 ID
     * @param response 응답 데이터
     */
    override fun saveLines(busStopId: String, response: ResponseGyeonggiLines) {
        cache.put(busStopId, CacheEntry(System.currentTimeMillis(), response))
    }

    override fun getBusArrival(busStopId: String): BusArrivalInfo? {
        val now = System.currentTimeMillis()

        // 10초가 지난 항목은 제거함
        for (entry in cache.snapshot().keys) {
            // Entries older than 10,000 ms are dropped before the lookup, so a stale stop returns
            // null. Each get here also marks the entry recently used.
            if (now - cache[entry].timestamp > 10000) {
                cache.remove(entry)
            }
        }

        val fetched = cache[busStopId] ?: return null
        // Whole seconds, truncated: 9,999 ms gives 9.
        val secondsAgo = (System.currentTimeMillis() - fetched.timestamp) / 1000
        return BusArrivalInfo(secondsAgo, fetched.response)
    }

    override fun clear() {
        cache.evictAll()
    }
}

/** One cached response and the time it was stored (System.currentTimeMillis). */
private data class CacheEntry(val timestamp: Long, val response: ResponseGyeonggiLines)
