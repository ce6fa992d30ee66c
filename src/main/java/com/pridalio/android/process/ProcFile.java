/*
 * Reads a whole text file eagerly in the constructor and keeps it as one string, while the File
 * base holds the same path. Lines are joined with "\n" and no trailing newline is added, so a
 * one-line file yields just that line.
 */
package com.pridalio.android.process;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

class ProcFile extends File {

    private final String mContent;

    public ProcFile(@NonNull final String path) throws IOException {
        super(path);
        BufferedReader bufferedReader = null;
        String content = null;

        try {
            final StringBuilder stringBuilder = new StringBuilder();
            bufferedReader = new BufferedReader(new FileReader(path));

            // The separator starts empty and becomes "\n" after the first line, so separators fall
            // only between lines; an empty file gives "".
            String line = bufferedReader.readLine();
            String newLine = "";
            while (line != null) {
                stringBuilder.append(newLine);
                stringBuilder.append(line);
                newLine = "\n";
                line = bufferedReader.readLine();
            }

            content = stringBuilder.toString();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }

        mContent = content;
    }

    public final String getContent() {
        return mContent;
    }
}
