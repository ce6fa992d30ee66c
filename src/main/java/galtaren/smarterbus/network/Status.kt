package galtaren.smarterbus.network

/**
 * 네트워크 상태 열거형
 * SUCCESS : API 호출 성공
 * ERROR : API 호출 실패
 */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * A third state beside the two above, neither success nor failure.
     */
    LOADING
}
