/*
 * File helper for one subdirectory inside a com.five_corp folder under a given base directory. Its
 * operations report outcomes as result objects instead of throwing. checkFileExists wraps
 * File.exists, and deleteFile builds on it. A SecurityException from either step comes back as a
 * failed result carrying a DetailedError with the file's absolute path.
 */
package com.talrevia.mapsdk;

import java.io.File;

public final class FiveCacheDirectory {
    public final File directory;

    public final NetworkLogger logger;

    public FiveCacheDirectory(File base, String location, NetworkLogger logger) {
        File fiveCorpPrivateDirectory = new File(base, "com.five_corp");
        this.directory = new File(fiveCorpPrivateDirectory, location);
        this.logger = logger;
    }

    public final BidResult checkFileExists(String fileName) {
        File file = new File(this.directory, fileName);
        try {
            return new BidResult(true, null, Boolean.valueOf(file.exists()));
        } catch (SecurityException e) {
            return new BidResult(false, new DetailedError(
                    com.five_corp.ad.internal.n.FIVE_DIRECTORY_FILE_EXISTS_EXCEPTION,
                    "File path: " + file.getAbsolutePath(),
                    e
            ), null);
        }
    }

    public final ConnectResult deleteFile(String fileName) {
        BidResult bidResult = checkFileExists(fileName);
        // A failed existence check passes its error through unchanged, so no delete is attempted.
        if (!bidResult.success) {
            return new ConnectResult(false, bidResult.error, null);
        }
        // A file that is already absent counts as a successful delete, so repeated deletes of one
        // name all succeed.
        if (!((Boolean) bidResult.value).booleanValue()) {
            return new ConnectResult(true, null, null);
        }
        File file = new File(this.directory, fileName);
        try {
            // When delete returns false, the failed result carries no cause, which keeps it apart
            // from the exception case below.
            if (file.delete()) {
                return new ConnectResult(true, null, null);
            }
            return new ConnectResult(
                    false,
                    new DetailedError(
                            com.five_corp.ad.internal.n.FIVE_DIRECTORY_FILE_DELETE_FAILED,
                            "File path: " + file.getAbsolutePath(),
                            null
                    ),
                    null
            );
        } catch (SecurityException e) {
            return new ConnectResult(
                    false,
                    new DetailedError(
                            com.five_corp.ad.internal.n.FIVE_DIRECTORY_FILE_DELETE_EXCEPTION,
                            "File path: " + file.getAbsolutePath(),
                            e
                    ),
                    null
            );
        }
    }
}
