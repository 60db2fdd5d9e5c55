/*
 * Contact page with four tappable panels: phone, WhatsApp, email and Facebook. createBinding
 * checks that the four LinearLayouts exist and wraps them in a FourPanelBinding. setupViews sets
 * the title and gives each panel a click listener. Each listener builds an Intent and hands it to
 * the system, showing a toast where the shown code catches a failure.
 */
package com.zenvenor.se7etak_for_doctors.ui.main.contact_us;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.FourPanelBinding;

public class ContactUsActivity extends BaseActivity implements BaseView {

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
        // Same pattern as the other screens: missingId always holds the ID being checked, so the
        // thrown message names the first panel that was not found.
        int missingId = R.id.facebook;
        LinearLayout facebook = view.findViewById(R.id.facebook);
        if (facebook != null) {
            missingId = R.id.mail;
            LinearLayout mail = view.findViewById(R.id.mail);
            if (mail != null) {
                missingId = R.id.phone;
                LinearLayout phone = view.findViewById(R.id.phone);
                if (phone != null) {
                    missingId = R.id.whatsapp;
                    LinearLayout whatsapp = view.findViewById(R.id.whatsapp);
                    if (whatsapp != null) {
                        // setupViews wires each panel field to its action, so reordering these
                        // arguments swaps the actions.
                        return new FourPanelBinding((ConstraintLayout) view, facebook, mail, phone, whatsapp);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.contact_us_title));

        ((FourPanelBinding) binding).phonePanel.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user. When no app can handle it, startActivity throws
            // ActivityNotFoundException and the toast is shown instead.
            final Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + "+01000000000"));
            try {
                ContactUsActivity.this.startActivity(callIntent);
            } catch (ActivityNotFoundException activityException) {
                showToast(getString(R.string.sorry_this_device_doesnt_support_phone_calls));
            }
        });
        ((FourPanelBinding) binding).whatsappPanel.setOnClickListener(v -> openWhatsapp());
        ((FourPanelBinding) binding).mailPanel.setOnClickListener(v -> sendEmail());
        ((FourPanelBinding) binding).facebookPanel.setOnClickListener(v -> openFacebookPage());
    }
    /**
     * Starts with the web page URL and switches to an fb: URL only when the package
     * com.facebook.katana is installed. With versionCode 3002850 or higher, the web URL is wrapped
     * in a facewebmodal link; with 3002849, for example, the page link is used. When the package
     * is not found, the lookup throws and the web URL is kept.
     */
    public void openFacebookPage() {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = "https://www.facebook.com/ExamplePage";
        PackageManager packageManager = getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                facebookUrl = "fb://facewebmodal/f?href=" + "https://www.facebook.com/ExamplePage";
            } else { //older versions of fb app
                facebookUrl = "fb://page/ExamplePage";
            }
        } catch (PackageManager.NameNotFoundException e) {
            //stay with the web page url
        }
        facebookIntent.setData(Uri.parse(facebookUrl));
        startActivity(facebookIntent);
    }

    public void openWhatsapp() {
        Intent sendIntent;
        try {
            PackageManager pm = getPackageManager();
            // The result is ignored; the call only tests whether WhatsApp is installed. A
            // NameNotFoundException skips building the intent and shows the install toast.
            // Otherwise the send link is opened with ACTION_VIEW by whichever app handles that
            // URL.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + "01000000000";
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } catch (PackageManager.NameNotFoundException e) {
            showToast(getString(R.string.please_install_whatsapp));
            e.printStackTrace();
        }
    }

    public void sendEmail() {
        // The recipient address is prefilled and the subject and body are empty. createChooser
        // lets the user pick the mail app each time, and the chooser has an empty title.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, ""));
    }
}
