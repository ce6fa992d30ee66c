/*
 * Checks for and saves a file item using only the item's own accessors.
 */
package com.talrevia.mapsdk;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;
import kotlin.ResultKt;

public final class StorageFileUtils {
    public static boolean fileExists(com.ironsource.hb fileItem) {
        return fileItem.j().exists();
    }

    public static void saveFile(com.ironsource.hb fileItem) {
        fileItem.k().a(fileItem);
        // Any existing file is deleted before the second k() call, which receives j(),
        // c().value(), 5 and 5.
        if (fileItem.j().exists()) {
            IronSourceStorageUtils.deleteFile(fileItem.j());
        }
        try {
            fileItem.k().a(fileItem.j(), fileItem.c().value(), 5, 5);
        } catch (Exception ex) {
            com.ironsource.o9.d().a(ex);
            fileItem.i().invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(ex))));
        }
    }
}
