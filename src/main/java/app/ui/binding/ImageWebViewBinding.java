/*
 * Holds final references to a LinearLayout root, an ImageView and a WebView; the constructor
 * stores the three views and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout with ImageView and WebView
 */
public final class ImageWebViewBinding implements ViewBinding {
    /**
     * getRoot returns this LinearLayout.
     */
    @NonNull public final LinearLayout rootView;

    /**
     * The ImageView passed second. The three parameter types differ, so a reordered call does not
     * compile.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final WebView webView;

    /**
     * Stores the three views as passed, with no null check beyond lint.
     */
    public ImageWebViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
