/*
 * Displays a medical test file whose location arrives as the "DATA" string extra, either in an
 * image view or in a web view. createBinding inflates the layout and requires both views, throwing
 * with the name of the first one it cannot find. setupViews then picks one of the two views from
 * the trimmed string. For a PDF it only switches which view is visible.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.pdf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.ImageWebViewBinding;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends BaseActivity implements BaseView {

  @Override
  public BasePresenter createPresenter() {
    return new DefaultPresenter(this);
  }

  @Override
  public ViewBinding createBinding() {
    View view = getLayoutInflater().inflate(R.layout.actvity_pdf_view, null, false);
    // missingId always holds the id being looked up, so the exception names the first view that is
    // absent.
    int missingId = R.id.image;
    ImageView imageView = view.findViewById(R.id.image);
    if (imageView != null) {
      missingId = R.id.webView;
      WebView webView = view.findViewById(R.id.webView);
      if (webView != null) {
        return new ImageWebViewBinding((LinearLayout) view, imageView, webView);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void setupViews() {

    String data = getIntent().getStringExtra("DATA");

    if (data != null) {

      data = data.trim();

      // This is a case-sensitive substring test anywhere in the string. A value ending in
      // "report.pdf" takes this branch, while one ending in ".PDF" goes to Picasso.
      if (data.contains("pdf")) {

        ((ImageWebViewBinding) binding).imageView.setVisibility(View.GONE);
        ((ImageWebViewBinding) binding).webView.setVisibility(View.VISIBLE);

      } else {

        // Picasso loads asynchronously. Passing a null callback means a failed load is not
        // reported here.
        Picasso.get().load(data).into(((ImageWebViewBinding) binding).imageView, null);
        ((ImageWebViewBinding) binding).imageView.setVisibility(android.view.View.VISIBLE);
        ((ImageWebViewBinding) binding).webView.setVisibility(android.view.View.GONE);

      }
    }
  }

}
