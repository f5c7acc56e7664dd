// Stands in for AndroidVideoCache's Files helper.
package com.files;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    public static void makeDir(File directory) throws IOException {
        if (directory.exists() ? !directory.isDirectory() : !directory.mkdirs()) {
            throw new IOException("Directory " + directory + " can't be created");
        }
    }
}
