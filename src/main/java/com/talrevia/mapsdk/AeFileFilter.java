/*
 * Accepts only file names that begin with ".ae"; the directory argument is ignored.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
   @Override
   public final boolean accept(File dir, String name) {
      return name.startsWith(".ae");
   }
}
