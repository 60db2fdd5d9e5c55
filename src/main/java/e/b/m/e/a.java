package e.b.m.e;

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
public class a {

    public final RandomAccessFile c;
    public final BufferedOutputStream a;
    public final FileDescriptor b;

    public a(File filePath) throws IOException {
        c = new RandomAccessFile(filePath, "rw");
        b = c.getFD();
        a = new BufferedOutputStream(new FileOutputStream(c.getFD()));
    }

}
