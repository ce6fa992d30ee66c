/*
 * Saves each home-screen widget's settings by Java-serializing one item into an app-private file
 * named from the widget id plus a size suffix, and reads it back later. Each size has its own
 * writer and reader, tied together only by the shared suffix constant. Reads that fail with other
 * I/O errors delete the file and release the widget id.
 */
package galtaren.smarterbus.service

import android.appwidget.AppWidgetHost
import android.content.Context
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WidgetStopItem

class WidgetUtil {
    companion object {
        /**
         * For example, widget 7 of the 4x2 size is stored in the file "7_type2".
         */
        const val WIDGET_POSTFIX_4x2 = "_type2"
        const val WIDGET_POSTFIX_2x1 = "_type1"

        @JvmStatic
        fun write4x2WidgetInfo(context: Context, widgetId: Int, widgetStopItem: WidgetStopItem?) {
            try {
                // MODE_PRIVATE replaces any existing file, so saving again overwrites the earlier
                // item; an item that is not Serializable fails with an IOException that is only
                // logged.
                context.openFileOutput("$widgetId$WIDGET_POSTFIX_4x2", Context.MODE_PRIVATE).use { ObjectOutputStream(it).use { os -> os.writeObject(widgetStopItem) } }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun write2x1WidgetInfo(context: Context, widgetId: Int, item: FavoriteAndHistoryItem?) {
            try {
                context.openFileOutput("$widgetId$WIDGET_POSTFIX_2x1", Context.MODE_PRIVATE).use { ObjectOutputStream(it).use { os -> os.writeObject(item) } }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun get4x2Item(context: Context, widgetId: Int): WidgetStopItem? {
            var item: WidgetStopItem? = null
            // Stays null whenever one of the caught exceptions occurs.
            try {
                //WidgetStopItem 가져오기
                context.openFileInput("$widgetId$WIDGET_POSTFIX_4x2").use { item = ObjectInputStream(it).readObject() as WidgetStopItem }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: StreamCorruptedException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
                deleteWidgetInfoFile(context, widgetId,WIDGET_POSTFIX_4x2)
                // Frees the widget id through an AppWidgetHost after its file is gone.
                AppWidgetHost(context, 0).deleteAppWidgetId(widgetId)
            }
            return item
        }

        fun get2x1Item(context: Context, widgetId: Int): FavoriteAndHistoryItem? {
            var item: FavoriteAndHistoryItem? = null
            try {
                //FavoriteAndHistoryItem 가져오기
                context.openFileInput("$widgetId$WIDGET_POSTFIX_2x1").use { item = ObjectInputStream(it).readObject() as FavoriteAndHistoryItem }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: StreamCorruptedException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                // Same cleanup as the 4x2 reader, using the 2x1 suffix.
                e.printStackTrace()
                deleteWidgetInfoFile(context, widgetId,WIDGET_POSTFIX_2x1)
                AppWidgetHost(context, 0).deleteAppWidgetId(widgetId)
            }
            return item
        }

        /**
         * The type must be the same suffix the writer used, or a different file is targeted.
         */
        fun deleteWidgetInfoFile(context: Context, widgetId: Int, type: String) {
            try {
                // Context.deleteFile returns false for a missing file; that result is ignored.
                context.deleteFile("$widgetId$type")
            } catch (e: Exception) {
                //패스
            }
        }
    }
}
