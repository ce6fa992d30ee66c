package galtaren.smarterbus.data.map

/**
 * MarkerImage
 *
 * MarkerImage can have normal/selected state image icon
 * 마커 이미지 데이터
 */
data class MarkerImage(
    val normalIcon: Icon,
    val selectedIcon: Icon? = null
)
