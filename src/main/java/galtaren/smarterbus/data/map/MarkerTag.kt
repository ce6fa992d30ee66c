package galtaren.smarterbus.data.map

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.style.clustering.ClusterItem

/**
 * MarkerTag
 *
 * @property icon 마커 아이콘, Icon 클래스 참조
 * @property data 마커에 부여된 임의의 태그, 사용자가 필요하면 사용 가능
 * @property persistent true 일 경우 Screen Overlay 로 무조건 표시됨, Cluster 가 적용되지 않는다.
 * @property latLng 마커의 위치, ClusterItem 의 필수 상속 속성
 * @property position 마커의 위치, ClusterItem 의 필수 상속 속성
 */
data class MarkerTag(
    var icon: MarkerImage,
    val data: Any? = null,
    val persistent: Boolean? = false
) : ClusterItem {

    // ClusterItem requirements
    var latLng: LatLng? = null
    /**
     * Falls back to 0,0 while latLng is unset, so clustering never sees a null position.
     */
    override val position: LatLng
        get() = latLng ?: LatLng(0.0, 0.0)
}
