/*
 * Stand-in for the app store's licence service that App.checkOneStore asks whether this install is
 * licensed. The store is not served here, so every check answers "not licensed". Nothing in the
 * program changes that answer.
 */
package appstore.licence;

import android.content.Context;

public final class StoreLicence {

    public interface Callback {
        void licensed();

        void notLicensed();
    }

    private static boolean licensed = false;

    private StoreLicence() {
    }

    public static void check(Context context, Callback callback) {
        if (licensed) {
            callback.licensed();
        } else {
            callback.notLicensed();
        }
    }
}
