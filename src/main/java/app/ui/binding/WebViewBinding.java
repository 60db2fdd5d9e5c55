/*
 * Holds a typed reference to a layout with one WebView under a RelativeLayout root, which getRoot
 * returns so the whole screen can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView privacyWebView;

  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView privacyWebView) {
    this.rootView = rootView;
    this.privacyWebView = privacyWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
