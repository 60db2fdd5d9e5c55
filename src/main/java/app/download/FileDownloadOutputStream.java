/*
 * Bundles three views of one download target so a caller can truncate through randomAccessFile,
 * write through the buffered stream and sync through fileDescriptor.
 */
package app.download;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Opens the file read-write; the buffered stream writes through the same descriptor as the
 * random-access handle, so both share one file position.
 */
public class FileDownloadOutputStream {

    public final RandomAccessFile randomAccessFile;
    public final BufferedOutputStream outputStream;
    public final FileDescriptor fileDescriptor;

    public FileDownloadOutputStream(File filePath) throws IOException {
        // Mode "rw" creates the file when it is absent and keeps any existing content until it is
        // truncated.
        randomAccessFile = new RandomAccessFile(filePath, "rw");
        fileDescriptor = randomAccessFile.getFD();
        outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }

}
