/*
 * Ties a WebView's page loading to the privacy policy activity's progress indicator: it is shown
 * when a page starts and hidden when it finishes.
 */
package app.privacy;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvenor.se7etak_for_doctors.ui.main.privacy.PrivacyPolicyActivity;

public class PrivacyWebViewClient extends WebViewClient {

    public final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links inside the page are not followed
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // WebViewClient callbacks run on the UI thread, so the activity's views can be updated
        // directly here.
        activity.showProgress();
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideProgress();
    }
}
