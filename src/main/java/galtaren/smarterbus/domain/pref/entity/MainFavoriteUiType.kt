package galtaren.smarterbus.domain.pref.entity

/**
 * How the home screen lists favorites; value is what SettingPreference stores under
 * "favoriteUiType".
 */
enum class MainFavoriteUiType(val value: Int) {
    NOT_SET(0),
    CARD(1),
    LIST(2)
}
