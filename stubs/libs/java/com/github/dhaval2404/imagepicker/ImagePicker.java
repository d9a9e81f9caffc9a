// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry here serves: reads the picked file's path from the result Intent.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import java.io.File;

public class ImagePicker {
    public static final String EXTRA_FILE_PATH = "extra.file_path";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public String getFilePath(Intent data) {
            return data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
        }

        public File getFile(Intent data) {
            String path = getFilePath(data);
            return path == null ? null : new File(path);
        }
    }
}
