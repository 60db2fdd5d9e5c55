// Stand-in for RxPaparazzo (com.miguelbcr.ui.rx_paparazzo2, not served here). There is no gallery or crop
// screen: usingGallery() takes the newest image that the device's gallery (MediaStore) holds, read through
// the ContentResolver, crops it to the options' aspect ratio, scales it down to the size limit and saves it
// as a JPEG in the cache directory. An empty gallery answers RESULT_CANCELED, as a cancelled pick does.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;

public final class RxPaparazzo {

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static <T extends Fragment> SingleSelectionBuilder<T> single(T fragment) {
        return new SingleSelectionBuilder<>(fragment);
    }

    public static class SingleSelectionBuilder<T> {
        private final T ui;
        private Size size;
        private UCrop.Options cropOptions;

        SingleSelectionBuilder(T ui) {
            this.ui = ui;
        }

        public SingleSelectionBuilder<T> size(Size size) {
            this.size = size;
            return this;
        }

        public <O extends UCrop.Options> SingleSelectionBuilder<T> crop(O options) {
            this.cropOptions = options;
            return this;
        }

        /**
         * Asks for no permission first, where RxPaparazzo requests storage access and can answer
         * with a denied-permission result code; here the query runs with whatever access the app
         * already holds.
         */
        public Observable<Response<T, FileData>> usingGallery() {
            return Observable.fromCallable(() -> {
                Context context = ui instanceof Fragment ? ((Fragment) ui).requireContext() : (Context) ui;
                ContentResolver resolver = context.getContentResolver();
                Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri newest = null;
                try (Cursor cursor = resolver.query(images, new String[]{MediaStore.Images.Media._ID}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    if (cursor != null && cursor.moveToFirst()) {
                        newest = ContentUris.withAppendedId(images, cursor.getLong(0));
                    }
                }
                if (newest == null) {
                    return new Response<T, FileData>(ui, null, Activity.RESULT_CANCELED);
                }
                Bitmap bitmap;
                try (InputStream in = resolver.openInputStream(newest)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    throw new IOException("Not an image: " + newest);
                }
                bitmap = scale(cropToRatio(bitmap));
                File file = new File(context.getCacheDir(), "RxPaparazzo-" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return new Response<>(ui, new FileData(file), Activity.RESULT_OK);
            });
        }

        // Centre crop to the aspect ratio that the crop options ask for, if any.
        private Bitmap cropToRatio(Bitmap bitmap) {
            Options options = cropOptions instanceof Options ? (Options) cropOptions : null;
            if (options == null || options.getX() <= 0 || options.getY() <= 0) {
                return bitmap;
            }
            float ratio = options.getX() / options.getY();
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int cropWidth = Math.min(width, Math.round(height * ratio));
            int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
            return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        }

        // Scales down so that the larger side fits the size limit.
        private Bitmap scale(Bitmap bitmap) {
            int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (size == null || largest <= size.maxSide()) {
                return bitmap;
            }
            float factor = size.maxSide() / (float) largest;
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                    Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
        }
    }
}
