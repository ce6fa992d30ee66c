package galtaren.smarterbus.routesearch.model.gallarex

import androidx.annotation.IntDef
import java.io.Serializable

/**
 * Every field may be null. The walk-time total treats a null subPath or sectionTime as 0, e.g.
 * walks of 4 and null give 4.
 */
data class Path (
    val pathType: Int?,                // 통합 버스 경로 타입
    val info: PathInfo?,               // 이동 경로 통합 정보
    val subPath: List<SubPath>?        // 세부 경로/이동 정보 (단계 정보)
    ) : Serializable {
    // sum of section times of walking sub paths (trafficType 3)
    fun getTotalWalkTime(): Int = subPath?.filter { it.trafficType == 3 }
                                          ?.sumBy { it.sectionTime ?: 0 } ?: 0

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SUBWAY, BUS, BUS_SUBWAY)
    annotation class PathType
    companion object {
        const val SUBWAY = 1
        const val BUS = 2
        const val BUS_SUBWAY = 3
    }
}
