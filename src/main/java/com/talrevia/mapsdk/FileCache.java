package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base disk cache class
 */
public abstract class FileCache implements com.garrinia.adlib.b1 {

	/**
	 * Directory for file caching
	 */
	public final File directory;
	/**
	 * Additional directory for file caching.
	 */
	public final File backupDirectory;

	static {
		Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
	}

	public final FileOpener fileNameGenerator;

	/** @param cacheDir Directory for file caching
	 * @param backupDirectory Second directory for file caching, used when the first one cannot be created
	 * @param fileNameGenerator Name generator for cached files
	 * @throws IllegalArgumentException if {@code fileNameGenerator} parameter is null
	 */
	public FileCache(File cacheDir, File backupDirectory, FileOpener fileNameGenerator) {
		if (fileNameGenerator == null) {
			throw new IllegalArgumentException("fileNameGenerator argument must be not null");
		}
		this.directory = cacheDir;
		this.backupDirectory = backupDirectory;
		this.fileNameGenerator = fileNameGenerator;
	}

	/**
	 * Returns the cache file for the given URI
	 */
	@Override
	public File a(String imageUri) {
		return getFileForKey(imageUri);
	}

	/**
	 * Files are named after String.hashCode, so keys with equal hash codes share one file; a null
	 * key throws.
	 */
	public final File getFileForKey(String key) {
		// The cached file is named after the key's hash code
		String fileName = String.valueOf(key.hashCode());
		File dir = directory;
		// Uses backupDirectory only when the main directory is missing and cannot be made; if both
		// fail, the main one is still returned.
		if (!dir.exists() && !dir.mkdirs()) {
			if (backupDirectory != null && (backupDirectory.exists() || backupDirectory.mkdirs())) {
				dir = backupDirectory;
			}
		}
		return new File(dir, fileName);
	}

	@Override
	public boolean a(String imageUri, InputStream imageStream, CopyListener listener) throws IOException {
		File imageFile = getFileForKey(imageUri);
		// Writes to a .tmp sibling first, so a partial copy never appears under the final name.
		File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
		boolean loaded = false;
		try {
			// 32 KB write buffer.
			BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), 32768);
			try {
				loaded = StreamUtils2.copyStream(imageStream, os, listener);
			} finally {
				// Closes the stream before the rename, even when the copy throws.
				StreamUtils2.closeQuietly(os);
			}
		} finally {
			// A failed rename counts as a failed load; after any failure the temp file is deleted,
			// even if the copy threw.
			if (loaded && !tmpFile.renameTo(imageFile)) {
				loaded = false;
			}
			if (!loaded) {
				tmpFile.delete();
			}
		}
		return loaded;
	}
}
