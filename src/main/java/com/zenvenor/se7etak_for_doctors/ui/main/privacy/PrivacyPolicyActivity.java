/*
 * Shows the privacy policy or the terms and conditions as a PDF inside a WebView, through Google
 * Drive's embedded viewer. createBinding checks that the WebView exists. setupViews turns on
 * JavaScript, installs a PrivacyWebViewClient that is given this activity, then sets the title and
 * loads one of two URLs chosen by the "Type" extra.
 */
package com.zenvenor.se7etak_for_doctors.ui.main.privacy;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.WebViewBinding;
import app.privacy.PrivacyWebViewClient;

public class PrivacyPolicyActivity extends BaseActivity implements BaseView {

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        WebView webView = view.findViewById(R.id.webview);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new WebViewBinding((RelativeLayout) view, webView);
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }


    @Override
    public void setupViews() {
        ((WebViewBinding) binding).privacyWebView.getSettings().setJavaScriptEnabled(true);

        // 2: privacy policy, 3: terms and conditions
        // Defaults to 2, the privacy policy; a value other than 2 or 3 loads nothing and sets no
        // title.
        int type = getIntent().getIntExtra("Type", 2);
        ((WebViewBinding) binding).privacyWebView.setWebViewClient(new PrivacyWebViewClient(this));
        // Each viewer URL carries embedded=true and passes the PDF's address as its url query
        // parameter; only that PDF address differs between the two pages.
        if (type == 2){
            setActionBarTitle("Privacy Policy");
            ((WebViewBinding) binding).privacyWebView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://files.example/Resources/PatientTests/privacy_security_policy.pdf");
        }
        else if (type == 3){
            setActionBarTitle("Terms And Conditions");
            ((WebViewBinding) binding).privacyWebView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://files.example/Resources/PatientTests/privacy_policy.pdf");
        }
    }
}
