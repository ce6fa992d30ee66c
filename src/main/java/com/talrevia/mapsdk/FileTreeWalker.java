package com.talrevia.mapsdk;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileTreeWalker {
    /**
     * i is the maximum depth, 0 visiting only path itself; set holds the visit options.
     */
    public static void walk(Path path, Set set, int i, FileVisitor fileVisitor) throws IOException {
        Files.walkFileTree(path, set, i, fileVisitor);
    }
}
