/*
 * Walks a file tree one level deep and rethrows any failure as an unchecked throw.
 */
package com.talrevia.mapsdk;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileTreeWalker2 
{
    public static void walkFileTree(Path path, Set set, FileVisitor fileVisitor) {
        try {
            // Depth 1 visits the start path and its direct entries only; set carries the
            // FileVisitOption values, such as following links.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable th) {
            // The throw keyword lets the compiler see that the method ends here, because
            // sneakyThrow itself never returns normally.
            throw FileTreeWalker2.sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
