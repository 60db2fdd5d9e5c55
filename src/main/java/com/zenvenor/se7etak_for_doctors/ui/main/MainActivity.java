/*
 * Home screen for the signed-in doctor: a navigation drawer, bottom navigation bound to a
 * NavController, and a one-time check for a video appointment still in progress. setupViews wires
 * the navigation and reads the user from UserSession. It shows an approval dialog after
 * registration and opens doctor-link registration when the profile is incomplete. It then
 * subscribes to a server request whose result goes to MainResultConsumer. showRunningAppointment
 * stores the response, offers to resume, and starts the call once audio, camera and storage
 * permissions are granted, either directly or through onRequestPermissionsResult with request code
 * 22. Drawer selections are handled in onNavigationItemSelected, mostly by starting activities.
 */
package com.zenvenor.se7etak_for_doctors.ui.main;

import common.util.CommonUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.coupons.coupon_list.CouponListActivity;
import com.zenvenor.se7etak_for_doctors.ui.coupons.create_coupon.CreateCouponActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.about.AboutActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.contact_us.ContactUsActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.faq.FaqActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.change_password.ChangePasswordActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.subscription.SubscriptionActivity;
import com.zenvenor.se7etak_for_doctors.ui.subscribers.SubscribersActivity;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.DrawerBinding;
import app.model.Appointment;
import app.response.EnvelopeResponse;
import app.main.actions.MainPresenter;
import app.main.actions.MainResultConsumer;
import app.main.actions.MainHideProgressAction;
import app.main.actions.MainView;

import app.data.prefs.UserSession;

