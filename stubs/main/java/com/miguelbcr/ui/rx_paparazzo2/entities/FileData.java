// Stand-in for RxPaparazzo's FileData (not served here): the file the picked image was saved to.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;
import java.io.Serializable;

public class FileData implements Serializable {
    /**
     * Only the file is kept; RxPaparazzo's FileData also carries the file name and MIME type.
     */
    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
