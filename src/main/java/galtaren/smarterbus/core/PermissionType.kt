package galtaren.smarterbus.core

/**
 * 허용 요청할 타입 (공용 타입)
 */
enum class PermissionType(val value: Int) {
    /**
     * The codes are explicit, so reordering entries doesn't change them.
     */
    NOTIFICATION(0),
    LOCATION(1)
}
