/*
 * Holds two WebViews; the first is also the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dual WebView binding
 */
public final class DualWebViewBinding implements ViewBinding {
    /**
     * rootView and rightWebView are both WebView, so their order at the call site decides which
     * one getRoot returns.
     */
    @NonNull public final WebView rootView;
    @NonNull public final WebView rightWebView;

    public DualWebViewBinding(@NonNull WebView rootView,
                              @NonNull WebView rightWebView) {
        this.rootView = rootView;
        this.rightWebView = rightWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
