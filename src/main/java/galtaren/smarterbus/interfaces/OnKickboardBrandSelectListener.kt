package galtaren.smarterbus.interfaces

/**
 * Declares no members, so implementing it requires no overrides.
 */
interface OnKickboardBrandSelectListener {
}
