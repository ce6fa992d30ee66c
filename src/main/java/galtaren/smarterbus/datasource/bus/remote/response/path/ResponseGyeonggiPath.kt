package galtaren.smarterbus.datasource.bus.remote.response.path

import kotlinx.serialization.Serializable

/*
GG
{
  "response": {
    "comMsgHeader": "",
    "msgHeader": {
      "queryTime": "...",
      "resultCode": 0,
      "resultMessage": "정상적으로 처리되었습니다."
    },
    "msgBody": {
      "busRouteLineList": [
        {
          "lineSeq": 1,
          "x": 127.657190121,
          "y": 37.7319610749
        },
        ...
      ]
    }
  }
}
 */
@Serializable
data class ResponseGyeonggiPath(
  val response: Response? = null
) {
  /**
   * Every field here has a default, so any missing field, msgBody included,
   * decodes as null.
   */
  @Serializable
  data class Response(
    val comMsgHeader: String? = null,
    val msgHeader: MsgHeader? = null,
    val msgBody: MsgBody? = null
  ) {
    @Serializable
    data class MsgHeader(
      val queryTime: String? = null,
      val resultCode: Int? = null,
      val resultMessage: String? = null
    )

    @Serializable
    data class MsgBody(
      val busRouteLineList: List<Line>? = null
    ) {
      /**
       * In the sample, x holds longitude (127.65) and y holds latitude (37.73).
       */
      @Serializable
      data class Line(
        val lineSeq: Int? = null,
        val x: Double? = null,
        val y: Double? = null
      )
    }
  }
}
