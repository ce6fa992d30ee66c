/*
 * Two static hooks that accept a menu provider and a menu and do nothing with either.
 */
package com.talrevia.mapsdk;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {

   public static void onCreateMenuHook(MenuProvider menuProvider, Menu menu) {}

   public static void onPrepareMenuHook(MenuProvider menuProvider, Menu menu) {}

}
