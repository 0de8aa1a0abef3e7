// Stand-in for the NoHttp library (not served by any registry): a file to upload.
package com.yolanda.nohttp;

import java.io.File;

public class FileBinary {
    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
