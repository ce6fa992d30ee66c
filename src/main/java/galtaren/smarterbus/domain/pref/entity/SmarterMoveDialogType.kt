package galtaren.smarterbus.domain.pref.entity

/**
 * The "smarter move" hand-off dialogs whose confirm counts SettingPreference keeps.
 */
enum class SmarterMoveDialogType {
    ROUTE_PATH,
    PLACE_SEARCH
}
