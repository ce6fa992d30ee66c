package galtaren.smarterbus.dialogs

import androidx.appcompat.widget.ListPopupWindow

/**
 * The long-press menu of a main-screen favorite. The caller builds the popup from the Menu labels;
 * FavoriteMenuItemClickListener dispatches on the same label texts.
 */
class FavoriteContextMenu {
    var popupWindow: ListPopupWindow? = null

    enum class Menu(val value: String) {
        ADD_SHORTCUT("홈 바로가기 생성"),
        EDIT("수정"),
        DELETE("삭제"),
        CANCEL("취소")
    }
}
