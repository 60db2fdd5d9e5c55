// Stand-in for StfalconImageViewer (the full-screen image viewer, not served): a full-screen dialog with one ImageView
// on the given background, into which the loader puts the first image; no paging, zoom or transition animation.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

public class StfalconImageViewer<T> {
    /**
     * These two fields are public here; the library keeps its dialog and views private.
     */
    public final Dialog dialog;
    public final ImageView imageView;

    StfalconImageViewer(Builder<T> builder) {
        imageView = new ImageView(builder.context);
        imageView.setBackgroundColor(builder.backgroundColor);
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.images.length > 0) builder.loader.loadImage(imageView, builder.images[0]);
    }

    public static class Builder<T> {
        final Context context;
        final T[] images;
        final ImageLoader<T> loader;
        int backgroundColor = Color.BLACK;

        public Builder(Context context, T[] images, ImageLoader<T> loader) {
            this.context = context;
            this.images = images;
            this.loader = loader;
        }

        public Builder<T> withTransitionFrom(ImageView transitionView) {
            return this;
        }

        public Builder<T> withBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
