package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's gallery for tests: a MediaStore ("media") content provider holding the given image
 * files, the last one the newest. The gallery picker stand-in (RxPaparazzo) reads it through the
 * ContentResolver as it reads a device's MediaStore.
 */
public final class GalleryStandIn extends ContentProvider {

    private final List<File> images = new ArrayList<>();

    /** Puts these images in the gallery of the running test, replacing what it held. */
    public static void put(File... images) {
        GalleryStandIn gallery = Robolectric.setupContentProvider(GalleryStandIn.class, MediaStore.AUTHORITY);
        for (File image : images) gallery.images.add(image);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Unlike MediaStore, this stub ignores projection, selection and sort order: every query
        // returns only the ID and date-added columns, newest first.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED});
        for (int i = images.size() - 1; i >= 0; i--) cursor.addRow(new Object[]{i + 1L, i + 1L});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int index = Integer.parseInt(uri.getLastPathSegment()) - 1;
        if (index < 0 || index >= images.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(images.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts are dropped and return null here, where MediaStore would add a row.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
