/*
 * Shows one of three text pages, chosen by the integer "Type" extra of the starting intent,
 * together with the installed app version. createBinding inflates the layout, checks that its
 * three views exist and wraps them in an AboutBinding. createPresenter supplies a plain
 * DefaultPresenter. setupViews then fills the action bar title, the message text and the version
 * line.
 */
package com.zenvenor.se7etak_for_doctors.ui.main.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.AboutBinding;

public class AboutActivity extends BaseActivity implements BaseView {


    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so when a
        // lookup returns null it still names the view that failed.
        int missingId = R.id.app_version;
        TextView appVersion = view.findViewById(R.id.app_version);
        if (appVersion != null) {
            missingId = R.id.imageView;
            ImageView imageView = view.findViewById(R.id.imageView);
            if (imageView != null) {
                missingId = R.id.message;
                TextView message = view.findViewById(R.id.message);
                if (message != null) {
                    return new AboutBinding((ConstraintLayout) view, appVersion, imageView, message);
                }
            }
        }
        // Reached only after a failed lookup; for example, if the version text and the image are
        // found but the message is not, missingId is R.id.message and the exception names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void setupViews() {
        // 1: about, 2: privacy policy, 3: terms and conditions
        int type = getIntent().getIntExtra("Type", 1);
        // A missing extra shows the about page. A value outside 1 to 3 sets neither the title nor
        // the message, so the layout's own text stays.
        if (type == 1) {
            ((AboutBinding) binding).messageText.setText(getString(R.string.value));
            setActionBarTitle(getString(R.string.about_title));
        } else if (type == 2) {
            setActionBarTitle(getString(R.string.privacy_policy_title));
            ((AboutBinding) binding).messageText.setText(getResources().getString(R.string.privacy_policy_message));
        } else if (type == 3) {
            setActionBarTitle(getString(R.string.terms_conditions_title));
            ((AboutBinding) binding).messageText.setText(getResources().getString(R.string.terms_and_conditions_message));
        }
        try {
            // The app's own package info is read with no flags. The version line is the version
            // label immediately followed by versionName, with nothing added between them. If the
            // lookup throws, only the stack trace is printed and the version view keeps its layout
            // text.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.app_version)).setText(getString(R.string.version) + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
