package galtaren.smarterbus.data.nearbysearch

/**
 * 카테고리 검색 파라미터
 */
data class CategorySearchParam(
    /**
     * 위도
     */
    val latitude: Double,
    /**
     * 경도
     */
    val longitude: Double,
    /**
     * 반경
     */
    val radius: Int,
    /**
     * 내 위치에서 찾는가 표시
     */
    val byMyLocation: Boolean,
    /**
     * 검색 카테고리
     */
    val category: NearbySearchCategory
) {
    /**
     * 결과가 없을 때 기본 텍스트
     */
    fun getEmptyResultText(): String {
        // Only these exact category names get a specific noun. Any other name falls back to "장소가".
        val searchName = when (category.name) {
            "버스", "지하철" -> "${category.name}가"
            "자전거", "킥보드" -> "이용 가능한 ${category.name}가"
            else -> "장소가"
        }

        // The radius is shown in metres as given, e.g. 500 gives "반경 500m 이내에…".
        return "반경 ${radius}m 이내에 $searchName 없습니다."
    }
}
