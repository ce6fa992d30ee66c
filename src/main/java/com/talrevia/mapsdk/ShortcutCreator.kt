package com.talrevia.mapsdk

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.ui.UIMainActivity
import java.io.ObjectOutputStream

/**
 * Home-screen shortcut of a route (type 0) or stop (type 1) entry. No shortcut writer exists in
 * the tree; this one is written from its callers and from the reader, IntentRouterTask, which opens
 * the start screen's "file_name" extra as a serialized BusRouteItem ("routeItem") or BusStopItem
 * ("stopItem") from app-private storage, as the widgets do.
 */
object ShortcutCreator {

    @JvmStatic
    fun create(context: Context?, item: FavoriteAndHistoryItem) {
        if (context == null) return
        val isRoute = item.type == 0
        val saved: Any? = if (isRoute) item.busRouteItem else item.busStopItem
        val label = if (isRoute) item.nickName2 ?: item.busRouteItem?.busRouteName
                    else item.nickName ?: item.busStopItem?.name
        val fileName = "shortcut_" + System.currentTimeMillis()
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use { fos ->
            ObjectOutputStream(fos).use { it.writeObject(saved) }
        }
        val intent = Intent(context, UIMainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("file_name", fileName)
            .putExtra("intent_type", if (isRoute) "routeItem" else "stopItem")
        val info = ShortcutInfoCompat.Builder(context, fileName)
            .setShortLabel(if (label.isNullOrEmpty()) " " else label)
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.requestPinShortcut(context, info, null)
    }

    /** The favourites context menu's "홈 바로가기 생성" entry. */
    @JvmStatic
    fun createHomeShortcut(context: Context?, item: FavoriteAndHistoryItem) = create(context, item)
}