import common.net.RequestHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity implements MainView, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Reassigned in onSupportNavigateUp from the same nav host fragment.
     */
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Set once in setupViews and used by onCreateOptionsMenu, the share item and
     * openDoctorLinkRegistration.
     */
    public UserModel user;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // The inflated root is itself the DrawerLayout, so the same view is passed to the binding
        // twice.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        NavigationView navigationView = view.findViewById(R.id.nav_view);
        if (navigationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new DrawerBinding((DrawerLayout) view, drawerLayout, navigationView);
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void setupViews() {
        exitOnBack = false;
        // setupActionBarWithNavController drives the support action bar, so the toolbar must be
        // installed before it is called.
        setSupportActionBar(findViewById(R.id.toolbar));
        BottomNavigationView navView = findViewById(R.id.bottom_nav_view);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_schedule, R.id.navigation_calendar,
                R.id.navigation_today_appointments, R.id.navigation_appointments, R.id.navigation_web_view)
                .setDrawerLayout(drawer)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        // user is read once here. Later reads in this class use this copy, except where the session
        // is queried again.
        user = UserSession.instance.getCurrentUser();

        // The approval dialog appears only when the launching intent sets "from_register" to true.
        if (getIntent().getBooleanExtra("from_register", false)) {
            Dialog dialogue = new Dialog(this);

            dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogue.setContentView(R.layout.dialog_approval_layout);

            // Not cancelable, so only the close button, which also navigates to the schedule
            // destination, dismisses it.
            dialogue.setCancelable(false);
            // Copies the dialog window's attributes and sets width and height to wrap content;
            // these are applied to the window after show().
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialogue.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            Button button = dialogue.findViewById(R.id.bt_close);

            button.setOnClickListener(v -> {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.navigation_schedule);
                dialogue.dismiss();
            });
            dialogue.show();
            dialogue.getWindow().setAttributes(layoutParams);
        }
        // Any missing part opens doctor-link registration: a null user name, a page number of 5 or
        // less, or a null profile link. For example, page 5 triggers it, while page 6 with a name
        // and a link does not.
        if (user.getUserName() == null
                || user.getPageNumber() <= 5
                || user.getProfileLink() == null) {
            openDoctorLinkRegistration();
        }
        // Ask the server whether the doctor still has an appointment running
        MainPresenter presenter = (MainPresenter) this.presenter;
        // Builds a request to the existing-appointment endpoint for this doctor's id, with the
        // response parsed as EnvelopeResponse.
        Observable request = RequestHelper.getById("api/Appointments/DoctorExistAppointment/", user.getDoctorId(), presenter.apiHelper, null, EnvelopeResponse.class);
        CompositeDisposable disposables = presenter.compositeDisposable;
        // doOnSubscribe hands the disposable to the presenter, and doFinally runs
        // MainHideProgressAction after success or error.
        Observable subscribed = request.doOnSubscribe((Consumer<Disposable>) disposable -> presenter.onSubscribe(disposable));
        Observable finished = subscribed.doFinally(new MainHideProgressAction(presenter.view));
        // Adding the subscription to the presenter's CompositeDisposable lets the presenter
        // dispose it; successes go to MainResultConsumer and errors to handleError.
        disposables.add(finished.subscribe(new MainResultConsumer(presenter.view), (Consumer<Throwable>) throwable -> presenter.handleError(throwable)));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Intent intent;

        // Cases that set an intent and break are started by the shared startActivity at the end.
        // Share, logout, password, credit and unknown ids return early instead.
        switch (item.getItemId()) {
            case R.id.nav_profile:
                intent = new Intent(this, ProfileActivity.class);
                break;
            case R.id.nav_coupons:
                intent = new Intent(this, CouponListActivity.class);
                break;
            case R.id.nav_create_coupon:
                intent = new Intent(this, CreateCouponActivity.class);
                break;
            case R.id.nav_about_se7etak:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("Type", 1);
                break;
            case R.id.nav_share:
                // The event bundle comes from the session's current user, not from the user field.
                logEvent("ShareProfileAction", UserSession.instance.getCurrentUser().getBundle());
                // Without a user name there is nothing to share, so registration opens instead.
                if (user.getUserName() == null) {
                    openDoctorLinkRegistration();
                } else {
                    String link = user.getLink();
                    // The Arabic share text joins the full name, title, specialty name and link,
                    // so user.getSpecialty() must be non-null here.
                    String shareText = "يمكنكم التواصل الان مع عيادة د." + user.getArFullName() + " " + user.getArTitle() + " " + user.getSpecialty().getArSpecialtyName() + " عبر تطبيق صحتك\nSe7etak Link: " + link;
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    sendIntent.setType("text/plain");


                    // A chooser with no title lets the doctor pick the app that sends the text.
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                }
                ((DrawerBinding) binding).drawerLayout.close();
                return true;
            case R.id.nav_logout:
                // The event is logged first, while the session still holds the user, then the
                // session is cleared.
                logEvent("LogoutAction", UserSession.instance.getCurrentUser().getBundle());
                UserSession.instance.clear();
                startActivity(new Intent(this, LoginActivity.class));
                // finish() removes this screen, so back from the login screen does not return
                // here.
                finish();
                return true;
            case R.id.nav_faq:
                intent = new Intent(this, FaqActivity.class);
                break;
            case R.id.nav_contact_us:
                intent = new Intent(this, ContactUsActivity.class);
                break;
            case R.id.nav_privacy_policy:
                // Privacy policy and terms both open the PDF viewer with "assets" as the view
                // type, differing only in "file" (1 or 2).
                intent = new Intent(this, MyPdfViewActivity.class);
                intent.putExtra("ViewType", "assets");
                intent.putExtra("file", 1);
                break;
            case R.id.nav_terms_nnd_conditions:
                intent = new Intent(this, MyPdfViewActivity.class);
                intent.putExtra("ViewType", "assets");
                intent.putExtra("file", 2);
                break;
            case R.id.nav_password:
                // ChangePasswordActivity.start launches its own screen, so this case returns
                // rather than breaking.
                ChangePasswordActivity.start(this, false, UserSession.instance.getDoctorId());
                return true;
            case R.id.nav_subscribers:
                intent = new Intent(this, SubscribersActivity.class);
                break;
            case R.id.nav_complete:
                // This local shadows the field and reads the current user from the session again.
                UserModel user = UserSession.instance.getCurrentUser();
                // The payload is built from the freshly read user and opens registration at page
                // "four".
                RegisterPayloads payload = RegisterPayloads.getPayload(user);
                intent = new Intent(this, RegisterHostActivity.class);
                intent.putExtra("page", "four");
                intent.putExtra("register_payload", payload);
                intent.putExtra("user_model", user);
                intent.putExtra("from_register", false);
                break;
            case R.id.nav_subscription:
                intent = new Intent(this, SubscriptionActivity.class);
                break;
            case R.id.navigation_credit:
                // Credit is a destination inside the nav graph, reached by an action rather than
                // an activity.
                navController.navigate(R.id.action_to_myCreditFragment);
                return true;
            default:
                return true;
        }
        startActivity(intent);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the drawer header's name and email, with empty text for null values; no menu is
        // inflated, and returning true still reports the menu as handled.
        if (user != null) {
            TextView userName = findViewById(R.id.TV_user_name);
            TextView userMail = findViewById(R.id.TV_user_mail);

            if (userName != null)
                userName.setText(user.getFullName() == null ? "" : user.getFullName());

            if (userMail != null) {
                userMail.setText(user.getEmail() == null ? "" : user.getEmail());
            }
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller is looked up again from the nav host fragment each time before navigating
        // up.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every options item to the default handling.
        return false;
    }

    /**
     * Opens registration at the "doctor_link" page with a payload and the user model built from
     * the user field.
     */
    public final void openDoctorLinkRegistration() {
        RegisterPayloads payload = RegisterPayloads.getPayload(user);
        Intent intent = new Intent(this, RegisterHostActivity.class);
        intent.putExtra("page", "doctor_link");
        intent.putExtra("register_payload", payload);
        intent.putExtra("user_model", user);
        startActivity(intent);
    }

    /**
     * Set by showRunningAppointment and read by resumeCall and onRequestPermissionsResult, so it
     * must be set before either runs.
     */
    public EnvelopeResponse envelope;

    public void showRunningAppointment(EnvelopeResponse response) {
        // A null data field means no running appointment, and then no alert is shown.
        if (response.getData() != null) {
            this.envelope = response;
            alertHelper.setCancelable(false);
            alertHelper.showAlert(1, null, CommonUtils.getString(R.string.you_have_a_running_appointment), CommonUtils.getString(R.string.resume), () -> {
                // If a permission is missing, hasPermissions has already requested them, and the
                // call resumes from onRequestPermissionsResult instead.
                if (hasPermissions())
                    resumeCall();
            });
        }
    }

    public final void resumeCall() {

        Appointment appointment = envelope.getData();
        if (appointment != null) {
            logEvent("ResumeCallAction", appointment.getBundle());
            VideoChatViewActivity.launch(this, appointment);
        }
    }

    /**
     * The order matters: hasPermissions and onRequestPermissionsResult read these by index 0 to 2.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public Boolean hasPermissions() {
        // && stops at the first missing permission, so one call sends at most one permission
        // request.
        return checkPermission(PERMISSIONS[0], 22) &&
                checkPermission(PERMISSIONS[1], 22) &&
                checkPermission(PERMISSIONS[2], 22);
    }

    public final boolean checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // All three permissions are requested together under the given code, not only the
            // missing one.
            requestPermissions(PERMISSIONS, requestCode);
            return false;
        }
        return true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 22) {
            // Indexes 0 to 2 match the PERMISSIONS order. Any denial, or a shorter or empty result
            // as from an interrupted request, shows the need-permission dialog and no call starts.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // Same launch as resumeCall: it reads the stored envelope and starts the video
                // screen only for a non-null appointment.
                Appointment appointment = envelope.getData();
                if (appointment != null) {
                    logEvent("ResumeCallAction", appointment.getBundle());
                    VideoChatViewActivity.launch(this, appointment);
                }
            } else
                alertHelper.showAlert(2, null, CommonUtils.getString(R.string.need_permissioj), CommonUtils.getString(R.string.cancel), () -> {
                });
        }
    }
}
