package com.talrevia.mapsdk;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileTreeWalker {
    /**
     * maxDepth is the maximum depth, 0 visiting only path itself; options holds the visit
     * options.
     */
    public static void walk(Path path, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, options, maxDepth, visitor);
    }
}
