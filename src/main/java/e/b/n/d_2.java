package e.b.n;

import e.b.f_2;

/**
 * What a request needs: a the URL, b the directory, c the file name, d the priority.
 */
public class d_2 {
    public final String a;
    public final String b;
    public final String c;
    public f_2 d = f_2.MEDIUM;

    public d_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.b = dirPath;
        this.c = fileName;
    }
}
