/*
 * Persists per-widget data with Java object serialization in app-private files named by the widget
 * id plus a suffix. The suffix is "_type1" for FavoriteAndHistoryItem and "_type2" for
 * WidgetStopItem. Loads return null when the file is missing or unreadable, and other I/O failures
 * also delete the file and the widget id. It also remaps a few palette colors for transparent
 * widgets.
 */
package com.talrevia.mapsdk

import android.appwidget.AppWidgetHost
import android.content.Context
import android.graphics.Color

import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

import kotlin.jvm.JvmStatic

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WidgetStopItem

internal object WidgetFileStore {
    /**
     * Any exception from the delete is ignored.
     */
    fun deleteCachedFile(context: Context, appWidgetId: Int, suffix: String) {
        try {
            context.deleteFile(appWidgetId.toString() + suffix)
        } catch (e: Exception) {
        }
    }

    fun loadFavoriteItem(context: Context, appWidgetId: Int): FavoriteAndHistoryItem? {
        var favoriteItem: FavoriteAndHistoryItem? = null
        try {
            // For widget 12 the file read is "12_type1". An object of another type raises
            // ClassCastException, which is not caught here.
            context.openFileInput(appWidgetId.toString() + "_type1").use { fileInputStream ->
                ObjectInputStream(fileInputStream).use { objectInputStream ->
                    favoriteItem = objectInputStream.readObject() as FavoriteAndHistoryItem
                }
            }
        } catch (e: FileNotFoundException) {
        } catch (e: StreamCorruptedException) {
        } catch (e: ClassNotFoundException) {
        } catch (ioException: IOException) {
            // Reached only for I/O errors other than the missing-file and corrupt-stream cases
            // caught above, since those are IOException subclasses.
            deleteCachedFile(context, appWidgetId, "_type1")
            AppWidgetHost(context, 0).deleteAppWidgetId(appWidgetId)
        }
        // Stays null after any caught failure.
        return favoriteItem
    }

    @JvmStatic
    fun loadWidgetStopItem(context: Context, appWidgetId: Int): WidgetStopItem? {
        var widgetStopItem: WidgetStopItem? = null
        try {
            // For widget 12 the file read is "12_type2".
            context.openFileInput(appWidgetId.toString() + "_type2").use { fileInputStream ->
                ObjectInputStream(fileInputStream).use { objectInputStream ->
                    widgetStopItem = objectInputStream.readObject() as WidgetStopItem
                }
            }
        } catch (e: FileNotFoundException) {
        } catch (e: StreamCorruptedException) {
        } catch (e: ClassNotFoundException) {
        } catch (ioException: IOException) {
            // Same cleanup as for the favorite file, applied to the _type2 file.
            deleteCachedFile(context, appWidgetId, "_type2")
            AppWidgetHost(context, 0).deleteAppWidgetId(appWidgetId)
        }
        return widgetStopItem
    }

    /**
     * Returns the color unchanged unless transparent is set and it equals palette entry 0, 3 or 5.
     * Each of those maps to a fixed color, and the first match wins.
     */
    fun remapColor(color: Int, transparent: Boolean): Int {
        var remapped = color
        if (transparent) {
            val colors = ColorPalette.colors
            if (color == Color.parseColor(colors[0])) {
                remapped = Color.parseColor("#deffffff")
            } else if (color == Color.parseColor(colors[3])) {
                remapped = Color.parseColor("#658cfa")
            } else if (color == Color.parseColor(colors[5])) {
                remapped = Color.parseColor("#9f6cf7")
            }
        }
        return remapped
    }

    @JvmStatic
    fun saveWidgetStopItem(context: Context, appWidgetId: Int, widgetStopItem: WidgetStopItem?) {
        try {
            // Mode 0 is private and replaces any earlier file for this widget. A null item is
            // written as well, and I/O failures are ignored.
            context.openFileOutput(appWidgetId.toString() + "_type2", 0).use { fileOutputStream ->
                ObjectOutputStream(fileOutputStream).use { objectOutputStream ->
                    objectOutputStream.writeObject(widgetStopItem)
                }
            }
        } catch (ioexception: IOException) {
        }
    }
}
