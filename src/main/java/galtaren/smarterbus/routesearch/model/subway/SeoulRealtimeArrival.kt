/*
 * Holds one realtime subway arrival record read through Gson, where @SerializedName maps the API's
 * field names to these properties, and derives display and sorting values from it.
 * getDestinationDisplayName builds on getDestinationName and adds a prefix when isExpress is true.
 * getArriveDisplayName cleans arrivalMessage, and getRemainStationCount reads the bracketed number
 * from that same message. getWayCode and getStatusPriority turn direction text and the arrival
 * code into integers.
 */
package galtaren.smarterbus.routesearch.model.subway

import com.google.gson.annotations.SerializedName

data class SeoulRealtimeArrival(
    val selectedCount: Int?,
    @SerializedName("subwayId")
    val lineId: String?,
    val updnLine: String?,
    val trainLineNm: String?,//도착지 방면
    val subwayHeading: String?,
    val statnFid: String?, //이전역ID
    val statnTid: String?, //다음역ID
    val statnId: String?, //역ID
    val statnNm: String?,//역이름
    val subwayList: String?,//연계호선ID
    @SerializedName("btrainSttus")
    val trainTyp: String?, //급행, ITX, 일반
    @SerializedName("barvlDt")
    val remainSec: Int, //도착예정시간(초)
    val btrainNo: String?, //열차번호
    val bstatnId: String?, //종착지ID
    @SerializedName("bstatnNm")
    val destStationName: String?, //종착역이름
    @SerializedName("arvlMsg2")
    val arrivalMessage: String?, //첫번째 도착메세지(전역 진입, 전역 출발, 도착, 출발 등)
    @SerializedName("arvlMsg3")
    val stationName: String?, //두 번째 도착 메세지
    @SerializedName("arvlCd")
    val status: Int
) {
    fun isLeavingStation(): Boolean {
        // Only code 2 counts as leaving; every other code returns false.
        return status == 2
    }

    // 1009, 1065 호선은 하행/외선이 1, 그 외 호선은 상행/내선이 1
    fun getWayCode(): Int {
        // Example: updnLine "하행" gives 1 on line "1065" but 2 on line "1002". A null or unmatched
        // updnLine always gives 2.
        val isReversedLine = (lineId == "1009" || lineId == "1065")

        return if (isReversedLine) {
            if (updnLine == "하행" || updnLine == "외선") {
                1
            } else {
                2
            }
        } else {
            if (updnLine == "상행" || updnLine == "내선") {
                1
            } else {
                2
            }
        }
    }

    fun getDestinationName(): String? {
        // Each replace removes every occurrence, and "53" and "65" become station names. A null
        // destStationName stays null.
        val name = destStationName
            ?.replace("(급행)", "")
            ?.replace("지선", "")
            ?.replace("(막차)", "")
            ?.replace("(ITX)", "")
            ?.replace("53", "석남")
            ?.replace("65", "하남검단산")
            ?.trim()
        return name
    }

    fun getDestinationDisplayName(): String {
        val destinationName = getDestinationName() ?: return ""
        var name = (if ("서울" == destinationName) "서울역" else destinationName).replace("순환", "")
        // 괄호 이후 부분 제거
        if (name.contains("(")) {
            // Cuts from the first "(" to the end, so "A(B)" becomes "A".
            name = name.replace(name.substring(name.indexOf("(")), "")
        }
        // getExpressPrefix repeats the isExpress check, so the prefix is empty for non-express
        // trains.
        return if (isExpress()) getExpressPrefix() + name else name
    }

    fun getArriveDisplayName(): String {
        val msg = arrivalMessage ?: return ""
        val withoutLoop = msg.replace("순환", "")
        var display = if (withoutLoop.contains("[")) {
            withoutLoop.replace("[", "").replace("]", "")
        } else {
            withoutLoop
        }
        // 괄호로 둘러싸인 부분 제거
        if (display.contains("(") && display.contains(")")) {
            // Removes everything from the first "(" through the last ")", so "X (Y) Z" becomes "X
            // Z".
            display = display.replace(display.substring(display.indexOf("("), display.lastIndexOf(")") + 1), "")
        }
        return if (display.startsWith("서울 ")) display.replace("서울 ", "서울역 ") else display
    }

    // 도착 메세지의 [n] 안에 있는 남은 역 수
    fun getRemainStationCount(): Int {
        // "[3]" gives 3. A null message or text that is not an integer gives 0.
        val remainStr = arrivalMessage?.substringAfter("[")
            ?.substringBefore("]")
        return remainStr?.toIntOrNull() ?: 0
    }

    // 도착 코드별 정렬 우선순위
    fun getStatusPriority(): Int {
        // Lower values sort first: 1→1, 0→2, 3→3, 5→4, 4→5. Any other code, including 2, gives 6.
        return when (status) {
            0 -> 2
            1 -> 1
            3 -> 3
            4 -> 5
            5 -> 4
            else -> 6
        }
    }

    private fun getExpressPrefix() : String {
        return if(isExpress()){
            // Line "1065" gets its own prefix, and every other line gets "(급)".
            if("1065" == lineId){
                "(직)"
            }else {
                "(급)"
            }
        }else{
            ""
        }
    }

    fun isExpress(): Boolean {
        // A null destination name counts as not express.
        return this.destStationName?.contains("급행") == true
    }
}
